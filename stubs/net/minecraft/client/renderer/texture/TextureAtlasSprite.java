// Stand-in for Minecraft 1.18's TextureAtlasSprite: a region (u0..u1, v0..v1) of a texture.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    public static final TextureAtlasSprite WHOLE = new TextureAtlasSprite(0, 1, 0, 1);
    public final float u0, u1, v0, v1;

    public TextureAtlasSprite(float u0, float u1, float v0, float v1) { this.u0 = u0; this.u1 = u1; this.v0 = v0; this.v1 = v1; }
}
