// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item;

/**
 * Four items, unlike Minecraft's hundreds.
 */
public class Items {
    public static final Item f_42590_ = new Item("minecraft:glass_bottle");
    public static final Item DIAMOND_SWORD = new SwordItem("minecraft:diamond_sword");
    public static final Item IRON_AXE = new AxeItem("minecraft:iron_axe");
    public static final Item POTION = new PotionItem("minecraft:potion");
}
