// Stand-in for Minecraft 1.16.
package net.minecraft.world;

/**
 * Minecraft's World is abstract and is built from many arguments.
 */
public class World {
    public final boolean field_72995_K;

    public World(boolean isClientSide) { this.field_72995_K = isClientSide; }
}
