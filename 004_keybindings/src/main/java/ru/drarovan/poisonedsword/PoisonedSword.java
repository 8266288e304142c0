/*
 * Declares the poisonedsword mod, whose constructor registers ConfigHandler.spec as the common
 * config and whose client-only mod-bus setup listener calls KeyBindings.init.
 */
package ru.drarovan.poisonedsword;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.drarovan.poisonedsword.config.ConfigHandler;
import ru.drarovan.poisonedsword.keybindings.KeyBindings;

@Mod("poisonedsword")
@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoisonedSword {
    public PoisonedSword() {
        // Done at construction so that the spec is known before the loader reads the common config
        // file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.spec);
    }

    /**
     * Static, since the annotation registers the class and only static listeners are taken from
     * it.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        KeyBindings.init();
    }
}
