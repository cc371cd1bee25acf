/*
 * Loads the mod's settings from Forge's suggested config file during pre-initialization and copies
 * each one into a public static field that other code reads directly. init must run before those
 * fields are used; until then they hold Java defaults such as 0 and null. Each getter supplies a
 * default, a category and, for numbers, a range bounding the value read. The file is written back
 * only when loading changed it, for example when an entry was missing.
 */
package com.jalrorix.narutoqoladdon;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigHandler {
    public static Configuration config;

    // Values
    public static double rechargeRate;
    public static int normalColor;
    public static int jinchurikiColor;
    public static int particleCount;
    public static int particleSize;
    public static int particleLifetime;
    public static String rechargeKey;

    public static void init(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // getFloat returns a float that widens into this double; at the default of 7.5 per tick, a
        // recharging player gains 150 chakra per second.
        rechargeRate = config.getFloat("Recharge Rate", "General", 7.5f, 0.1f, 500f,
                "Chakra regenerated per tick (20 ticks = 1 second). Default: 7.5");

        normalColor = config.getInt("Normal Particle Color", "Particles", 0xCC33AAFF, Integer.MIN_VALUE, Integer.MAX_VALUE,
                "ARGB hex color for normal players. Default: 0xCC33AAFF");

        jinchurikiColor = config.getInt("Jinchuriki Particle Color", "Particles", 0xCCFF3333, Integer.MIN_VALUE, Integer.MAX_VALUE,
                "ARGB hex color for jinchuriki players. Default: 0xCCFF3333");

        particleCount = config.getInt("Particle Count", "Particles", 20, 1, 100,
                "Number of particles per spawn tick. Default: 20");

        particleSize = config.getInt("Particle Size", "Particles", 6, 1, 30,
                "Size multiplier for particles. Default: 6");

        particleLifetime = config.getInt("Particle Lifetime", "Particles", 25, 5, 100,
                "How many ticks particles live. Default: 25");

        rechargeKey = config.getString("Recharge Key", "Controls", "COMMA",
                "Key to hold for recharge. LWJGL key names like COMMA, PERIOD, G, etc.");

        if (config.hasChanged()) {
            config.save();
        }
    }
}
