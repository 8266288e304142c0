// Stand-in for Minecraft 1.16.
package net.minecraft.util.text;

public enum TextFormatting {
    BLUE, RED, GREEN
}
