// Stand-in for Minecraft 1.16: the game's part in the example, args <weapon> <potion> <hits> [server].
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.TextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Minecraft's main parses launch options and starts the game client, while this one only loads
     * mods, equips a weapon and a potion, holds key 77 for one tick, then posts tooltip and attack
     * events and prints the results.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.start(Dist.CLIENT);
        PlayerEntity player = new PlayerEntity(new World(false));
        Item weapon = args[0].equals("sword") ? Items.DIAMOND_SWORD : new Item("minecraft:" + args[0]);
        player.func_184201_a(EquipmentSlotType.MAINHAND, weapon.func_190903_i());
        ItemStack potion = Items.POTION.func_190903_i();
        potion.func_196082_o().func_74778_a("Potion", args[1]);
        player.func_184201_a(EquipmentSlotType.OFFHAND, potion);
        KeyBinding.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyBinding.set(77, false);
        System.out.println(player.func_184614_ca());
        System.out.println(player.func_184592_cb());
        System.out.println("tooltip: " + tooltip(player.func_184614_ca()));
        if (args.length > 3 && args[3].equals("server")) { ModLoader.start(Dist.DEDICATED_SERVER); }
        LivingEntity target = new LivingEntity();
        for (int hit = 1; hit <= Integer.parseInt(args[2]); hit++) {
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
            System.out.println("hit " + hit + ": " + target.getActiveEffects() + " " + player.func_184614_ca());
        }
        System.out.println("tooltip: " + tooltip(player.func_184614_ca()));
    }

    private static List<TextComponent> tooltip(ItemStack stack) {
        List<TextComponent> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }
}
