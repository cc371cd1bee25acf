/*
 * Server-side chakra recharge, driven by the narutoqoladdon_recharging flag in each player's
 * entity data. While that flag is set, each START-phase player tick adds
 * ConfigHandler.rechargeRate chakra and reapplies Slowness, and right-clicks with jutsu items are
 * cancelled with a status message. When the pathway reports full, the tick clears both flags,
 * removes Slowness and tells the player.
 */
package com.jalrorix.narutoqoladdon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.Chakra;
import net.narutomod.item.ItemJutsu;

public class ServerTickHandler {

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Returning here on the client side leaves the cancel and the message to the server.
        if (event.getSide() == Side.CLIENT)
            return;

        EntityPlayer player = event.getEntityPlayer();
        if (!player.getEntityData().func_74767_n("narutoqoladdon_recharging"))
            return;

        // Only block jutsu usage — allow vanilla items through (potions, food, etc.)
        if (!(event.getItemStack().func_77973_b() instanceof ItemJutsu.Base))
            return;

        event.setCanceled(true);
        player.func_146105_b(new TextComponentTranslation("chattext.recharge.blocked"), true);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handling only one of the two phases keeps the recharge to once per tick instead of
        // twice.
        if (event.phase == TickEvent.Phase.END)
            return; // only process at START of tick
        if (event.side.isClient())
            return;

        EntityPlayer player = event.player;
        if (!player.getEntityData().func_74767_n("narutoqoladdon_recharging"))
            return;

        Chakra.Pathway pathway = Chakra.pathway(player);
        // A player with no chakra pathway is skipped, and the flag stays set.
        if (pathway == null)
            return;

        if (pathway.isFull()) {
            // Chakra is full: stop recharging
            player.getEntityData().func_74757_a("narutoqoladdon_recharging", false);
            player.getEntityData().func_74757_a("ForceBipedBowPose", false);
            player.func_184589_d(MobEffects.field_76421_d); // remove slowness
            player.func_146105_b(new TextComponentTranslation("chattext.chakra.full"), true);
            return;
        }

        pathway.consume(-ConfigHandler.rechargeRate, true); // add chakra
        // Reapplied on each recharging tick, so the 100-tick duration never runs out while
        // recharging. Only the full branch above removes it, so if the flag is cleared some other
        // way, the last effect lasts up to 100 more ticks.
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1, false, false)); // 5 seconds of Slowness II
    }
}
