// Stand-in for Minecraft 1.18's TextureAtlas: only what the mod calls.
package net.minecraft.client.renderer.texture;

public class TextureAtlas extends AbstractTexture {
}
