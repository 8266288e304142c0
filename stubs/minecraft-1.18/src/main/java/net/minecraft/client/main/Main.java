// Stand-in for Minecraft 1.18 and 1.17: the game's part in the example, args <weapon> <potion> <hits> [server].
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.BaseComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
        Player player = new Player();
        Item weapon = args[0].equals("sword") ? Items.DIAMOND_SWORD : args[0].equals("axe") ? Items.IRON_AXE : new Item("minecraft:" + args[0]);
        player.m_8061_(EquipmentSlot.MAINHAND, weapon.m_7968_());
        ItemStack potion = Items.POTION.m_7968_();
        potion.getOrCreateTag().m_128359_("Potion", args[1]);
        player.m_8061_(EquipmentSlot.OFFHAND, potion);

        KeyMapping.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyMapping.set(77, false);
        System.out.println(player.m_21205_());
        System.out.println(player.m_21206_());
        System.out.println("tooltip: " + tooltip(player.m_21205_()));
        if (args.length > 3 && args[3].equals("server")) { ModLoader.start(Dist.DEDICATED_SERVER); }
        LivingEntity target = new LivingEntity();
        for (int hit = 1; hit <= Integer.parseInt(args[2]); hit++) {
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
            System.out.println("hit " + hit + ": " + target.getActiveEffects() + " " + player.m_21205_());
        }
        System.out.println("tooltip: " + tooltip(player.m_21205_()));
    }

    private static List<BaseComponent> tooltip(ItemStack stack) {
        List<BaseComponent> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }
}
