// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        /**
         * Fixed here; Forge sets CLIENT when the player's world is remote and SERVER otherwise.
         */
        public final Side side = Side.SERVER; // the host's players are the server's
        public final EntityPlayer player;

        public PlayerTickEvent(Phase phase, EntityPlayer player) {
            super(phase);
            this.player = player;
        }
    }
}
