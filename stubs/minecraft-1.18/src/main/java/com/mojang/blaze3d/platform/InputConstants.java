// Stand-in for Minecraft 1.18 and 1.17.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM
    }
}
