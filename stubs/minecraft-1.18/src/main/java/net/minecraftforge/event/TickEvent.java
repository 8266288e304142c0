// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks the phase, side and type fields that Forge's version has.
 */
public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Player player) { this.player = player; }
    }
}
