// Stand-in for Minecraft 1.16.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

public class PotionUtils {
    /**
     * Only these six potion names give effects, while Minecraft looks up any registered potion.
     */
    private static final Map<String, List<EffectInstance>> POTIONS = Map.of(
            "minecraft:poison", List.of(new EffectInstance(Effect.POISON, 900, 0)),
            "minecraft:strong_poison", List.of(new EffectInstance(Effect.POISON, 432, 1)),
            "minecraft:healing", List.of(new EffectInstance(Effect.INSTANT_HEALTH, 1, 0)),
            "minecraft:regeneration", List.of(new EffectInstance(Effect.REGENERATION, 900, 0)),
            "minecraft:weakness", List.of(new EffectInstance(Effect.WEAKNESS, 1800, 0)),
            "minecraft:slowness", List.of(new EffectInstance(Effect.SLOWNESS, 1800, 0)));

    public static List<EffectInstance> func_185189_a(ItemStack stack) { return stack.func_77978_p() == null ? new ArrayList<>() : func_185185_a(stack.func_77978_p()); }

    public static List<EffectInstance> func_185185_a(CompoundNBT tag) {
        List<EffectInstance> effects = new ArrayList<>();
        for (EffectInstance effect : POTIONS.getOrDefault(tag.getString("Potion"), List.of())) { effects.add(new EffectInstance(effect)); }
        for (INBT custom : tag.getList("CustomPotionEffects")) {
            CompoundNBT effectTag = (CompoundNBT) custom;
            Effect effect = Effect.byId(effectTag.func_74762_e("Id"));
            if (effect != null) { effects.add(new EffectInstance(effect, effectTag.func_74762_e("Duration"), effectTag.func_74762_e("Amplifier"))); }
        }
        return effects;
    }
}
