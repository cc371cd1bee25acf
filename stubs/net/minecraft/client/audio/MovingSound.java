// Stand-in for Minecraft's MovingSound, with PositionedSound's fields.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class MovingSound implements ISound {
    private final ResourceLocation location;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected float field_147662_b, field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147668_j;

    /**
     * The category is ignored, unlike Minecraft, which keeps it for the sound system.
     */
    protected MovingSound(SoundEvent sound, SoundCategory category) { location = sound.func_187503_a(); }

    public ResourceLocation func_147650_b() { return location; }
    public abstract void func_73660_a();
}
