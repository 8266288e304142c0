// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item;

public class PotionItem extends Item {
    public PotionItem(String name) { super(name); }
}
