// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.BaseComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's version holds List<Component>, the player and tooltip flags; this stub omits the player
 * and flags.
 */
public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final List<BaseComponent> toolTip;

    public ItemTooltipEvent(ItemStack stack, List<BaseComponent> toolTip) {
        this.stack = stack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() { return stack; }

    public List<BaseComponent> getToolTip() { return toolTip; }
}
