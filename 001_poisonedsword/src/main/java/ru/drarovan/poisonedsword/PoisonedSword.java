/*
 * Declares the poisonedsword mod and, on the client only, calls KeyBindings.init when the mod bus
 * delivers the client setup event.
 */
package ru.drarovan.poisonedsword;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.drarovan.poisonedsword.keybindings.KeyBindings;

@Mod("poisonedsword")
@Mod.EventBusSubscriber(modid = "poisonedsword", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoisonedSword {
    /**
     * Static because the subscriber annotation registers the class itself, not an instance.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        KeyBindings.init();
    }
}
