// Stand-in for Forge 1.18's ForgeRegistryEntry: the base of registrable things, holding the registry name.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    /** Namespace given to names without one: the mod being loaded. */
    public static String activeNamespace = "bf";
    private ResourceLocation registryName;

    public final V setRegistryName(String name) {
        return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(activeNamespace, name));
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName() {
        return this.registryName;
    }
}
