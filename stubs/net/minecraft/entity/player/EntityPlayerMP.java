// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP extends EntityPlayer {
    /**
     * Takes a name and op level, unlike Minecraft's constructor, which takes a world and profile.
     */
    public EntityPlayerMP(MinecraftServer server, String name, int opLevel) { super(server, name, opLevel); }
}
