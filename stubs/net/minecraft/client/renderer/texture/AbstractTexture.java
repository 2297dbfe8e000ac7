// Stand-in for Minecraft 1.18's AbstractTexture: only what the mod calls.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
