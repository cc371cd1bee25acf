// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RegistryEvent extends Event {
    public static class Register<T> extends RegistryEvent {
        public final List<T> entries = new ArrayList<>();

        public Register<T> getRegistry() { return this; }

        /**
         * Collects entries without Forge's checks.
         */
        @SafeVarargs
        public final void registerAll(T... values) { entries.addAll(Arrays.asList(values)); }
    }
}
