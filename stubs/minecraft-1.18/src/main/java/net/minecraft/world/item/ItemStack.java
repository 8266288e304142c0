// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
        if (item.damageable) { getOrCreateTag().m_128405_("Damage", 0); }
    }

    public Item m_41720_() { return item; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) { tag = new CompoundTag(); }
        return tag;
    }

    /**
     * Minecraft prints the count and item; this prints the item and its tag.
     */
    @Override
    public String toString() { return tag == null ? item.toString() : item + " " + tag; }
}
