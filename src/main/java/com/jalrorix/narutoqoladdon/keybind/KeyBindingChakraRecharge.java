package com.jalrorix.narutoqoladdon.keybind;

import com.jalrorix.narutoqoladdon.ConfigHandler;
import com.jalrorix.narutoqoladdon.ModSounds;
import com.jalrorix.narutoqoladdon.NarutoQoLAddon;
import com.jalrorix.narutoqoladdon.network.PacketChakraRecharge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.Chakra;
import net.narutomod.Particles;
import net.narutomod.entity.EntityBijuManager;

import org.lwjgl.input.Keyboard;

/**
 * Registers the "Chakra Recharge" keybinding and handles all per-tick
 * particle spawning, sounds and packet-sending on the client.
 *
 * The chakra regen itself runs on the server in ServerTickHandler.
 */
@SideOnly(Side.CLIENT)
public class KeyBindingChakraRecharge {

    public static final String KEY_NAME = "key.narutoqoladdon.recharge";
    public static final String CATEGORY = "key.category.narutoqoladdon";

    private static KeyBinding key;
    /**
     * Last state sent to the server. A packet goes out only when the held state differs from it.
     */
    private static boolean wasKeyDown = false;
    private static LoopSound loopSound;

    /** Returns whether the recharge key is currently held down. */
    public static boolean isKeyDown() {
        // key is null before register() runs, so this returns false instead of throwing.
        return key != null && key.func_151470_d();
    }

    public static void register() {
        int keyCode = getKeyCode(ConfigHandler.rechargeKey);
        key = new KeyBinding(KEY_NAME, KeyConflictContext.IN_GAME, keyCode, CATEGORY);
        ClientRegistry.registerKeyBinding(key);
        MinecraftForge.EVENT_BUS.register(new KeyBindingChakraRecharge());
    }

    private static int getKeyCode(String name) {
        try {
            // The config name must match a KEY_ constant exactly, so "COMMA" reads KEY_COMMA. Any
            // other name, including lower case, falls back to comma.
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        } catch (Exception e) {
            return Keyboard.KEY_COMMA;
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END)
            return;

        Minecraft mc = Minecraft.func_71410_x();
        // There is no player before joining a world. With any screen open the whole tick is
        // skipped, so wasKeyDown and the server flag stay as they were until it closes.
        if (mc.field_71439_g == null)
            return;
        if (mc.field_71462_r != null)
            return;

        boolean isDown = key.func_151470_d();

        // If key is held and chakra is full, cancel recharge
        Chakra.Pathway pathway = Chakra.pathway(mc.field_71439_g);
        // A missing pathway counts as not full, so holding the key still sends the start packet.
        boolean isFull = pathway != null && pathway.isFull();
        // The stop packet goes out once. While the key stays held, nothing more is sent until
        // chakra drops below full, and then recharge restarts without a new press.
        if (isDown && isFull) {
            if (wasKeyDown) {
                stopLoopSound(mc);
                NarutoQoLAddon.NETWORK.sendToServer(new PacketChakraRecharge(false));
                wasKeyDown = false;
            }
            mc.field_71439_g.getEntityData().func_74757_a("ForceBipedBowPose", false);
            return;
        }

        // Key just pressed or just released → tell server
        if (isDown != wasKeyDown) {
            // Updated before sending, so each press or release produces exactly one packet.
            wasKeyDown = isDown;
            NarutoQoLAddon.NETWORK.sendToServer(new PacketChakraRecharge(isDown));
            if (isDown) {
                playStartSound(mc);
                playLoopSound(mc);
            } else {
                stopLoopSound(mc);
            }
        }

        // Flag the local player for the bow arm pose while the key is held
        mc.field_71439_g.getEntityData().func_74757_a("ForceBipedBowPose", isDown);

        if (!isDown)
            return;

        // Spawn particles only — chakra regen is handled by the server tick handler
        if (mc.field_71441_e != null) {
            spawnChakraParticles(mc.field_71441_e, mc.field_71439_g);
        }
    }

    private void playLoopSound(Minecraft mc) {
        // Stops any earlier loop first, so two loops never play at once.
        stopLoopSound(mc);
        loopSound = new LoopSound(mc.field_71439_g);
        mc.func_147118_V().func_147682_a(loopSound);
    }

    private void stopLoopSound(Minecraft mc) {
        if (loopSound != null) {
            // Marks the sound done for its own update as well as stopping it in the sound handler.
            loopSound.stop();
            mc.func_147118_V().func_147683_b(loopSound);
            loopSound = null;
        }
    }

    private void playStartSound(Minecraft mc) {
        // The start sound stays at the player's position at the moment of the press. The loop
        // follows the player.
        mc.func_147118_V().func_147682_a(new PositionedSoundRecord(
                ModSounds.CHAKRA_START.func_187503_a(),
                SoundCategory.PLAYERS,
                1.0f, 1.0f,
                false, 0,
                ISound.AttenuationType.LINEAR,
                (float) mc.field_71439_g.field_70165_t,
                (float) mc.field_71439_g.field_70163_u,
                (float) mc.field_71439_g.field_70161_v));
    }

