// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event {
    public final Side side;
    public final Phase phase;

    public TickEvent(Side side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(Side.CLIENT, phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;

        public PlayerTickEvent(Phase phase, EntityPlayer player) {
            super(Side.SERVER, phase); // the host's players are the server's
            this.player = player;
        }
    }
}
