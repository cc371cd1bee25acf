// Stand-in for the Naruto Anime Mod's ItemJutsu.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemJutsu {
    public static class Base extends Item {
    }
}
