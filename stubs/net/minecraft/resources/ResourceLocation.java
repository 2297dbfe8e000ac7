// Stand-in for Minecraft 1.18's ResourceLocation: a namespaced id such as "bf:gun_thompson".
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon >= 0 ? id.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? id.substring(colon + 1) : id;
        check(this.namespace, this.path);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
        check(namespace, path);
    }

    private static void check(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*")) throw new ResourceLocationException("Invalid character in the namespace of " + namespace + ":" + path);
        if (!path.matches("[a-z0-9/._-]*")) throw new ResourceLocationException("Invalid character in the path of " + namespace + ":" + path);
    }

    /** The namespace. */
    public String m_135827_() {
        return this.namespace;
    }

    /** The path. */
    public String m_135815_() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && other.namespace.equals(this.namespace) && other.path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = this.path.compareTo(o.path);
        return c != 0 ? c : this.namespace.compareTo(o.namespace);
    }
}
