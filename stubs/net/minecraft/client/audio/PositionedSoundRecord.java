// Stand-in for Minecraft's PositionedSoundRecord.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class PositionedSoundRecord implements ISound {
    private final ResourceLocation location;

    /**
     * Only the location is kept; Minecraft's record also keeps volume, pitch, repeat, attenuation
     * and position.
     */
    public PositionedSoundRecord(ResourceLocation location, SoundCategory category, float volume, float pitch,
                                 boolean repeat, int repeatDelay, ISound.AttenuationType attenuation, float x, float y, float z) {
        this.location = location;
    }

    public ResourceLocation func_147650_b() { return location; }
}
