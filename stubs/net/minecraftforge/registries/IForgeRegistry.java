// Stand-in for Forge's IForgeRegistry: one registry of named game objects (blocks, items, sounds...).
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    /** The common type of the entries; the generic type of this registry's RegistryEvent.Register. */
    Class<V> getRegistrySuperType();

    /** Adds an entry under its registry name; a name may be registered once. */
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    /** The entry, or null. */
    V getValue(ResourceLocation key);

    /** The entry's name, or null when not registered here. */
    ResourceLocation getKey(V value);

    Collection<V> getValues();
}
