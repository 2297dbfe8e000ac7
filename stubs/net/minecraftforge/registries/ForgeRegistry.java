// Stand-in for Forge's ForgeRegistry: entries by name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(String name, Class<?> type) {
        this.name = new ResourceLocation(name);
        this.type = (Class<V>) type;
    }

    @Override
    public ResourceLocation getRegistryName() { return this.name; }

    @Override
    public Class<V> getRegistrySuperType() { return this.type; }

    @Override
    public void register(V value) {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        if (this.entries.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice in " + this.name);
        this.entries.put(key, value);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return this.entries.containsKey(key); }

    @Override
    public V getValue(ResourceLocation key) { return this.entries.get(key); }

    @Override
    public ResourceLocation getKey(V value) {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        return key != null && this.entries.get(key) == value ? key : null;
    }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(this.entries.values()); }
}
