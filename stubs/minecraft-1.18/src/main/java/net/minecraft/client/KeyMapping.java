// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private boolean down;

    /**
     * Name, type and category are ignored, while Minecraft stores them for its controls list.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; }

    public boolean m_90857_() { return down; }

    public static void register(KeyMapping key) { REGISTERED.add(key); }

    public static void set(int keyCode, boolean down) {
        for (KeyMapping key : REGISTERED) { key.down = key.keyCode == keyCode ? down : key.down; }
    }
}
