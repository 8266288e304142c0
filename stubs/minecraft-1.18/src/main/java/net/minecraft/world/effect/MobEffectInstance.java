// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.effect;

import net.minecraftforge.common.ForgeI18n;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Copies only the effect, duration and amplifier; Minecraft's copy also keeps the ambient and
     * visibility flags.
     */
    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    public int m_19564_() { return amplifier; }

    @Override
    public String toString() { return ForgeI18n.getPattern(effect.m_19481_()) + " (amplifier " + amplifier + ", " + duration + " ticks)"; }
}
