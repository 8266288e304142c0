// Stand-in for Minecraft 1.16.
package net.minecraft.item;

public class SwordItem extends Item {
    public SwordItem(String name) { super(name, true); }
}
