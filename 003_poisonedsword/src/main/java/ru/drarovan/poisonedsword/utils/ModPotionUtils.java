/*
 * Applies a list of mob effects to a living entity, and formats an effect amplifier as a space
 * plus a Roman-numeral level.
 */
package ru.drarovan.poisonedsword.utils;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ModPotionUtils {
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    public static void AddPotionEffects(LivingEntity target, List<MobEffectInstance> effects) {
        // Every entry goes to m_7292_ as a fresh MobEffectInstance copy, not as the list's own
        // object.
        for (MobEffectInstance effect : effects)
            target.m_7292_(new MobEffectInstance(effect));
    }

    // Empty for amplifier 0, else a space and the level (amplifier + 1) in Roman numerals: 1 gives " II".
    public static String getAmplifierString(int amplifier) {
        if (amplifier == 0)
            return "";
        StringBuilder suffix = new StringBuilder(" ");
        int level = amplifier + 1;
        // Each numeral is appended as long as its value fits in the remaining level, largest
        // first; level 14 becomes "XIV". A negative amplifier skips every append and returns " ".
        for (int i = 0; i < VALUES.length; i++) {
            for (; level >= VALUES[i]; level -= VALUES[i])
                suffix.append(NUMERALS[i]);
        }
        return suffix.toString();
    }
}
