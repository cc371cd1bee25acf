/*
 * Carries one flag, whether the recharge key is held, serialized as a single boolean so toBytes
 * and fromBytes must stay in the same order.
 */
package com.jalrorix.narutoqoladdon.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketChakraRecharge implements IMessage {
    private boolean isKeyDown;

    /**
     * The no-argument constructor lets the network layer create an instance before fromBytes fills
     * the flag.
     */
    public PacketChakraRecharge() {
    }

    public PacketChakraRecharge(boolean isKeyDown) {
        this.isKeyDown = isKeyDown;
    }

    public boolean getIsKeyDown() {
        return this.isKeyDown;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.isKeyDown = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.isKeyDown);
    }
}
