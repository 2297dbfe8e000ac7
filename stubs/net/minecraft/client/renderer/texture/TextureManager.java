// Stand-in for Minecraft 1.18's TextureManager: the textures registered by location.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    public final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
    private final Map<String, Integer> dynamicCounts = new HashMap<>();

    public void m_118495_(ResourceLocation location, AbstractTexture texture) { release(textures.put(location, texture)); }
    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        int n = dynamicCounts.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation("minecraft", "dynamic/" + name + "_" + n);
        m_118495_(location, texture);
        return location;
    }
    public AbstractTexture m_118506_(ResourceLocation location) { return textures.get(location); }
    public void m_118513_(ResourceLocation location) { release(textures.remove(location)); }
    private static void release(AbstractTexture texture) { if (texture != null) texture.close(); }
}
