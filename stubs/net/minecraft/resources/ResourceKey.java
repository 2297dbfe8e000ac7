// Stand-in for Minecraft 1.18's ResourceKey: the id of an entry (location) within a registry (registry name).
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    public ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** Forge's getRegistryName: the name of the registry this key belongs to (not the entry's location). */
    public ResourceLocation getRegistryName() { return this.registryName; }

    /** location */
    public ResourceLocation m_135782_() { return this.location; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.registryName.equals(this.registryName) && k.location.equals(this.location); }

    @Override
    public int hashCode() { return 31 * this.registryName.hashCode() + this.location.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + this.registryName + " / " + this.location + "]"; }
}
