// Stand-in for Minecraft's SoundHandler.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    private final List<MovingSound> moving = new ArrayList<>();

    /**
     * Prints instead of playing, and only moving sounds are tracked so they can be ticked and
     * stopped.
     */
    public void func_147682_a(ISound sound) {
        System.out.println("[sound] play " + sound.func_147650_b());
        if (sound instanceof MovingSound)
            moving.add((MovingSound) sound);
    }

    public void func_147683_b(ISound sound) {
        if (moving.remove(sound))
            System.out.println("[sound] stop " + sound.func_147650_b());
    }

    /**
     * Ticks a copy so a sound can be stopped mid-loop; the stop is printed, where Minecraft's
     * sound manager silences it.
     */
    public void func_73660_a() {
        for (MovingSound sound : new ArrayList<>(moving)) {
            sound.func_73660_a();
            if (sound.field_147668_j)
                func_147683_b(sound);
        }
    }
}
