// Stand-in for Minecraft 1.16.
package net.minecraft.potion;

import net.minecraftforge.common.ForgeI18n;

public class EffectInstance {
    private final Effect effect;
    private final int duration;
    private final int amplifier;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Copies only the effect, duration and amplifier; Minecraft also copies the ambient and
     * visibility flags.
     */
    public EffectInstance(EffectInstance other) { this(other.effect, other.duration, other.amplifier); }

    public Effect func_188419_a() { return effect; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public String func_76453_d() { return effect.func_76393_a(); }

    @Override
    public String toString() { return ForgeI18n.getPattern(func_76453_d()) + " (amplifier " + amplifier + ", " + duration + " ticks)"; }
}
