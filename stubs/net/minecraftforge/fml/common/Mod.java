// Stand-in for Forge's @Mod and the annotations that go with it.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No element has a default here, unlike Forge's.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();
    String dependencies();
    String acceptedMinecraftVersions();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler { }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber { String modid(); }
}
