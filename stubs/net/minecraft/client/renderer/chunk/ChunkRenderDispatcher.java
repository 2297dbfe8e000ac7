// Stand-in for Minecraft 1.18's ChunkRenderDispatcher: only what the mod calls.
package net.minecraft.client.renderer.chunk;

public class ChunkRenderDispatcher {
    public static class RenderChunk {
    }
}
