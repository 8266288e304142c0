/*
 * Dedicated-server twin of the client attack handler, repeating its steps exactly. It applies the
 * held stack's stored potion effects to a living target and spends or clears the AttackCount
 * charges under the same rules, so any change to the charge logic has to be made in both classes.
 */
package ru.drarovan.poisonedsword.events;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
public class ModServerEvents
{
    @SubscribeEvent
    public static void onSwordAttack(AttackEntityEvent event)
    {
        Entity target = event.getTarget();
        PlayerEntity player = event.getPlayer();
        if(target instanceof LivingEntity)
        {
            LivingEntity ltarget = (LivingEntity)target;
            // A null tag on the main-hand stack skips the hit, since nothing was poured onto it.
            CompoundNBT tag = player.func_184614_ca().func_77978_p();
            if(tag != null)
            {
                if(!ConfigHandler.GENERAL.isAttacksInfinite.get())
                {
                    int attacks = tag.func_74762_e("AttackCount");
                    if (attacks <= 0)
                    {
                        tag.func_82580_o("AttackCount");
                        tag.func_82580_o("Potion");
                    } else
                    {
                        ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.func_185185_a(tag.func_74775_l("Potion")));
                        // Decrementing after applying means the last charge still poisons. For
                        // example, AttackCount 1 applies the effects, then removes both keys
                        // instead of storing 0.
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
                    ModPotionUtils.AddPotionEffects(ltarget, PotionUtils.func_185185_a(tag.func_74775_l("Potion")));
                }
            }
        }
    }
}
