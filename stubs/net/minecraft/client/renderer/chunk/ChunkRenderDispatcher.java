// Stand-in for Minecraft 1.18's ChunkRenderDispatcher: only its RenderChunk (a box of the world) is used.
package net.minecraft.client.renderer.chunk;

import net.minecraft.world.phys.AABB;

public class ChunkRenderDispatcher {
    public static class RenderChunk {
        public AABB f_112785_;

        public RenderChunk(AABB bounds) { f_112785_ = bounds; }
    }
}
