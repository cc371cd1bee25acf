// Stand-in for Minecraft's EntityPlayer, with Entity's members.
package net.minecraft.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class EntityPlayer implements ICommandSender {
    private final NBTTagCompound entityData = new NBTTagCompound();
    private final MinecraftServer server;
    private final String name;
    private final int opLevel;
    public final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean field_70128_L;

    public EntityPlayer(MinecraftServer server, String name, int opLevel) {
        this.server = server;
        this.name = name;
        this.opLevel = opLevel;
    }

    public NBTTagCompound getEntityData() { return entityData; }
    public MinecraftServer func_184102_h() { return server; }
    public String func_70005_c_() { return name; }
    public ITextComponent func_145748_c_() { return () -> name; }
    /**
     * Compares against the op level given at construction, where Minecraft consults the server's
     * op list.
     */
    public boolean func_70003_b(int permissionLevel, String command) { return opLevel >= permissionLevel; }
    /**
     * Replaces any effect of the same potion outright; Minecraft merges a new effect into an
     * existing one.
     */
    public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }
    public void func_184589_d(Potion potion) { effects.remove(potion); }

    /**
     * Prints name, place and text, where Minecraft sends the message to the player's client.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        System.out.println(name + (actionBar ? " [action bar] " : " [chat] ") + message.func_150260_c());
    }
}
