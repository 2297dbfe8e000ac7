// Stand-in for Minecraft 1.18's BlockRenderDispatcher: renders single blocks (drawing nothing).
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public void m_110912_(BlockState state, PoseStack stack, MultiBufferSource buffers, int light, int overlay) {}
}
