// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForgeRegistry<V> {
    public final List<V> entries = new ArrayList<>();

    @SafeVarargs
    public final void registerAll(V... values) { entries.addAll(Arrays.asList(values)); }
}
