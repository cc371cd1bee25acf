// Stand-in for the Naruto Anime Mod's Particles.
package net.narutomod;

import net.minecraft.world.World;

public class Particles {
    public enum Types { SMOKE }

    public static void spawnParticle(World world, Types type, double x, double y, double z, int count,
                                     double offsetX, double offsetY, double offsetZ,
                                     double motionX, double motionY, double motionZ, int... params) {
        // Prints one line per particle and spawns nothing in the world.
        for (int i = 0; i < count; i++)
            System.out.printf("[particle] %s color=0x%08X lifetime=%d size=%d at %.2f %.2f %.2f%n",
                    type, params[0], params[1], params[2], x, y, z);
    }
}
