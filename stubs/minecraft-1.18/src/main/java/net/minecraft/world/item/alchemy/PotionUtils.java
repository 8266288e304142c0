// Stand-in for Minecraft 1.18 and 1.17.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /**
     * Only these six potion names give effects, while Minecraft looks up any registered potion.
     */
    private static final Map<String, List<MobEffectInstance>> POTIONS = Map.of(
            "minecraft:poison", List.of(new MobEffectInstance(MobEffect.POISON, 900, 0)),
            "minecraft:strong_poison", List.of(new MobEffectInstance(MobEffect.POISON, 432, 1)),
            "minecraft:healing", List.of(new MobEffectInstance(MobEffect.INSTANT_HEALTH, 1, 0)),
            "minecraft:regeneration", List.of(new MobEffectInstance(MobEffect.REGENERATION, 900, 0)),
            "minecraft:weakness", List.of(new MobEffectInstance(MobEffect.WEAKNESS, 1800, 0)),
            "minecraft:slowness", List.of(new MobEffectInstance(MobEffect.SLOWNESS, 1800, 0)));

    public static List<MobEffectInstance> m_43547_(ItemStack stack) { return stack.m_41783_() == null ? new ArrayList<>() : m_43566_(stack.m_41783_()); }

    public static List<MobEffectInstance> m_43566_(CompoundTag tag) {
        List<MobEffectInstance> effects = new ArrayList<>();
        for (MobEffectInstance effect : POTIONS.getOrDefault(tag.getString("Potion"), List.of())) { effects.add(new MobEffectInstance(effect)); }
        for (Tag custom : tag.getList("CustomPotionEffects")) {
            CompoundTag effectTag = (CompoundTag) custom;
            MobEffect effect = MobEffect.byId(effectTag.m_128451_("Id"));
            if (effect != null) { effects.add(new MobEffectInstance(effect, effectTag.m_128451_("Duration"), effectTag.m_128451_("Amplifier"))); }
        }
        return effects;
    }
}
