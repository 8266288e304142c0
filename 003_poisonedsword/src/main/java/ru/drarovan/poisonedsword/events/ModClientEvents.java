/*
 * Applies potion coatings on the client side and shows them in tooltips, using data kept in the
 * held stack's CompoundTag. Hitting a living target applies the effects in the "Potion" subtag
 * through ModPotionUtils. Unless attacks are infinite, each hit also decrements "AttackCount" and
 * deletes both keys once the count reaches zero. The tooltip reads the same two keys to list the
 * effects and the remaining count.
 */
package ru.drarovan.poisonedsword.events;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void onSwordAttack(final AttackEntityEvent event) {
        final Entity target = event.getTarget();
        Player player = event.getPlayer();

        if(target instanceof LivingEntity ltarget){
            CompoundTag tag = player.m_21205_().m_41783_();

            if(tag==null)
                return;

            // When the config flag is set, the else branch applies the effects on every hit
            // without reading or changing AttackCount.
            if(!ConfigHandler.GENERAL.isAttacksInfinite.get()) {
                int attacks = tag.m_128451_("AttackCount");
                // A zero or negative count means the coating is spent, so both keys are cleared
                // and nothing is applied.
                if (attacks <= 0) {
                    tag.m_128473_("AttackCount");
                    tag.m_128473_("Potion");
                    return;
                } else {
                    ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.m_43566_(tag.m_128469_("Potion")));
                    // Effects go on before the decrement, so the last charge still counts. A count
                    // of 1 applies the effects, drops to 0 and removes both keys, while 16 is
                    // stored back as 15.
                    if(--attacks <= 0){
                        tag.m_128473_("AttackCount");
                        tag.m_128473_("Potion");
                    }
                    else
                        tag.m_128405_("AttackCount", attacks);
                }
            }
            else
                ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.m_43566_(tag.m_128469_("Potion")));
        }
    }

    @SubscribeEvent
    public static void onToolTip(final ItemTooltipEvent event){
        ItemStack stack = event.getItemStack();

        // Only SwordItem and AxeItem stacks get the extra lines, the same kinds the pouring key
        // accepts.
        if(!(stack.m_41720_() instanceof SwordItem) && !(stack.m_41720_() instanceof AxeItem))
            return;

        if(stack.m_41783_()==null)
            return;

        List<MobEffectInstance> effects = PotionUtils.m_43566_(stack.m_41783_().m_128469_("Potion"));

        // Each line is the translated effect name, blue or red by m_19486_(), then the amplifier
        // text. Unless m_8093_() is true, a parenthesised MobEffectUtil string with factor 1.0
        // follows.
        for(MobEffectInstance i : effects){
            event.getToolTip().add(new TranslatableComponent(i.m_19544_().m_19481_())
                    .m_130940_(i.m_19544_().m_19486_() ? ChatFormatting.BLUE : ChatFormatting.RED)
                    .m_7220_(new TextComponent(ModPotionUtils.getAmplifierString(i.m_19564_())))
                    .m_7220_(new TextComponent(i.m_19544_().m_8093_() ? "" : " (" + MobEffectUtil.m_19581_(i, 1.0F) + ")")));
        }

        if(!ConfigHandler.GENERAL.isAttacksInfinite.get()) {
            int attacks = stack.m_41783_().m_128451_("AttackCount");
            // Shown only for a positive count; 15 left of a configured 16 reads potionsleft:
            // 15/16.
            if (attacks > 0)
                event.getToolTip().add(new TranslatableComponent("potionsleft")
                        .m_130940_(ChatFormatting.BLUE)
                        .m_130946_(": ").m_130940_(ChatFormatting.BLUE)
                        .m_7220_(new TextComponent(Integer.toString(attacks)).m_130940_(ChatFormatting.GREEN))
                        .m_7220_(new TextComponent("/" + ConfigHandler.GENERAL.potionedAttacksCount.get()).m_130940_(ChatFormatting.BLUE)));
        }
    }
}
