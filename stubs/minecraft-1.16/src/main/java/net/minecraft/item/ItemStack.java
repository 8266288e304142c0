// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    private final Item item;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this.item = item;
        if (item.damageable) { func_196082_o().func_74768_a("Damage", 0); }
    }

    public Item func_77973_b() { return item; }

    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) { tag = new CompoundNBT(); }
        return tag;
    }

    /**
     * Unlike Minecraft, which prints the count and item, this prints the item and its tag.
     */
    @Override
    public String toString() { return tag == null ? item.toString() : item + " " + tag; }
}
