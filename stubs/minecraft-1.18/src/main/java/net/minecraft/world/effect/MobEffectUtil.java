// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.effect;

public class MobEffectUtil {
    /**
     * Lacks Minecraft's "**:**" for endless durations.
     */
    public static String m_19581_(MobEffectInstance effect, float durationFactor) {
        int seconds = (int) (effect.m_19557_() * durationFactor) / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
