/*
 * Operator command that stores or removes a per-player ARGB particle color under TAG_CUSTOM_COLOR
 * in the target's entity data, where the client particle code reads it. The hex argument is parsed
 * as unsigned, and six-digit or shorter forms are made fully opaque. The target always gets a
 * status message, and a different sender also gets the admin notice.
 */
package com.jalrorix.narutoqoladdon.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * /chakracolor <player> <hexcolor|clear>
 *
 * Examples:
 *   /chakracolor @s FF00FF         — magenta
 *   /chakracolor @p AA00FFFF       — custom ARGB
 *   /chakracolor @s clear          — restore default color
 *
 * Accepts 6-digit RGB or 8-digit ARGB hex (0x prefix optional).
 * Stored in player NBT as "narutoqoladdon_custom_color".
 */
public class CommandChakraColor extends CommandBase {

    public static final String TAG_CUSTOM_COLOR = "narutoqoladdon_custom_color";

    @Override public String func_71517_b()              { return "chakracolor"; }
    @Override public String func_71518_a(ICommandSender sender) {
        return "commands.chakracolor.usage"; // /chakracolor <player> <RRGGBB|AARRGGBB|clear>
    }
    @Override public int func_82362_a()                 { return 2; } // op required

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2)
            throw new WrongUsageException(func_71518_a(sender));

        EntityPlayerMP target = func_184888_a(server, sender, args[0]);

        if (args[1].equalsIgnoreCase("clear")) {
            target.getEntityData().func_82580_o(TAG_CUSTOM_COLOR);
            target.func_146105_b(new TextComponentTranslation("commands.chakracolor.cleared"), true);
            // Reference comparison: a player who targets themselves gets only the status message.
            if (sender != target)
                func_152373_a(sender, this, "commands.chakracolor.cleared.other", target.func_145748_c_());
            return;
        }

        int color;
        try {
            String hex = args[1];
            if (hex.startsWith("0x") || hex.startsWith("0X"))
                hex = hex.substring(2);
            // Parse as unsigned to support ARGB values that overflow signed int
            long value = Long.parseLong(hex, 16);
            // parseLong accepts a leading minus, so the lower bound rejects inputs such as -1, and
            // the upper bound rejects anything wider than 32 bits, such as 100000000.
            if (value < 0 || value > 0xFFFFFFFFL)
                throw new NumberFormatException();
            // Length decides opacity, measured after 0x is stripped: FF00FF becomes 0xFFFF00FF,
            // while 00FF00FF keeps its zero alpha. Eight-digit values above 0x7FFFFFFF cast to
            // negative ints with the same bits.
            color = hex.length() <= 6 ? (int) value | 0xFF000000 : (int) value; // RRGGBB is opaque
        } catch (NumberFormatException e) {
            // Non-hex text, an empty value and out-of-range numbers all end here with the
            // invalid-color message.
            throw new WrongUsageException("commands.chakracolor.invalid");
        }

        target.getEntityData().func_74768_a(TAG_CUSTOM_COLOR, color);
        target.func_146105_b(new TextComponentTranslation("commands.chakracolor.set",
                String.format("0x%08X", color)), true);
        if (sender != target)
            func_152373_a(sender, this, "commands.chakracolor.set.other",
                    target.func_145748_c_(), String.format("0x%08X", color));
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender,
                                      String[] args, BlockPos targetPos) {
        // Suggests online player names for the first argument and only clear for the second; later
        // positions get an empty list.
        if (args.length == 1)
            return func_71530_a(args, server.func_71213_z());
        if (args.length == 2)
            return func_71530_a(args, new String[]{"clear"});
        return new ArrayList<>();
    }
}
