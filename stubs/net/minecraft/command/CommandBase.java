// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract int func_82362_a();
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws CommandException {
        if ((target.equals("@s") || target.equals("@p")) && sender instanceof EntityPlayerMP)
            return (EntityPlayerMP) sender;
        for (EntityPlayerMP player : server.players)
            if (player.func_70005_c_().equals(target))
                return player;
        throw new CommandException("commands.generic.player.notFound", target);
    }

    /**
     * Only the sender gets the message and must be a player; Minecraft also tells other operators
     * and logs it.
     */
    public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args) {
        ((EntityPlayer) sender).func_146105_b(new TextComponentTranslation(key, args), false); // to the sender's chat
    }

    public static List<String> func_71530_a(String[] args, String... candidates) {
        String last = args[args.length - 1].toLowerCase();
        return Arrays.stream(candidates).filter(candidate -> candidate.toLowerCase().startsWith(last)).collect(Collectors.toList());
    }
}
