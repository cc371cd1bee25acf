// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * Only a stored Boolean counts as true; Minecraft reads any nonzero number.
     */
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tags.get(key)); }
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    /**
     * A key holding a boolean throws ClassCastException here; Minecraft's getter returns 0
     * instead.
     */
    public int func_74762_e(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public void func_82580_o(String key) { tags.remove(key); }

    @Override
    public String toString() { return tags.toString(); }
}
