// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.nbt;

public interface Tag {
}
