/*
 * Mod entry point: Forge calls the three handlers in lifecycle order, and each one delegates.
 * Pre-init loads the config and then lets the proxy register packets; init lets the proxy register
 * tick handlers; server start adds the chakracolor command. The proxy is chosen by side, so a
 * dedicated server gets CommonProxy and a client gets ClientProxy, which extends it and adds the
 * key binding.
 */
package com.jalrorix.narutoqoladdon;

import com.jalrorix.narutoqoladdon.command.CommandChakraColor;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

@Mod(
    modid = NarutoQoLAddon.MODID,
    name = NarutoQoLAddon.NAME,
    version = NarutoQoLAddon.VERSION,
    dependencies = "required-after:narutomod",
    acceptedMinecraftVersions = "[1.12.2]"
)
public class NarutoQoLAddon {

    public static final String MODID = "narutoqoladdon";
    public static final String NAME = "Naruto QoL Addon";
    public static final String VERSION = "1.0.0";

    /** Shared network channel used by every packet in this mod. */
    public static final SimpleNetworkWrapper NETWORK =
            NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    @Mod.Instance(MODID)
    public static NarutoQoLAddon instance;

    @SidedProxy(
        clientSide = "com.jalrorix.narutoqoladdon.ClientProxy",
        serverSide = "com.jalrorix.narutoqoladdon.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * Counter behind nextPacketId; each call returns the current value and then increments it, so
     * the first packet gets id 0 and the next gets 1.
     */
    private static int packetId = 0;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The config must load first because the key binding that is registered during init reads
        // ConfigHandler.rechargeKey.
        ConfigHandler.init(event);
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandChakraColor());
    }

    /** Returns a unique incrementing packet id. */
    public static int nextPacketId() {
        return packetId++;
    }
}
