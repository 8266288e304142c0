// Stand-in for Minecraft 1.16.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private boolean down;

    /**
     * Description and category are ignored, while Minecraft stores them for its controls list.
     */
    public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }

    public boolean func_151470_d() { return down; }

    public static void register(KeyBinding key) { REGISTERED.add(key); }

    public static void set(int keyCode, boolean down) {
        for (KeyBinding key : REGISTERED) { key.down = key.keyCode == keyCode ? down : key.down; }
    }
}
