/*
 * Creates the two chakra sound events when Forge fires the sound registry event, registers them,
 * and publishes them in static fields for the client playback code. The fields stay null until
 * that event has run, so nothing may play these sounds earlier.
 */
package com.jalrorix.narutoqoladdon;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = NarutoQoLAddon.MODID)
public class ModSounds {

    public static SoundEvent CHAKRA_LOOP;
    public static SoundEvent CHAKRA_START;

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        ResourceLocation loopLoc = new ResourceLocation(NarutoQoLAddon.MODID, "chakra_recharge_loop");
        ResourceLocation startLoc = new ResourceLocation(NarutoQoLAddon.MODID, "chakra_recharge_start");

        // Each event uses one location for both its sound name and its registry name.
        CHAKRA_LOOP = new SoundEvent(loopLoc).setRegistryName(loopLoc);
        CHAKRA_START = new SoundEvent(startLoc).setRegistryName(startLoc);

        event.getRegistry().registerAll(CHAKRA_LOOP, CHAKRA_START);
    }
}
