/*
 * Drives the mod only through posted events. Each test restarts the loader as a client. pour
 * equips a weapon and a potion, holds key code 77 for one PlayerTickEvent and reports both stacks.
 * tooltip collects the lines that listeners add for the weapon. JUnit makes a new instance per
 * test, so reassigning player in one test cannot leak into another.
 */
package ru.drarovan.poisonedsword;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PoisonedSwordTest {
    /**
     * A World(false) player is the case where pouring works; onlyASwordOnTheServerSideIsCoated
     * shows that a World(true) player gets nothing.
     */
    private PlayerEntity player = new PlayerEntity(new World(false));

    @BeforeEach
    void start() throws Exception {
        // Rebuilds MinecraftForge.EVENT_BUS and registers the mod again before every test, so
        // listeners never pile up across tests.
        ModLoader.start(Dist.CLIENT);
    }

    private String pour(Item weapon, String potionId) {
        return pour(weapon.func_190903_i(), potionId);
    }

    private String pour(ItemStack weapon, String potionId) {
        player.func_184201_a(EquipmentSlotType.MAINHAND, weapon);
        ItemStack potion = Items.POTION.func_190903_i();
        // A null id leaves the potion untagged, and it then shows as a bare minecraft:potion.
        if (potionId != null) {
            potion.func_196082_o().func_74778_a("Potion", potionId);
        }
        player.func_184201_a(EquipmentSlotType.OFFHAND, potion);
        // KeyBinding.set is static, so the key is released right after the one tick to keep later
        // ticks from seeing it held.
        KeyBinding.set(77, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        KeyBinding.set(77, false);
        return player.func_184614_ca() + " / " + player.func_184592_cb();
    }

    private String tooltip() {
        List<TextComponent> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(player.func_184614_ca(), lines));
        return lines.toString();
    }

    @Test
    void pourCoatsTheSwordAndLeavesABottle() {
        // Pouring minecraft:poison stores its effect under CustomPotionEffects with an empty
        // Potion id and turns the potion into a glass bottle.
        assertEquals("minecraft:diamond_sword {Damage:0,Potion:{Potion:\"\",CustomPotionEffects:[{Duration:100,Amplifier:0,Id:19}]}}"
                + " / minecraft:glass_bottle", pour(Items.DIAMOND_SWORD, "minecraft:poison"));
    }

    @Test
    void everyHitWithACoatedItemGivesTheEffects() {
        pour(Items.DIAMOND_SWORD, "minecraft:strong_poison");
        for (int hit = 0; hit < 3; hit++) {
            LivingEntity target = new LivingEntity();
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
            // Hitting uses nothing up: every new target gets the same effect.
            assertEquals("[Poison (amplifier 1, 80 ticks)]", target.getActiveEffects().toString());
        }
    }

    @Test
    void tooltipColoursEachEffectAndShowsDurationUnlessInstant() {
        pour(Items.DIAMOND_SWORD, "minecraft:strong_poison");
        // 80 ticks at 20 a second print as 0:04, and amplifier 1 prints as II; the instant healing
        // effect gets no time.
        assertEquals("[[RED]Poison II (0:04)]", tooltip());
        pour(Items.DIAMOND_SWORD, "minecraft:healing");
        assertEquals("[[BLUE]Instant Health]", tooltip());
    }

    @Test
    void potionWithoutEffectsRemovesTheCoating() {
        pour(Items.DIAMOND_SWORD, "minecraft:poison");
        // Water has no effects, so pouring it strips the coating back to {Damage:0} yet still
        // leaves a bottle.
        assertEquals("minecraft:diamond_sword {Damage:0} / minecraft:glass_bottle", pour(player.func_184614_ca(), "minecraft:water"));
    }

    @Test
    void onlyASwordOnTheServerSideIsCoated() {
        assertEquals("minecraft:stick / minecraft:potion {Potion:\"minecraft:poison\"}", pour(new Item("minecraft:stick"), "minecraft:poison"));
        player = new PlayerEntity(new World(true));
        assertEquals("minecraft:diamond_sword {Damage:0} / minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.DIAMOND_SWORD, "minecraft:poison"));
    }

    @Test
    void untaggedPotionOrDedicatedServerChangesNothing() throws Exception {
        assertEquals("minecraft:diamond_sword {Damage:0} / minecraft:potion", pour(Items.DIAMOND_SWORD, null));
        ModLoader.start(Dist.DEDICATED_SERVER);
        assertEquals("minecraft:diamond_sword {Damage:0} / minecraft:potion {Potion:\"minecraft:poison\"}", pour(Items.DIAMOND_SWORD, "minecraft:poison"));
    }
}
