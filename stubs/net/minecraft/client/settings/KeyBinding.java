// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final String description;
    private final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, KeyConflictContext context, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : ALL)
            if (key.keyCode == keyCode)
                key.pressed = pressed;
    }

    public boolean func_151470_d() { return pressed; }
    public String func_151464_g() { return description; }
    public int func_151463_i() { return keyCode; }
}
