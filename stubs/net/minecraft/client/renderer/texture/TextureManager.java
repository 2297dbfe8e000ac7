// Stand-in for Minecraft 1.18's TextureManager: only what the mod calls.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
