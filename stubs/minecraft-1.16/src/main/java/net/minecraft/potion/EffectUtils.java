// Stand-in for Minecraft 1.16.
package net.minecraft.potion;

public class EffectUtils {
    /**
     * Lacks Minecraft's "**:**" for maximal durations.
     */
    public static String func_188410_a(EffectInstance effect, float durationFactor) {
        int seconds = (int) (effect.func_76459_b() * durationFactor) / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