    /** A moving sound that follows the player and loops until stopped. */
    private static class LoopSound extends MovingSound {
        private final EntityPlayer player;
        private boolean stopped = false;

        LoopSound(EntityPlayer player) {
            super(ModSounds.CHAKRA_LOOP, SoundCategory.PLAYERS);
            this.player = player;
            // Repeating with zero delay plays the loop back to back until stopped.
            this.field_147659_g = true; // repeat
            this.field_147665_h = 0; // no delay between repeats
            this.field_147662_b = 1.0f; // volume
        }

        void stop() { stopped = true; }

        @Override
        public void func_73660_a() { // update position each tick
            // Any stop condition marks the sound done. Otherwise it moves to the player's current
            // position.
            if (stopped || player == null || player.field_70128_L) {
                this.field_147668_j = true; // donePlaying
                return;
            }
            this.field_147660_d = (float) player.field_70165_t;
            this.field_147661_e = (float) player.field_70163_u;
            this.field_147658_f = (float) player.field_70161_v;
        }
    }

    /**
     * Returns the ARGB smoke color for the player: the /chakracolor custom color if set,
     * the configured normal color for non-jinchuriki, otherwise a color per tailed beast,
     * falling back to the configured jinchuriki color.
     */
    private static int getBijuColor(EntityPlayer player) {
        // Custom color set by /chakracolor command takes priority
        if (player.getEntityData().func_74764_b("narutoqoladdon_custom_color"))
            return player.getEntityData().func_74762_e("narutoqoladdon_custom_color");

        if (!EntityBijuManager.isJinchuriki(player))
            return ConfigHandler.normalColor;

        switch (EntityBijuManager.getTails(player)) {
            // ARGB format — AA = transparency (CC = 80% opaque)
            case 1: return 0xCCD4A574;  // Shukaku — Sand
            case 2: return 0xCC3355FF;  // Matatabi — Blue
            case 3: return 0xCC40E0D0;  // Isobu — Turquoise
            case 4: return 0xCCDD3300;  // Son Goku — Red-orange
            case 5: return 0xCCF5F0E0;  // Kokuo — Off-white
            case 6: return 0xCCFF88C0;  // Saiken — Pink
            case 7: return 0xCCFFEE22;  // Chomei — Yellow
            case 8: return 0xCC440066;  // Gyuki — Dark purple
            case 9: return 0xCCFF3333;  // Kurama — Red
            // Tail counts outside 1 to 9 use the configured jinchuriki color.
            default: return ConfigHandler.jinchurikiColor;
        }
    }

    /**
     * Returns an optional secondary color mixed into the particles of some tailed beasts.
     * Returns 0 if no extra color is needed.
     */
    private static int getBijuAccentColor(EntityPlayer player) {
        // 0 means "no accent", so a fully transparent black accent cannot be expressed.
        if (!EntityBijuManager.isJinchuriki(player))
            return 0;

        switch (EntityBijuManager.getTails(player)) {
            case 2: return 0xCC111111;      // Matatabi — Near black
            case 4: return 0xCCFFCC33;      // Son Goku — Yellow-orange
            case 7: return 0xCC00DD77;      // Chomei — Green
            case 8: return 0xCCCC0033;      // Gyuki — Crimson
            default: return 0;
        }
    }

    /**
     * Called every client tick while the key is held. At the default settings that is 20 particles
     * per tick, 400 per second.
     */
    private void spawnChakraParticles(World world, EntityPlayer player) {
        int mainColor = getBijuColor(player);
        int accentColor = getBijuAccentColor(player);
        int count = ConfigHandler.particleCount;
        int lifetime = ConfigHandler.particleLifetime;
        int size = ConfigHandler.particleSize;

        // Particles form a ring 0.3 to 1.0 blocks from the player and 0.2 to 2.4 blocks above the
        // feet, rising 0.01 to 0.07 per tick.
        for (int i = 0; i < count; i++) {
            double angle = Math.random() * Math.PI * 2.0;
            double radius = 0.3 + Math.random() * 0.7;
            double px = player.field_70165_t + Math.cos(angle) * radius;
            double pz = player.field_70161_v + Math.sin(angle) * radius;
            double py = player.field_70163_u + Math.random() * 2.2 + 0.2;

            double motionY = 0.01 + Math.random() * 0.06;

            // Mix in accent color (30% chance)
            int color = (accentColor != 0 && Math.random() < 0.3) ? accentColor : mainColor;

            Particles.spawnParticle(world, Particles.Types.SMOKE,
                    px, py, pz, 1,
                    0, 0, 0,
                    0, motionY, 0,
                    new int[] { color, lifetime, size, 240, -1, 0 });
        }
    }

}
