// Stand-in for Minecraft 1.18's BlockEntityRenderer: draws a block entity each frame.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    void m_6922_(T blockEntity, float partialTick, PoseStack stack, MultiBufferSource buffers, int light, int overlay);
    default boolean m_5932_(T blockEntity) { return false; }
    /** getViewDistance: drawn only within this many blocks of the camera. */
    default int m_142163_() { return 64; }
}
