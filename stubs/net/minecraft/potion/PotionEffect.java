// Stand-in for Minecraft's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private final int duration, amplifier;

    /**
     * Ambient and particle flags are dropped, unlike Minecraft's effect, which keeps them.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() { return potion; }

    @Override
    public String toString() { return potion + " " + (amplifier + 1) + " (" + duration + " ticks)"; }
}
