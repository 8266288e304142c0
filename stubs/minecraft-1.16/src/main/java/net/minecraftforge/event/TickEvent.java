// Stand-in for Minecraft 1.16.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;

        /**
         * No phase or side here, while Forge posts START and END.
         */
        public PlayerTickEvent(PlayerEntity player) { this.player = player; }
    }
}
