/*
 * Applies and counts down a held stack's potion coating when a player hits a living entity on a
 * dedicated server, repeating the client handler's steps. It reads the "Potion" subtag of the
 * stack's tag and applies its effects through ModPotionUtils. Unless config makes attacks
 * infinite, it also decrements "AttackCount".
 */
package ru.drarovan.poisonedsword.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
public class ModServerEvents {

        @SubscribeEvent
        public static void onSwordAttack(final AttackEntityEvent event) {
            final Entity target = event.getTarget();
            Player player = event.getPlayer();

            if(target instanceof LivingEntity ltarget){
                CompoundTag tag = player.m_21205_().m_41783_();

                if(tag==null)
                    return;

                if(!ConfigHandler.GENERAL.isAttacksInfinite.get()) {
                    int attacks = tag.m_128451_("AttackCount");
                    // A non-positive count is treated as spent: both keys are removed and no
                    // effect is applied.
                    if (attacks <= 0) {
                        tag.m_128473_("AttackCount");
                        tag.m_128473_("Potion");
                        return;
                    } else {
                        ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.m_43566_(tag.m_128469_("Potion")));
                        // Effects are applied first, so a count of 1 still poisons once before
                        // both keys are cleared. Larger counts are stored back one lower.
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

}
