// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SoundHandler soundHandler = new SoundHandler();

    public EntityPlayerMP field_71439_g; // the integrated server's player stands for the client's own
    public World field_71441_e;
    public Object field_71462_r; // the open screen, if any

    public static Minecraft func_71410_x() { return INSTANCE; }
    public SoundHandler func_147118_V() { return soundHandler; }
}
