/*
 * Client key handler that coats the main-hand sword with the off-hand potion. While the key is
 * held on a player tick, each potion effect is rewritten with a shortened duration into a custom
 * effect list. That potion compound is stored under the sword's "Potion" key, and AttackCount is
 * set to the configured number in limited mode. The off-hand is then swapped for a new stack of a
 * fixed item. init must register the binding for the key to be seen.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModMath;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class KeyBindings
{
    @SubscribeEvent
    public static void onKeyInput(TickEvent.PlayerTickEvent event)
    {
        // This runs every tick while the key is down, not once per press. Repeats stop only when
        // the off-hand stops holding a potion.
        if(KeyBindings.ToPourSword.func_151470_d())
        {
            ItemStack sword = event.player.func_184614_ca();
            ItemStack potion = event.player.func_184592_cb();
            if(sword.func_77973_b() instanceof SwordItem && potion.func_77973_b() instanceof PotionItem)
            {
                CompoundNBT swordTag = sword.func_77978_p();
                // Both stacks need an existing tag: a sword with no tag at all cannot be coated.
                if (swordTag == null)
                    return;

                CompoundNBT potionTag = potion.func_77978_p();
                if (potionTag == null)
                    return;

                Set<String> potionKeySet = potionTag.func_150296_c();
                if(!potionKeySet.isEmpty()) {
                    // Effects are read from the whole potion stack. A tag with keys but no effects
                    // goes to the else branch, which clears the coating.
                    List<EffectInstance> efs = PotionUtils.func_185189_a(potion);
                    if(!efs.isEmpty()) {

                        ListNBT listNBT = new ListNBT();
                        for(EffectInstance e : efs)
                        {
                            // Duration shrinks to log2 of the original length in seconds
                            int Duration = 20*(int)ModMath.Log2(e.func_76459_b()/20);
                            CompoundNBT c = new CompoundNBT();
                            c.func_74768_a("Duration",Duration > 0 ? Duration : 1);
                            c.func_74768_a("Amplifier",e.func_76458_c());
                            c.func_74768_a("Id",Effect.func_188409_a(e.func_188419_a()));
                            listNBT.add(c);
                        }
                        // The potion's own compound is edited in place and then stored on the
                        // sword. The attack handlers read effects back from that compound.
                        potionTag.func_218657_a("CustomPotionEffects", listNBT);
                        potionTag.func_74778_a("Potion","");
                        swordTag.func_218657_a("Potion", potionTag);

                        if(!ConfigHandler.GENERAL.isAttacksInfinite.get())
                            swordTag.func_74768_a("AttackCount", ConfigHandler.GENERAL.potionedAttacksCount.get());
                    }
                    else
                    {
                        swordTag.func_82580_o("Potion");
                        swordTag.func_74768_a("AttackCount",0);
                    }
                    // The off-hand is replaced in both branches, so pouring an effectless potion
                    // also uses it up.
                    event.player.func_184201_a(EquipmentSlotType.OFFHAND,Items.field_151069_bo.func_190903_i());
                }
            }
        }
    }
    /**
     * Declared with key code 77 in the mod's own category; it is not usable until init registers
     * it.
     */
    public static KeyBinding ToPourSword = new KeyBinding("To Pour Sword", 77, "key.categories.poisonedsword");
    public static void init() {
        ClientRegistry.registerKeyBinding(ToPourSword);

    }
}
