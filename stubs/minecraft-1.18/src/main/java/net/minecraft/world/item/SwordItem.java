// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(String name) { super(name, true); }
}
