/*
 * Checks the config-driven charges: pour coats the held weapon, each hit spends one charge until
 * the coating is dropped, and tooltips show the effects and the charges left. Each test deletes
 * the config file and restarts the loader as a client, so ConfigHandler starts at its defaults;
 * tests then change values in memory through set. hit returns the target's effects followed by the
 * weapon's tag, which is how the charges are read.
 */
package ru.drarovan.poisonedsword;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.utils.ModPotionUtils;

class PoisonedSwordTest
{
    /**
     * The file the loader writes for the mod's common config; deleting it makes the next start
     * write the defaults.
     */
    private static final Path CONFIG = Path.of("config", "poisonedsword-common.toml");
    /**
     * Effects on a hit target followed by the still-coated tag, left open so that tests can append
     * the count and the closing brace.
     */
    private static final String POISONED = "[Poison (amplifier 0, 100 ticks)] {Damage:0,Potion:{Potion:\"\",CustomPotionEffects:[{Duration:100,Amplifier:0,Id:19}]}";
    private final PlayerEntity player = new PlayerEntity(new World(false));

    @BeforeEach
    void start() throws Exception
    {
        Files.deleteIfExists(CONFIG);
        ModLoader.start(Dist.CLIENT);
    }

    private String pour(ItemStack weapon, String potionId)
    {
        player.func_184201_a(EquipmentSlotType.MAINHAND, weapon);
        ItemStack potion = Items.POTION.func_190903_i();
        potion.func_196082_o().func_74778_a("Potion", potionId);
        player.func_184201_a(EquipmentSlotType.OFFHAND, potion);
        KeyBinding.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyBinding.set(77, false);
        return player.func_184592_cb().toString();
    }

    private String hit()
    {
        LivingEntity target = new LivingEntity();
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
        return target.getActiveEffects() + " " + player.func_184614_ca().func_77978_p();
    }

    private String tooltip()
    {
        List<TextComponent> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(player.func_184614_ca(), lines));
        return lines.toString();
    }

    @Test
    void pourGivesChargesThatHitsSpendAndAnEmptyPotionClears()
    {
        // With 2 charges, the first hit leaves AttackCount:1. The second still poisons but removes
        // the coating and the count, and the third applies nothing.
        ConfigHandler.GENERAL.potionedAttacksCount.set(2);
        assertEquals("minecraft:glass_bottle", pour(Items.DIAMOND_SWORD.func_190903_i(), "minecraft:poison"));
        // 0:05 is 100 ticks at 20 a second; charges show as left/total.
        assertEquals("[[RED]Poison (0:05), [BLUE]Potions left: [GREEN]2[BLUE]/2]", tooltip());
        assertEquals(POISONED + ",AttackCount:1}", hit());
        assertEquals("[Poison (amplifier 0, 100 ticks)] {Damage:0}", hit());
        assertEquals("[] {Damage:0}", hit());
        pour(Items.DIAMOND_SWORD.func_190903_i(), "minecraft:poison");
        pour(player.func_184614_ca(), "minecraft:water");
        // Water clears the coating but leaves AttackCount:0 behind.
        assertEquals("{Damage:0,AttackCount:0}", player.func_184614_ca().func_77978_p().toString());
    }

    @Test
    void dedicatedServerSpendsChargesButPoursNothing() throws Exception
    {
        pour(Items.DIAMOND_SWORD.func_190903_i(), "minecraft:poison");
        ModLoader.start(Dist.DEDICATED_SERVER);
        // The weapon coated before the restart still poisons on a dedicated server and spends a
        // charge, from 16 down to 15.
        assertEquals(POISONED + ",AttackCount:15}", hit());
        assertEquals("minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.DIAMOND_SWORD.func_190903_i(), "minecraft:poison"));
    }

    @Test
    void infiniteAttacksCountNothingAndALeftoverCoatingIsDropped()
    {
        // Infinite mode writes no AttackCount and shows no charge line; once it is turned off, a
        // coating with no count is removed by the next hit, which applies no effect.
        ConfigHandler.GENERAL.isAttacksInfinite.set(true);
        pour(Items.DIAMOND_SWORD.func_190903_i(), "minecraft:poison");
        for(int i = 0; i < 3; i++)
            assertEquals(POISONED + "}", hit());
        assertEquals("[[RED]Poison (0:05)]", tooltip());
        ConfigHandler.GENERAL.isAttacksInfinite.set(false);
        assertEquals("[] {Damage:0}", hit());
    }

    @Test
    void settingsComeFromTheConfigFileAndBadValuesGoBackToDefaults() throws Exception
    {
        // 0 is outside the range, so it falls back to 16 and the corrected file is saved; true is
        // kept as it is.
        Files.writeString(CONFIG, "[General]\npotionedAttacksCount = 0\nisAttacksInfinite = true\n");
        ModLoader.start(Dist.CLIENT);
        assertEquals(16, ConfigHandler.GENERAL.potionedAttacksCount.get());
        assertEquals(true, ConfigHandler.GENERAL.isAttacksInfinite.get());
        assertEquals(true, Files.readString(CONFIG).contains("potionedAttacksCount = 16"));
    }

    @Test
    void amplifierSuffixIsTheLevelInRomanNumerals()
    {
        assertEquals("", ModPotionUtils.getAmplifierString(0));
        assertEquals(" II", ModPotionUtils.getAmplifierString(1));
        // Amplifier 3 is level 4, which the table turns into IV in one step at the 4 entry.
        assertEquals(" IV", ModPotionUtils.getAmplifierString(3));
    }
}
