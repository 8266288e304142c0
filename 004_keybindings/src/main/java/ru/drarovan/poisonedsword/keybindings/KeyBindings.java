/*
 * Runs on the client: when the shared key mapping's check passes during a player tick, it copies
 * the effects of the held potion stack into the sword stack's NBT with shortened durations. It
 * then swaps the potion out for a default stack of Items.f_42590_. The potion's effects are
 * rebuilt into a list, its own tag is edited, and that whole tag is nested in the sword's tag.
 * init registers the same static mapping that the tick handler polls.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmlclient.registry.ClientRegistry;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModMath;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class KeyBindings {
    /**
     * Static and shared, so the handler reads the same instance that init registers; the default
     * key code is 77 of the KEYSYM type.
     */
    static KeyMapping ToPourSword = new KeyMapping("key.poisonedsword.topoursword", InputConstants.Type.KEYSYM, 77, "category.poisonedsword.keybinding");


    @SubscribeEvent
    public static void onKeyInput(TickEvent.PlayerTickEvent event) {
        // Called on every player tick, but nothing changes unless this check passes.
        if (ToPourSword.m_90857_()) {
            ItemStack sword = event.player.m_21205_();
            ItemStack potion = event.player.m_21206_();

            // Any other combination of item types leaves both stacks untouched.
            if (sword.m_41720_() instanceof SwordItem && potion.m_41720_() instanceof PotionItem) {
                CompoundTag swordTag = sword.m_41783_();
                // If either stack has no tag, the method returns before anything is edited, so the
                // potion is kept.
                if (swordTag == null) return;

                CompoundTag potionTag = potion.m_41783_();
                if (potionTag == null) return;
                Set<String> potionKeySet = potionTag.m_128431_();
                if (!potionKeySet.isEmpty()) {
                    List<MobEffectInstance> efs = PotionUtils.m_43547_(potion);
                    if (!efs.isEmpty()) {
                        ListTag listNBT = new ListTag();
                        for (MobEffectInstance e : efs) {
                            System.out.println(e);

                            // Each effect gets a fresh compound. Because the duration is divided
                            // by 20 as an int first, a duration of 3600 becomes 180 before the
                            // logarithm is taken.
                            CompoundTag c = new CompoundTag();

                            // Duration becomes 20 * log2(seconds) ticks, or 1 if that is not positive
                            c.m_128405_("Duration", ModMath.ChooseIf(d -> d > 0, 20 * (int) ModMath.Log2(e.m_19557_() / 20), 1));
                            c.m_128405_("Amplifier", e.m_19564_());
                            c.m_128405_("Id", MobEffect.m_19459_(e.m_19544_()));
                            listNBT.add(c);
                        }
                        // These writes change the potion's tag object itself, which is then stored
                        // under the sword's "Potion" key.
                        potionTag.m_128365_("CustomPotionEffects", listNBT);
                        potionTag.m_128359_("Potion", "");

                        swordTag.m_128365_("Potion", potionTag);

                        // When attacks are infinite, any earlier AttackCount on the sword is left
                        // as it was.
                        if (!ConfigHandler.GENERAL.isAttacksInfinite.get())
                            swordTag.m_128405_("AttackCount", ConfigHandler.GENERAL.potionedAttacksCount.get());

                    } else {
                        // A potion with a non-empty tag but no effects clears the sword's poison
                        // instead.
                        swordTag.m_128473_("Potion");
                        swordTag.m_128405_("AttackCount", 0);
                    }
                    // Reached whether effects were applied or cleared, but not when the potion tag
                    // has no keys.
                    event.player.m_8061_(EquipmentSlot.OFFHAND, Items.f_42590_.m_7968_());
                }
            }
        }
    }

    public static void init() {
        ClientRegistry.registerKeyBinding(KeyBindings.ToPourSword);
    }
}
