// Stand-in for Minecraft 1.18's RenderType: a named render type, with the texture it draws where it has one.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final String name;
    public final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) { this.name = name; this.texture = texture; }
    public static RenderType m_110463_() { return new RenderType("cutout", null); }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_solid", texture); }
    public static RenderType m_110467_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }
    public static RenderType m_110476_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
    @Override public String toString() { return name + (texture == null ? "" : "(" + texture + ")"); }
}
