// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraftforge.fmlclient.registry;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping key) { KeyMapping.register(key); }
}
