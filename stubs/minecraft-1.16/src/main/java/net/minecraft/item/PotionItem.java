// Stand-in for Minecraft 1.16.
package net.minecraft.item;

public class PotionItem extends Item {
    public PotionItem(String name) { super(name); }
}
