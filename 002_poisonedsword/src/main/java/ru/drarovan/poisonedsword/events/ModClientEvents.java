/*
 * Client-side Forge handlers for coated weapons. On each attack on a living entity, the compound
 * under the held stack's "Potion" key is turned into effects and applied to the target. An
 * "AttackCount" charge is spent per hit unless the config makes attacks infinite. The tooltip
 * handler reads the same two keys, which the pour key handler writes, to list the stored effects
 * and the charges left.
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

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModClientEvents
{
    @SubscribeEvent
    public static void onSwordAttack(AttackEntityEvent event)
    {
        Entity target = event.getTarget();
        PlayerEntity player = event.getPlayer();
        if(target instanceof LivingEntity)
        {
            LivingEntity ltarget = (LivingEntity)target;
            // The main-hand stack's tag is used without checking the item type. A null tag means
            // nothing was poured, so the hit is left alone.
            CompoundNBT tag = player.func_184614_ca().func_77978_p();
            if(tag != null)
            {
                if(!ConfigHandler.GENERAL.isAttacksInfinite.get())
                {
                    // Worked count: with AttackCount 3, a hit applies the effects and writes 2.
                    // With 1, it applies them, reaches 0 and drops both keys. A count that is
                    // already 0 or missing only clears the keys.
                    int attacks = tag.func_74762_e("AttackCount");
                    if (attacks <= 0)
                    {
                        tag.func_82580_o("AttackCount");
                        tag.func_82580_o("Potion");
                    } else
                    {
                        ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.func_185185_a(tag.func_74775_l("Potion")));
                        attacks--;
                        if (attacks <= 0)
                        {
                            tag.func_82580_o("AttackCount");
                            tag.func_82580_o("Potion");
                        } else
                        {
                            tag.func_74768_a("AttackCount", attacks);
                        }
                    }
                }
                else
                {
                    // In infinite mode the count is never read or changed, so the stored effects
                    // land on every hit.
                    ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.func_185185_a(tag.func_74775_l("Potion")));
                }
            }
        }
    }
    @SubscribeEvent
    public static void onToolTip(ItemTooltipEvent event)
    {
        ItemStack stack = event.getItemStack();

        // Only sword stacks with a tag get extra lines.
        if(!(stack.func_77973_b() instanceof SwordItem))
            return;
        if(stack.func_77978_p() == null)
            return;

        List<EffectInstance> effects = PotionUtils.func_185185_a(stack.func_77978_p().func_74775_l("Potion"));
        for(EffectInstance i : effects)
        {
            // Each line is the translated effect name, blue or red by the effect type's check,
            // then the amplifier text. Unless the type reports itself as instant, the formatted
            // duration at factor 1.0 follows in parentheses.
            event.getToolTip().add(new TranslationTextComponent(
                    i.func_188419_a().func_76393_a())
                    .func_240699_a_(i.func_188419_a().func_188408_i() ? TextFormatting.BLUE : TextFormatting.RED)
                    .func_230529_a_(new StringTextComponent(ModPotionUtils.getAmplifierString(i.func_76458_c())))
                    .func_230529_a_(new StringTextComponent(i.func_188419_a().func_76403_b() ? "" : " (" + EffectUtils.func_188410_a(i, 1.0F) + ')')));
        }

        // The charge line shows only in limited mode while charges remain, e.g. "potionsleft:
        // 3/5". The 5 is the configured count at display time, not at pour time.
        if(!ConfigHandler.GENERAL.isAttacksInfinite.get()) {
            int attacks = stack.func_77978_p().func_74762_e("AttackCount");
            if (attacks > 0)
                event.getToolTip().add(new TranslationTextComponent("potionsleft")
                        .func_240699_a_(TextFormatting.BLUE)
                        .func_240702_b_(": ")
                        .func_240699_a_(TextFormatting.BLUE)
                        .func_230529_a_(new StringTextComponent(Integer.toString(attacks)).func_240699_a_(TextFormatting.GREEN))
                        .func_230529_a_(new StringTextComponent("/" + ConfigHandler.GENERAL.potionedAttacksCount.get()).func_240699_a_(TextFormatting.BLUE)));
        }
    }
}
