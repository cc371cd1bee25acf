/*
 * Loads the mod with a particle count above its range and an unknown key name, then checks what
 * got registered, what the rewritten config file holds and how the bad values were handled.
 */
package com.jalrorix.narutoqoladdon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class NarutoQoLAddonTest {
    @TempDir
    static File config;

    @BeforeAll
    static void load() throws Exception {
        // 500 is above the allowed range and NOPE names no key.
        Files.write(new File(config, "narutoqoladdon.cfg").toPath(), "[Particles]\nParticle Count=500\n[Controls]\nRecharge Key=NOPE\n".getBytes());
        ExampleHost.load(config);
    }

    @Test
    void loadsTheMod() {
        assertEquals("[chakracolor] [narutoqoladdon:chakra_recharge_loop, narutoqoladdon:chakra_recharge_start]",
                ExampleHost.SERVER.commands.keySet() + " " + ExampleHost.SOUNDS.entries);
    }

    @Test
    void configRules() throws Exception {
        String file = new String(Files.readAllBytes(new File(config, "narutoqoladdon.cfg").toPath()));
        // Counts setting lines, a newline then non-comment text up to an '=', so seven settings
        // were written.
        assertEquals(7, file.split("\n[^#\n]+=").length - 1);
        assertTrue(file.contains("# How many ticks particles live. Default: 25\nParticle Lifetime=25\n"));
        assertEquals(100, ConfigHandler.particleCount); // 500 clamped
        // The unknown name leaves the binding on the default comma key.
        assertEquals(Keyboard.KEY_COMMA, ClientRegistry.KEY_BINDINGS.get(0).func_151463_i()); // unknown key
    }
}
