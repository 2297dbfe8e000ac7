// Stand-in for Minecraft 1.18's RenderType: only what the mod calls.
package net.minecraft.client.renderer;

public abstract class RenderType {
}
