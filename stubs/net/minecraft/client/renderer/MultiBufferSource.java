// Stand-in for Minecraft 1.18's MultiBufferSource: only what the mod calls.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
