// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    /**
     * Replaces any same effect and returns nothing, while Minecraft merges it and returns a
     * boolean.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
}
