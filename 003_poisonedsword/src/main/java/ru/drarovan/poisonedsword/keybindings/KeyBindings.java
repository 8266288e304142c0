/*
 * Coats a held sword or axe with a potion when the ToPourSword mapping fires, checked on every
 * player tick. The potion's effects are rewritten into its tag with shortened durations. That tag
 * is stored on the weapon under "Potion" together with the configured "AttackCount", and the
 * off-hand slot is replaced. The attack handlers and tooltip then read these same keys.
 */
package ru.drarovan.poisonedsword.keybindings;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModMath;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class KeyBindings {
    static KeyMapping ToPourSword = new KeyMapping("key.poisonedsword.topoursword", InputConstants.Type.KEYSYM, 77, "category.poisonedsword.keybinding");

    @SubscribeEvent
    public static void onKeyInput(TickEvent.PlayerTickEvent event) {
        if(ToPourSword.m_90857_()){
            ItemStack sword = event.player.m_21205_();
            ItemStack potion = event.player.m_21206_();

            // The stack held as sword must be a SwordItem or AxeItem and the other a PotionItem,
            // otherwise the key press does nothing.
            if(!(sword.m_41720_() instanceof SwordItem || sword.m_41720_() instanceof AxeItem) || !(potion.m_41720_() instanceof PotionItem))
                return;

            // A stack without a tag, or a potion tag with no keys, also ends the tick unchanged.
            CompoundTag swordTag = sword.m_41783_();
            if(swordTag == null)
                return;
            CompoundTag potionTag = potion.m_41783_();
            if(potionTag == null)
                return;

            Set<String> potionKeySet = potionTag.m_128431_();
            if(potionKeySet.isEmpty())
                return;

            List<MobEffectInstance> efs = PotionUtils.m_43547_(potion);

            if(!efs.isEmpty()) {
                ListTag listNBT = new ListTag();
                // The value is divided by 20 as an integer before the logarithm. For example, 3600
                // gives 180, log2 about 7.49, truncated to 7, stored as 140. Values 20 to 39 give
                // 0. Values 0 to 19 give negative infinity, cast to Integer.MIN_VALUE, and times
                // 20 this wraps to 0, so the clamp stores 1.
                for (MobEffectInstance e : efs) {
                    // Coated duration: log2 of the original length in seconds, converted back to ticks
                    int Duration = 20 * (int) ModMath.Log2(e.m_19557_() / 20);
                    CompoundTag c = new CompoundTag();
                    c.m_128405_("Duration", Duration > 0 ? Duration : 1);
                    c.m_128405_("Amplifier", e.m_19564_());
                    c.m_128405_("Id", MobEffect.m_19459_(e.m_19544_()));
                    listNBT.add(c);
                }

                potionTag.m_128365_("CustomPotionEffects", listNBT);
                // Replaces the stored potion name with an empty string, leaving the rewritten
                // CustomPotionEffects list as the coating's effect data.
                potionTag.m_128359_("Potion", "");

                swordTag.m_128365_("Potion", potionTag);

                // In infinite mode AttackCount is not written, so the hit handlers never need it.
                if (!ConfigHandler.GENERAL.isAttacksInfinite.get())
                    swordTag.m_128405_("AttackCount", ConfigHandler.GENERAL.potionedAttacksCount.get());
            }
            else {
                // A potion with no effects strips any existing coating and sets the count to 0.
                swordTag.m_128473_("Potion");
                swordTag.m_128405_("AttackCount", 0);
            }
            // Both branches put a fresh stack from Items.f_42590_ in the off-hand slot, replacing
            // the poured potion.
            event.player.m_8061_(EquipmentSlot.OFFHAND, Items.f_42590_.m_7968_());
        }
    }

    /**
     * Registers ToPourSword with ClientRegistry so the client knows the mapping.
     */
    public static void init(){
        ClientRegistry.registerKeyBinding(ToPourSword);
    }
}
