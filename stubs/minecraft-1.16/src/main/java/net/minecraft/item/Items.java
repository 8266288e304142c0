// Stand-in for Minecraft 1.16.
package net.minecraft.item;

/**
 * Three items, unlike Minecraft's hundreds.
 */
public class Items {
    public static final Item field_151069_bo = new Item("minecraft:glass_bottle");
    public static final Item DIAMOND_SWORD = new SwordItem("minecraft:diamond_sword");
    public static final Item POTION = new PotionItem("minecraft:potion");
}
