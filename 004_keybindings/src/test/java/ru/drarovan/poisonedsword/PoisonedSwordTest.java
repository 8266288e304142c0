/*
 * Checks when pour coats at all. Each test deletes the config and restarts the loader as a client.
 * pour then equips a fresh weapon stack and a poison potion, holds key code 77 for one
 * PlayerTickEvent and returns both stacks.
 */
package ru.drarovan.poisonedsword;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.drarovan.poisonedsword.config.ConfigHandler;

class PoisonedSwordTest {
    private final Player player = new Player();

    @BeforeEach
    void start() throws Exception {
        // Deleting the file makes the start write the defaults, such as 16 charges.
        Files.deleteIfExists(Path.of("config", "poisonedsword-common.toml"));
        ModLoader.start(Dist.CLIENT);
    }

    private String pour(Item weapon) {
        player.m_8061_(EquipmentSlot.MAINHAND, weapon.m_7968_());
        ItemStack potion = Items.POTION.m_7968_();
        potion.getOrCreateTag().m_128359_("Potion", "minecraft:poison");
        player.m_8061_(EquipmentSlot.OFFHAND, potion);
        // Released right after the tick because KeyMapping.set is static.
        KeyMapping.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyMapping.set(77, false);
        return player.m_21205_() + " / " + player.m_21206_();
    }

    @Test
    void pourCoatsOnlyASwordOnTheClient() throws Exception {
        // A sword on the client takes the coating plus AttackCount:16, the default charge count,
        // and the potion becomes a bottle.
        assertEquals("minecraft:diamond_sword {Damage:0,Potion:{Potion:\"\",CustomPotionEffects:[{Duration:100,Amplifier:0,Id:19}]},AttackCount:16}"
                + " / minecraft:glass_bottle", pour(Items.DIAMOND_SWORD));
        // An iron axe is left alone, and so is the potion.
        assertEquals("minecraft:iron_axe {Damage:0} / minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.IRON_AXE));
        // After a restart as a dedicated server, even the sword gets nothing.
        ModLoader.start(Dist.DEDICATED_SERVER);
        assertEquals("minecraft:diamond_sword {Damage:0} / minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.DIAMOND_SWORD));
    }

    @Test
    void infiniteAttacksWriteNoCount() {
        ConfigHandler.GENERAL.isAttacksInfinite.set(true);
        // Infinite attacks leave out AttackCount entirely.
        assertEquals("minecraft:diamond_sword {Damage:0,Potion:{Potion:\"\",CustomPotionEffects:[{Duration:100,Amplifier:0,Id:19}]}}"
                + " / minecraft:glass_bottle", pour(Items.DIAMOND_SWORD));
    }
}
