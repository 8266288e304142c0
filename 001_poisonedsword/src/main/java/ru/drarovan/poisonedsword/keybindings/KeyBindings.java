/*
 * Lets a player coat the main-hand sword with the off-hand potion by holding a key. Each player
 * tick polls the static ToPourSword binding. When the hands hold a SwordItem and a PotionItem and
 * the potion's tag has keys, its effects are rewritten into a CustomPotionEffects list. That tag
 * is stored under "Potion" on the sword and the off-hand slot is replaced. ModClientEvents later
 * reads the same "Potion" compound, and init must run for the binding to be registered.
 */
package ru.drarovan.poisonedsword.keybindings;

import java.util.List;
import java.util.Set;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PotionItem;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.Hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.utils.ModMath;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class KeyBindings {
        /**
         * Shared static binding; onKeyInput polls it and init registers it.
         */
        public static KeyBinding ToPourSword = new KeyBinding("To Pour Sword", 77, "key.categories.poisonedsword");

        @SubscribeEvent
        public static void onKeyInput(TickEvent.PlayerTickEvent event) {
                // Runs only while the binding reports pressed and the world's field_72995_K flag
                // is false, so it may repeat on every tick the key stays down.
                if (KeyBindings.ToPourSword.func_151470_d() && !event.player.func_130014_f_().field_72995_K) {
                        ItemStack sword = event.player.func_184586_b(Hand.MAIN_HAND);

                        ItemStack potion = event.player.func_184586_b(Hand.OFF_HAND);


                        // Both hands must match; otherwise nothing changes.
                        if (!(sword.func_77973_b() instanceof SwordItem) || !(potion.func_77973_b() instanceof PotionItem)) {
                                return;
                        }


                        CompoundNBT swordTag = sword.func_196082_o();
                        CompoundNBT potionTag = potion.func_77978_p();
                        if (potionTag == null) {
                                return;
                        }
                        //Преобразуем зелье к виду для зачарования.
                        Set<String> potionKeySet = potionTag.func_150296_c();
                        // A potion tag with no keys skips everything, including replacing the off
                        // hand.
                        if (!potionKeySet.isEmpty()) {
                                List<EffectInstance> effects = PotionUtils.func_185189_a(potion);
                                if (!effects.isEmpty()) {
                                        ListNBT listNBT = new ListNBT();
                                        for (EffectInstance effect : effects) {
                                                System.out.println(effect);
                                                CompoundNBT effectTag = new CompoundNBT();
                                                // Stored value is 20 times the truncated log2 of
                                                // func_76459_b()/20, using integer division. For
                                                // example, 3600 gives 180, log2 about 7.49, so 140.
                                                // Results of zero or below, as for inputs under 40,
                                                // fall back to 1.
                                                effectTag.func_74768_a("Duration", ModMath.ChooseIf(
                                                        (x) -> x > 0, 20 * (int) ModMath.Log2(effect.func_76459_b() / 20), 1
                                                ));
                                                effectTag.func_74768_a("Amplifier", effect.func_76458_c());
                                                effectTag.func_74768_a("Id", Effect.func_188409_a(effect.func_188419_a()));
                                                listNBT.add(effectTag);
                                        }

                                        // The potion's own tag now holds the converted list and
                                        // goes under "Potion" on the sword.
                                        potionTag.func_218657_a("CustomPotionEffects", listNBT);
                                        potionTag.func_74778_a("Potion", "");
                                        swordTag.func_218657_a("Potion", potionTag);
                                } else { // Если зелье пустое.

                                        // With no effects, the sword's "Potion" entry is removed,
                                        // so pouring an effectless potion strips an existing
                                        // coating.
                                        swordTag.func_82580_o("Potion");
                                }
                                //Чистим руку с зельем
                                event.player.func_184201_a(EquipmentSlotType.OFFHAND, Items.field_151069_bo.func_190903_i());

                        }


                }
        }

        /**
         * Must run once for ToPourSword to be registered through ClientRegistry.
         */
        public static void init() {
                ClientRegistry.registerKeyBinding(ToPourSword);
        }
}
