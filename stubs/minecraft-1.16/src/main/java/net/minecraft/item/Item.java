// Stand-in for Minecraft 1.16.
package net.minecraft.item;

public class Item {
    private final String name;
    final boolean damageable;

    /**
     * Takes a name, while Minecraft's Item takes Item.Properties.
     */
    public Item(String name) { this(name, false); }

    Item(String name, boolean damageable) {
        this.name = name;
        this.damageable = damageable;
    }

    public ItemStack func_190903_i() { return new ItemStack(this); }

    @Override
    public String toString() { return name; }
}
