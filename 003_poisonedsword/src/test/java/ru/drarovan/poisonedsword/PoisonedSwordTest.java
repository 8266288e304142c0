/*
 * Exercises the mod through posted events. Each test deletes the common config file and restarts
 * the loader as a client. pour equips a weapon and a potion, holds key code 77 for one
 * PlayerTickEvent and returns the potion slot. hit reports the target's effects and the weapon's
 * tag, and tooltip reports the lines that listeners add.
 */
package ru.drarovan.poisonedsword;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

class PoisonedSwordTest {
    private static final Path CONFIG = Path.of("config", "poisonedsword-common.toml");
    private static final String POISONED = "[Poison (amplifier 0, 100 ticks)] {Damage:0,Potion:{Potion:\"\",CustomPotionEffects:[{Duration:100,Amplifier:0,Id:19}]}";
    /**
     * One player per test instance; JUnit creates a fresh instance for each test, so equipment
     * never carries over.
     */
    private final Player player = new Player();

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModLoader.start(Dist.CLIENT);
    }

    private String pour(ItemStack weapon, String potionId) {
        player.m_8061_(EquipmentSlot.MAINHAND, weapon);
        ItemStack potion = Items.POTION.m_7968_();
        potion.getOrCreateTag().m_128359_("Potion", potionId);
        player.m_8061_(EquipmentSlot.OFFHAND, potion);
        // Released after the one tick, since KeyMapping.set is static and a held key would affect
        // later ticks.
        KeyMapping.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyMapping.set(77, false);
        return player.m_21206_().toString();
    }

    private String hit() {
        LivingEntity target = new LivingEntity();
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
        return target.getActiveEffects() + " " + player.m_21205_().m_41783_();
    }

    private String tooltip() {
        List<BaseComponent> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(player.m_21205_(), lines));
        return lines.toString();
    }

    @Test
    void pourOntoAnAxeGivesChargesThatHitsSpend() {
        ConfigHandler.GENERAL.potionedAttacksCount.set(2);
        // An iron axe takes the coating just as a sword does, and the potion becomes a glass
        // bottle.
        assertEquals("minecraft:glass_bottle", pour(Items.IRON_AXE.m_7968_(), "minecraft:poison"));
        assertEquals("[[RED]Poison (0:05), [BLUE]Potions left: [GREEN]2[BLUE]/2]", tooltip());
        // With a count of 2, the first hit leaves 1 charge, the second still applies the effect
        // and drops the coating, and the third does nothing.
        assertEquals(POISONED + ",AttackCount:1}", hit());
        assertEquals("[Poison (amplifier 0, 100 ticks)] {Damage:0}", hit());
        assertEquals("[] {Damage:0}", hit());
    }

    @Test
    void dedicatedServerSpendsChargesButPoursNothing() throws Exception {
        pour(Items.DIAMOND_SWORD.m_7968_(), "minecraft:poison");
        ModLoader.start(Dist.DEDICATED_SERVER);
        // On a dedicated server the hit still spends a charge, from 16 to 15, but pouring there
        // leaves the potion untouched.
        assertEquals(POISONED + ",AttackCount:15}", hit());
        assertEquals("minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.DIAMOND_SWORD.m_7968_(), "minecraft:poison"));
    }

    @Test
    void infiniteAttacksCountNothingAndALeftoverCoatingIsDropped() {
        ConfigHandler.GENERAL.isAttacksInfinite.set(true);
        pour(Items.DIAMOND_SWORD.m_7968_(), "minecraft:poison");
        // With infinite attacks no AttackCount is stored, and the tooltip shows no charge line.
        for (int i = 0; i < 3; i++)
            assertEquals(POISONED + "}", hit());
        assertEquals("[[RED]Poison (0:05)]", tooltip());
        ConfigHandler.GENERAL.isAttacksInfinite.set(false);
        // A coating without a count is removed, with no effect applied, by the first hit after
        // infinite mode is turned off.
        assertEquals("[] {Damage:0}", hit());
    }

    @Test
    void potionWithoutEffectsClearsTheCoatingAndPlainItemsTakeNone() {
        pour(Items.DIAMOND_SWORD.m_7968_(), "minecraft:poison");
        pour(player.m_21205_(), "minecraft:water");
        // Water has no effects, so it clears the coating and leaves AttackCount at 0.
        assertEquals("{Damage:0,AttackCount:0}", player.m_21205_().m_41783_().toString());
        assertEquals("minecraft:potion {Potion:\"minecraft:poison\"}", pour(new Item("minecraft:stick").m_7968_(), "minecraft:poison"));
    }

    @Test
    void tooltipColoursEachEffectWithItsLevel() {
        pour(Items.DIAMOND_SWORD.m_7968_(), "minecraft:strong_poison");
        // 80 ticks is 0:04 at 20 ticks a second, and amplifier 1 shows as II; the default config
        // gives 16 charges.
        assertEquals("[[RED]Poison II (0:04), [BLUE]Potions left: [GREEN]16[BLUE]/16]", tooltip());
        pour(player.m_21205_(), "minecraft:healing");
        // Healing poured over the poison replaces it; an instant effect shows no time.
        assertEquals("[[BLUE]Instant Health, [BLUE]Potions left: [GREEN]16[BLUE]/16]", tooltip());
        assertEquals(" IV", ModPotionUtils.getAmplifierString(3));
    }

    @Test
    void settingsComeFromTheConfigFileAndBadValuesGoBackToDefaults() throws Exception {
        // 5 is in range and kept; the quoted string is not a boolean, so isAttacksInfinite falls
        // back to false.
        Files.writeString(CONFIG, "[General]\npotionedAttacksCount = 5\nisAttacksInfinite = \"yes\"\n");
        ModLoader.start(Dist.CLIENT);
        assertEquals(5, ConfigHandler.GENERAL.potionedAttacksCount.get());
        assertEquals(false, ConfigHandler.GENERAL.isAttacksInfinite.get());
    }
}
