/*
 * Draws the block state taken from ModBlocks.GERMAN_RADAR_OBJECT at three times normal scale for
 * each RadarBlockEntity, passing a sine-driven value so the drawing changes over time. The game
 * calls m_6922_, which forwards to renderRadar. packedLight and packedOverlay are received but not
 * passed on, while partialTick is handed to DrawUtil.renderBlockState.
 */
package bf.blockrender;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

import bf.blockentity.RadarBlockEntity;

public class RadarBlockRenderer implements BlockEntityRenderer<RadarBlockEntity> {
    public RadarBlockRenderer(BlockEntityRendererProvider.Context context) {

    }

    public boolean isAlwaysVisible(RadarBlockEntity radarBlockEntity) {
        return true;
    }

    public int m_142163_() {
        return 128;
    }

    public void renderRadar(RadarBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.m_91087_();
        BlockPos position = blockEntity.m_58899_();
        // The block position becomes a Vec3 of its integer coordinates, the form
        // DrawUtil.renderBlockState takes.
        Vec3 vec = new Vec3(position.m_123341_(), position.m_123342_(), position.m_123343_());
        // sinTime stays within -1 to 1, so the value 0.5F * sinTime handed below ranges from -0.5
        // to 0.5 and repeats every 300π (about 942) units of DrawUtil.getTime().
        float sinTime = (float)Math.sin(DrawUtil.getTime() / 150.0F);
        GlStateManager.m_84507_();
        GlStateManager.m_84298_(true);
        matrixStack.m_85836_();
        matrixStack.m_85841_(3.0F, 3.0F, 3.0F);
        DrawUtil.renderBlockState(mc, matrixStack, vec, ModBlocks.GERMAN_RADAR_OBJECT.m_49966_(), multiBufferSource, 0.5F * sinTime, 0.0F, 0.0F, partialTick);
        matrixStack.m_85849_();
    }

    public boolean m_5932_(RadarBlockEntity radarBlockEntity) {
        return isAlwaysVisible(radarBlockEntity);
    }

    public void m_6922_(RadarBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        renderRadar(blockEntity, partialTick, matrixStack, multiBufferSource, packedLight, packedOverlay);
    }
}
