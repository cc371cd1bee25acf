/*
 * Handles the recharge packet on the server by storing the key state under two boolean tags in the
 * sending player's entity data and adding or removing one potion effect to match. The work is
 * queued rather than run in onMessage because the network handler thread should not touch the
 * world or player directly.
 */
package com.jalrorix.narutoqoladdon.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketChakraRechargeHandler implements IMessageHandler<PacketChakraRecharge, IMessage> {
    public static final String TAG_RECHARGING = "narutoqoladdon_recharging";

    @Override
    public IMessage onMessage(PacketChakraRecharge message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        // Apply the state change on the server thread
        player.func_184102_h().func_152344_a(() -> {
            boolean isDown = message.getIsKeyDown();
            player.getEntityData().func_74757_a(TAG_RECHARGING, isDown);
            player.getEntityData().func_74757_a("ForceBipedBowPose", isDown);
            if (isDown) {
                // The effect lasts 100 ticks at amplifier 1, with the ambient and particle flags
                // both false.
                player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1, false, false));
            } else {
                player.func_184589_d(MobEffects.field_76421_d);
            }
        });
        // Returning null sends no reply to the client.
        return null;
    }
}
