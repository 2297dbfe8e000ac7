// Stand-in for Minecraft 1.18's DynamicTexture: only what the mod calls.
package net.minecraft.client.renderer.texture;

public class DynamicTexture extends AbstractTexture {
}
