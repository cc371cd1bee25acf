// Stand-in for the Naruto Anime Mod's Chakra: 100 at most, full when new.
package net.narutomod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class Chakra {
    private static final Map<EntityPlayer, Pathway> PATHWAYS = new HashMap<>();

    public static Pathway pathway(EntityPlayer player) { return PATHWAYS.computeIfAbsent(player, p -> new Pathway()); }

    public static class Pathway {
        private final double max = 100;
        private double amount = max;

        public double getAmount() { return amount; }
        public double getMax() { return max; }
        public boolean isFull() { return amount >= max; }

        public void consume(double amount, boolean ignoreMax) {
            this.amount = Math.max(0, Math.min(max, this.amount - amount)); // a negative amount adds
        }
    }
}
