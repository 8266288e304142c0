// Stand-in for Minecraft 1.16.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponent;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final List<TextComponent> toolTip;

    /**
     * Forge's constructor also takes tooltip flags and the player.
     */
    public ItemTooltipEvent(ItemStack stack, List<TextComponent> toolTip) {
        this.stack = stack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() { return stack; }

    public List<TextComponent> getToolTip() { return toolTip; }
}
