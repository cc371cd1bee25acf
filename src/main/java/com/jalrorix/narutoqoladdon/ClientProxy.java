package com.jalrorix.narutoqoladdon;

import com.jalrorix.narutoqoladdon.keybind.KeyBindingChakraRecharge;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * CLIENT-SIDE proxy. Registers keybindings and their packet-sending logic.
 *
 * Registered only when FMLLaunchHandler.side() == CLIENT.
 * Single-player launches on the client side as well, so keybindings work there.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        // Calls the common init first, so the tick handler is registered before the client-only
        // keybinding and its tick listener.
        super.init(event);
        KeyBindingChakraRecharge.register();
    }
}
