// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerInteractEvent extends Event {
    public static class RightClickItem extends PlayerInteractEvent {
        private final EntityPlayer player;
        private final ItemStack stack;
        private final Side side;

        /**
         * Takes stack and side directly; Forge's event takes a hand, reads the stack from that
         * hand and the side from the player's world.
         */
        public RightClickItem(EntityPlayer player, ItemStack stack, Side side) {
            this.player = player;
            this.stack = stack;
            this.side = side;
        }

        public EntityPlayer getEntityPlayer() { return player; }
        public ItemStack getItemStack() { return stack; }
        public Side getSide() { return side; }
    }
}
