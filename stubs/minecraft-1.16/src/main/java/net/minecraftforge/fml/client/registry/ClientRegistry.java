// Stand-in for Minecraft 1.16.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /**
     * Forge also adds the key to the options' key list.
     */
    public static void registerKeyBinding(KeyBinding key) { KeyBinding.register(key); }
}
