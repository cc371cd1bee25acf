// Stand-in for Forge's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

    public void registerMessage(Class<? extends IMessageHandler<?, ?>> handler, Class<? extends IMessage> message, int discriminator, Side side) {
        handlers.put(message, handler);
    }

    /**
     * Decodes a copy and runs its handler at once on this thread, dropping any reply; Forge sends
     * packets to the server.
     */
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) handlers.get(message.getClass()).newInstance()).onMessage(received,
                    new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g)));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
