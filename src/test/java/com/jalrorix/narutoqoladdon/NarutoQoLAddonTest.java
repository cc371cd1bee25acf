package com.jalrorix.narutoqoladdon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import com.jalrorix.narutoqoladdon.keybind.KeyBindingChakraRecharge;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class NarutoQoLAddonTest {
    @TempDir
    static File config;

    @BeforeAll
    static void load() throws Exception {
        Files.write(new File(config, "narutoqoladdon.cfg").toPath(),
                "[General]\nRecharge Rate=20\n[Particles]\nParticle Count=500\n[Controls]\nRecharge Key=PERIOD\n".getBytes());
        ExampleHost.load(config);
    }

    @Test
    void loadsTheMod() throws Exception {
        String file = new String(Files.readAllBytes(new File(config, "narutoqoladdon.cfg").toPath()));
        assertEquals(7, file.split("\n[^#\n]+=").length - 1);
        assertTrue(file.contains("# How many ticks particles live. Default: 25\nParticle Lifetime=25\n"));
        assertTrue(ExampleHost.SERVER.commands.containsKey("chakracolor"));
        assertEquals("[narutoqoladdon:chakra_recharge_loop, narutoqoladdon:chakra_recharge_start]", ExampleHost.SOUNDS.entries.toString());
    }

    @Test
    void configRules(@TempDir File other) throws Exception {
        assertEquals(20, ConfigHandler.rechargeRate);
        assertEquals(100, ConfigHandler.particleCount); // 500 clamped
        assertEquals(Keyboard.KEY_PERIOD, ClientRegistry.KEY_BINDINGS.get(0).func_151463_i());

        Files.write(new File(other, "narutoqoladdon.cfg").toPath(), "[Controls]\nRecharge Key=NOPE\n".getBytes());
        ConfigHandler.init(new FMLPreInitializationEvent(other, NarutoQoLAddon.MODID));
        KeyBindingChakraRecharge.register();
        assertEquals(Keyboard.KEY_COMMA, ClientRegistry.KEY_BINDINGS.get(1).func_151463_i());
    }
}
