// Stand-in for Minecraft 1.18's Tag: a named set of game objects (here: fluids).
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
    /** contains */
    boolean m_8110_(T value);

    interface Named<T> extends Tag<T> {
        /** getName */
        ResourceLocation m_6979_();
    }

    static <T> Named<T> named(ResourceLocation name, Set<T> values) {
        return new Named<>() {
            public boolean m_8110_(T value) { return values.contains(value); }
            public ResourceLocation m_6979_() { return name; }
        };
    }
}
