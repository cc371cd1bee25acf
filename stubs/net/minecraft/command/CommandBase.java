// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public int func_82362_a() { return 4; }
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

    public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args) {
        sender.func_145747_a(new TextComponentTranslation(key, args));
    }

    public static List<String> func_71530_a(String[] args, String... candidates) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<>();
        for (String candidate : candidates)
            if (candidate.toLowerCase().startsWith(last))
                matches.add(candidate);
        return matches;
    }
}
