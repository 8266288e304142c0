// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft;

public enum ChatFormatting {
    BLUE, RED, GREEN
}
