// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinding {
    private final int keyCode;
    private boolean pressed;

    /**
     * Description, context and category are ignored, and unlike Minecraft the binding is not
     * registered here; only bindings in ClientRegistry's list react to key changes.
     */
    public KeyBinding(String description, KeyConflictContext context, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : ClientRegistry.KEY_BINDINGS)
            if (key.keyCode == keyCode)
                key.pressed = pressed;
    }

    /**
     * Ignores the conflict context, unlike Forge, whose check also needs the context and modifier
     * active.
     */
    public boolean func_151470_d() { return pressed; }
    public int func_151463_i() { return keyCode; }
}
