// Stand-in for Forge's FMLServerStartingEvent.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }

    /**
     * Maps the command under its name only; Forge also maps its aliases.
     */
    public void registerServerCommand(CommandBase command) { server.commands.put(command.func_71517_b(), command); }
}
