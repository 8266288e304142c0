// Stand-in for Minecraft 1.16.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

    /**
     * Replaces any same effect and returns nothing, while Minecraft merges it and returns a
     * boolean.
     */
    public void func_195064_c(EffectInstance effect) { effects.put(effect.func_188419_a(), effect); }

    public Collection<EffectInstance> getActiveEffects() { return effects.values(); }
}
