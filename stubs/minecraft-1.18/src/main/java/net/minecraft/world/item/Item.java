// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item;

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

    public ItemStack m_7968_() { return new ItemStack(this); }

    @Override
    public String toString() { return name; }
}
