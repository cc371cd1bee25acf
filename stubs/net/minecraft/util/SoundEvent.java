// Stand-in for Minecraft's SoundEvent.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation soundName;
    private ResourceLocation registryName;

    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }

    /**
     * Overwrites any earlier name, unlike Forge, which throws when a registry name is set twice.
     */
    public SoundEvent setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public ResourceLocation func_187503_a() { return soundName; }

    @Override
    public String toString() { return registryName.toString(); }
}
