package com.jalrorix.narutoqoladdon;

import static com.jalrorix.narutoqoladdon.ExampleHost.ALEX;
import static com.jalrorix.narutoqoladdon.ExampleHost.STEVE;
import static com.jalrorix.narutoqoladdon.ExampleHost.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.narutomod.Chakra;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobsTest {
    static final String SOUND = "[sound] %s narutoqoladdon:chakra_recharge_%s\n";
    static final String STOPPED = " effects [], data {ForceBipedBowPose=false, narutoqoladdon_recharging=false}\n";
    static final String COLOR = "narutoqoladdon_custom_color";

    @BeforeAll
    static void load(@TempDir File config) throws Exception {
        ExampleHost.load(config);
    }

    @BeforeEach
    void reset() {
        Minecraft.func_71410_x().field_71462_r = null;
        play("release COMMA", "/chakracolor @s clear", "jinchuriki 0", "tick");
        Chakra.pathway(STEVE).consume(-100, false);
    }

    @Test
    void holdingTheKeyRecharges() {
        String out = play("use jutsu", "press COMMA", "tick 2", "status");
        assertEquals(40, out.split("SMOKE color=0xCC33AAFF lifetime=25 size=6").length - 1);
        assertEquals("[use] jutsu used\n" + String.format(SOUND + SOUND, "play", "start", "play", "loop") + "[status] chakra 85.0/100.0,"
                + " effects [slowness 2 (100 ticks)], data {ForceBipedBowPose=true, narutoqoladdon_recharging=true}\n",
                out.replaceAll("\\[particle].*\n", ""));
        assertEquals(String.format(SOUND, "stop", "loop") + "[status] chakra 85.0/100.0," + STOPPED, play("release COMMA", "tick", "status"));
    }

    @Test
    void fullChakraEndsTheRecharge() {
        assertTrue(play("use jutsu", "press COMMA", "tick 5", "status").endsWith(String.format(SOUND, "stop", "loop") + "[status] chakra 100.0/100.0," + STOPPED));
        assertEquals("", play("tick 2")); // held at full: nothing is sent or played
        play("release COMMA", "use jutsu", "press COMMA", "tick");
        Minecraft.func_71410_x().field_71462_r = new Object(); // with a screen open the server stops it alone
        assertEquals("Steve [action bar] Chakra full\n[status] chakra 100.0/100.0," + STOPPED, play("tick 5", "status"));
        Minecraft.func_71410_x().field_71462_r = null;
        assertEquals(String.format(SOUND, "stop", "loop"), play("release COMMA", "tick"));
    }

    @Test
    void smokeColour() {
        play("use jutsu", "use jutsu", "press COMMA", "tick");
        assertEquals(20, play("jinchuriki 9", "tick").split("=0xCCFF3333").length - 1);
        assertEquals(20, play("jinchuriki 2", "tick").split("=0xCC3355FF|=0xCC111111").length - 1);
        assertEquals(20, play("jinchuriki 0", "tick").split("=0xCC33AAFF").length - 1);
        assertEquals(20, play("jinchuriki 9", "/chakracolor @s FF00FF", "tick").split("=0x00FF00FF").length - 1);
    }

    @Test
    void noJutsuWhileRecharging() {
        assertTrue(play("use jutsu", "press COMMA", "tick", "use jutsu", "use item", "status").contains("Steve [action bar] "
                + "You can't use jutsu while recharging chakra\n[use] jutsu cancelled\n[use] item used\n[status] chakra 77.5/"));
        assertTrue(play("release COMMA", "tick", "use jutsu", "status").contains("[use] jutsu used\n[status] chakra 47.5/"));
    }

    @Test
    void chakraColorCommand() {
        assertEquals("Alex [action bar] Your chakra color is now 0xAA00FFFF\nSteve [chat] Set Alex's chakra color to 0xAA00FFFF\n"
                + "Steve [action bar] Your chakra color is back to normal\n[tab] [Alex]\n[tab] [clear]\n",
                play("/chakracolor Alex 0xAA00FFFF", "/chakracolor @s clear", "tab /chakracolor A", "tab /chakracolor Steve c"));
        assertEquals(0xAA00FFFF, ALEX.getEntityData().func_74762_e(COLOR));
    }

    @Test
    void chakraColorMistakes() {
        play("/chakracolor Steve 0Xcc00ff00");
        String invalid = "Steve [chat] Invalid color: use RRGGBB or AARRGGBB in hex, or clear\n";
        assertEquals("Steve [chat] /chakracolor <player> <RRGGBB|AARRGGBB|clear>\n" + invalid + invalid
                + "Steve [chat] commands.generic.player.notFound\n",
                play("/chakracolor @s", "/chakracolor @s GG0000", "/chakracolor @s 1FFFFFFFF", "/chakracolor Bob FF0000"));
        ExampleHost.command(ALEX, "chakracolor Steve FF0000"); // not an op
        assertEquals(0xCC00FF00, STEVE.getEntityData().func_74762_e(COLOR));
    }
}
