// Stand-in for Minecraft 1.18's AbstractTexture: a texture handle (nothing is uploaded).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
    @Override
    public void close() {}
}
