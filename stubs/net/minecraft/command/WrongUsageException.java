// Stand-in for Minecraft's WrongUsageException.
package net.minecraft.command;

/**
 * Extends CommandException directly; in Minecraft it sits under SyntaxErrorException.
 */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String key, Object... args) { super(key, args); }
}
