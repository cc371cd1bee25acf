// Stand-in for the Naruto Anime Mod's EntityBijuManager.
package net.narutomod.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class EntityBijuManager {
    private static final Map<EntityPlayer, Integer> TAILS = new HashMap<>();

    public static void setTails(EntityPlayer player, int tails) { TAILS.put(player, tails); }
    public static int getTails(EntityPlayer player) { return TAILS.getOrDefault(player, 0); }
    public static boolean isJinchuriki(EntityPlayer player) { return getTails(player) > 0; }
}
