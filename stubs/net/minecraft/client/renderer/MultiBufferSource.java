// Stand-in for Minecraft 1.18's MultiBufferSource: hands out a vertex consumer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** A source whose consumers drop every vertex. */
    MultiBufferSource NONE = type -> new VertexConsumer() {};

    VertexConsumer m_6299_(RenderType type);

    /** A source that hands out consumers dropping every vertex; endBatch has nothing to flush. */
    class BufferSource implements MultiBufferSource {
        @Override public VertexConsumer m_6299_(RenderType type) { return NONE.m_6299_(type); }
        public void m_109911_() {}
    }
}
