package com.jalrorix.narutoqoladdon;

import com.jalrorix.narutoqoladdon.network.PacketChakraRecharge;
import com.jalrorix.narutoqoladdon.network.PacketChakraRechargeHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * COMMON (server + client) proxy.
 *
 * The actual tick logic runs here so it works in single-player
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // The id comes from a shared counter, so client and server must register packets in the
        // same order to agree on ids.
        NarutoQoLAddon.NETWORK.registerMessage(
                PacketChakraRechargeHandler.class,
                PacketChakraRecharge.class,
                NarutoQoLAddon.nextPacketId(),
                Side.SERVER
        );
    }

    /**
     * Both physical sides register the handler, and it decides per event whether to act.
     */
    public void init(FMLInitializationEvent event) {
        // Register the server tick handler on both sides (server side does the work)
        MinecraftForge.EVENT_BUS.register(new ServerTickHandler());
    }
}
