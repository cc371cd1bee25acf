// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer {
    public final List<EntityPlayerMP> players = new ArrayList<>();
    public final Map<String, CommandBase> commands = new LinkedHashMap<>();
    private final List<Runnable> tasks = new ArrayList<>();

    /**
     * Queues the task for the next tick and returns nothing; Minecraft runs it at once when called
     * on the server thread and returns a future.
     */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    public String[] func_71213_z() {
        return players.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
    }

    /**
     * Tasks queued while draining also run this tick; then each player gets a START and an END
     * tick in turn, which Minecraft fires from world entity updates instead.
     */
    public void func_71217_p() {
        while (!tasks.isEmpty())
            tasks.remove(0).run();
        for (EntityPlayerMP player : players)
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }
}
