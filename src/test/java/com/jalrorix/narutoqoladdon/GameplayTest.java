/*
 * Drives the loaded mod through ExampleHost input lines and checks the exact text they print:
 * recharging while the key is held, its end at full chakra or on release, smoke colour by tails
 * and custom colour, jutsu blocking while recharging, and the chakracolor command. The mod is
 * loaded once with Recharge Key set to PERIOD. The host's server and players are static, so reset
 * returns Steve to a known state before each test: key up, no custom colour, no tails, one tick to
 * finish any recharge, then chakra topped back up.
 */
package com.jalrorix.narutoqoladdon;

import static com.jalrorix.narutoqoladdon.ExampleHost.ALEX;
import static com.jalrorix.narutoqoladdon.ExampleHost.SERVER;
import static com.jalrorix.narutoqoladdon.ExampleHost.STEVE;
import static com.jalrorix.narutoqoladdon.ExampleHost.play;
import static com.jalrorix.narutoqoladdon.command.CommandChakraColor.TAG_CUSTOM_COLOR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.narutomod.Chakra;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameplayTest {
    /**
     * Printed by the sound handler when the recharge loop sound is stopped.
     */
    static final String STOP_LOOP = "[sound] stop narutoqoladdon:chakra_recharge_loop\n";
    /**
     * Tail of a status line once recharging is over: no effects, and both data flags false, in the
     * order they were first set.
     */
    static final String STOPPED = " effects [], data {ForceBipedBowPose=false, narutoqoladdon_recharging=false}\n";

    @BeforeAll
    static void load(@TempDir File config) throws Exception {
        // Only the key is set, so every other setting takes its default, such as lifetime 25.
        Files.write(new File(config, "narutoqoladdon.cfg").toPath(), "[Controls]\nRecharge Key=PERIOD\n".getBytes());
        ExampleHost.load(config);
    }

    @BeforeEach
    void reset() {
        play("release PERIOD", "/chakracolor @s clear", "jinchuriki 0", "tick");
        // A negative amount puts chakra back, here refilling it for the 100.0 the status lines
        // expect.
        Chakra.pathway(STEVE).consume(-100, false);
    }

    @Test
    void holdingTheKeyRecharges() {
        String out = play("use jutsu", "press PERIOD", "tick 2", "status");
        // Two ticks of 20 particles give 40 smoke lines in the default colour.
        assertEquals(40, out.split("SMOKE color=0xCC33AAFF lifetime=25 size=6").length - 1);
        // Chakra goes 100 → 70 after the jutsu → 85 after two ticks, so 7.5 a tick; amplifier 1
        // prints as slowness 2.
        assertEquals("[use] jutsu used\n[sound] play narutoqoladdon:chakra_recharge_start\n[sound] play narutoqoladdon:chakra_recharge_loop\n"
                + "[status] chakra 85.0/100.0, effects [slowness 2 (100 ticks)], data {ForceBipedBowPose=true, narutoqoladdon_recharging=true}\n",
                out.replaceAll("\\[particle].*\n", ""));
        // On release the next tick stops the loop and leaves chakra where it was.
        assertEquals(STOP_LOOP + "[status] chakra 85.0/100.0," + STOPPED, play("release PERIOD", "tick", "status"));
    }

    @Test
    void fullChakraEndsTheRecharge() {
        // From 70 at 7.5 a tick, the fourth tick reaches 100, so five ticks are enough to end the
        // recharge.
        assertTrue(play("use jutsu", "press PERIOD", "tick 5", "status").endsWith(STOP_LOOP + "[status] chakra 100.0/100.0," + STOPPED));
        assertEquals("", play("tick 2")); // held at full: nothing is sent or played
        play("release PERIOD", "use jutsu", "press PERIOD", "tick");
        // No client tick stops the loop while a screen is open, so the server ends recharging and
        // sends the action bar notice; the loop stops only after the screen closes.
        Minecraft.func_71410_x().field_71462_r = new Object(); // with a screen open the server stops it alone
        assertEquals("Steve [action bar] Chakra full\n[status] chakra 100.0/100.0," + STOPPED, play("tick 5", "status"));
        Minecraft.func_71410_x().field_71462_r = null;
        assertEquals(STOP_LOOP, play("release PERIOD", "tick"));
    }

    @Test
    void smokeColour() {
        // Two uses leave 40 chakra, so the recharge still runs through the ticks below.
        play("use jutsu", "use jutsu", "press PERIOD", "tick");
        assertEquals(20, play("jinchuriki 9", "tick").split("=0xCCFF3333").length - 1);
        // Two tails mix two colours, so both are counted together.
        assertEquals(20, play("jinchuriki 2", "tick").split("=0xCC3355FF|=0xCC111111").length - 1);
        assertEquals(20, play("jinchuriki 0", "tick").split("=0xCC33AAFF").length - 1);
        // A custom colour wins over tails, and RRGGBB gets full alpha: FF00FF → 0xFFFF00FF.
        assertEquals(20, play("jinchuriki 9", "/chakracolor @s FF00FF", "tick").split("=0xFFFF00FF").length - 1);
    }

    @Test
    void noJutsuWhileRecharging() {
        // 70 after the first use, 77.5 after one tick; the blocked jutsu spends nothing and a
        // plain item is not blocked.
        assertTrue(play("use jutsu", "press PERIOD", "tick", "use jutsu", "use item", "status").contains("Steve [action bar] No jutsu while recharging chakra\n[use] jutsu cancelled\n[use] item used\n[status] chakra 77.5/"));
        // One tick after release, nothing more is added, so the next jutsu takes 77.5 down to
        // 47.5.
        assertTrue(play("release PERIOD", "tick", "use jutsu", "status").contains("[use] jutsu used\n[status] chakra 47.5/"));
    }

    @Test
    void chakraColorCommand() {
        // "A" completes only to Alex from the online names, and "c" only to clear.
        assertEquals("Alex [action bar] Your chakra color is now 0xAA00FFFF\nSteve [chat] Set Alex's chakra color to 0xAA00FFFF\n"
                + "Steve [action bar] Your chakra color is back to normal\n[tab] [Alex]\n[tab] [clear]\n",
                play("/chakracolor Alex 0xAA00FFFF", "/chakracolor @s clear", "tab /chakracolor A", "tab /chakracolor Steve c"));
        assertEquals(0xAA00FFFF, ALEX.getEntityData().func_74762_e(TAG_CUSTOM_COLOR));
    }

    @Test
    void chakraColorMistakes() {
        String invalid = "Steve [chat] Invalid color: use RRGGBB, AARRGGBB or clear\n";
        // Missing colour → usage; GG is not hex and nine digits are too long → invalid; Bob is
        // offline → untranslated key.
        assertEquals("Steve [chat] /chakracolor <player> <RRGGBB|AARRGGBB|clear>\n" + invalid + invalid
                + "Steve [chat] commands.generic.player.notFound\n",
                play("/chakracolor @s", "/chakracolor @s GG0000", "/chakracolor @s 1FFFFFFFF", "/chakracolor Bob FF0000"));
        assertFalse(STEVE.getEntityData().func_74764_b(TAG_CUSTOM_COLOR));
        // Alex's op level 0 is below the command's level.
        assertFalse(SERVER.commands.get("chakracolor").func_184882_a(SERVER, ALEX)); // not an op
    }
}
