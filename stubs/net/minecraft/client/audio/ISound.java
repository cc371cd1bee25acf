// Stand-in for Minecraft's ISound.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();

    enum AttenuationType { NONE, LINEAR }
}
