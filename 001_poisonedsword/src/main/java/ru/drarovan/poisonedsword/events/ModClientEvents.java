/*
 * Client-side Forge handlers that read the "Potion" compound that KeyBindings stores in a sword's
 * tag. On an attack against a living entity, the listed effects are applied to the target. On a
 * SwordItem tooltip, each effect gets its own coloured line. Both handlers do nothing when the
 * stack's tag is null.
 */
package ru.drarovan.poisonedsword.events;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectUtils;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.utils.ModPotionUtils;

@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)

public class ModClientEvents {
    @SubscribeEvent
    public static void onSwordAttack(AttackEntityEvent event) {
        Entity target = event.getTarget();
        PlayerEntity player = event.getPlayer();

        if (target instanceof LivingEntity) {
            LivingEntity ltarget = (LivingEntity) target;
            CompoundNBT tag = player.func_184614_ca().func_77978_p();

            if (tag != null) {
                List<EffectInstance> effects = PotionUtils.func_185185_a(tag.func_74775_l("Potion"));

                for (EffectInstance effect : effects) {
                    // Each hit gives the target a new EffectInstance built from the stored one,
                    // not the list entry itself.
                    ltarget.func_195064_c(new EffectInstance(effect));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onToolTip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Other items' tooltips are left untouched.
        if (!(stack.func_77973_b() instanceof SwordItem)) {
            return;
        }

        if (stack.func_77978_p() == null) {
            return;
        }

        List<EffectInstance> effects = PotionUtils.func_185185_a(stack.func_77978_p().func_74775_l("Potion"));

        for (EffectInstance effect : effects) {
            // Each line shows the effect's translation text, blue when func_188408_i is true and
            // red otherwise. It is followed by the amplifier suffix and, unless func_76403_b is
            // true, a parenthesised func_188410_a string at factor 1.0.
            event.getToolTip().add(new TranslationTextComponent(effect.func_76453_d()).func_240699_a_(effect.func_188419_a().func_188408_i() ? TextFormatting.BLUE : TextFormatting.RED)
                    .func_230529_a_(new StringTextComponent(ModPotionUtils.getAmplifierString(effect.func_76458_c())))
                    .func_230529_a_(new StringTextComponent(effect.func_188419_a().func_76403_b() ? "" : " (" + EffectUtils.func_188410_a(effect, 1.0F) + ')')));
        }

    }
}
