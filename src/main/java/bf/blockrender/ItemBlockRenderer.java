/*
 * Renders a CrateBigBlockEntity by drawing the ItemStack from its getItem as a baked item model,
 * turned by an angle derived from the block's coordinates, and optionally a text label above it.
 * The game enters through m_6922_, which forwards to renderItem, and through m_5932_, which
 * forwards to isAlwaysVisible. No state is kept between calls, since the constructor ignores its
 * context.
 */
package bf.blockrender;

import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

import bf.blockentity.CrateBigBlockEntity;

public class ItemBlockRenderer implements BlockEntityRenderer<CrateBigBlockEntity> {
    public ItemBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    public boolean isAlwaysVisible(CrateBigBlockEntity blockEntity) {
        return true;
    }

    public int m_142163_() {
        return 128;
    }

    public void renderItem(CrateBigBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        BlockPos blockPos = blockEntity.m_58899_();
        Minecraft mc = Minecraft.m_91087_();
        ItemStack item = blockEntity.getItem();
        // Returns early only when the stack is non-null and its m_41619_ check is true; a null
        // stack falls through to the model lookup.
        if(item != null && item.m_41619_()) {
            return;
        }
        BakedModel model = mc.m_91291_().m_174264_(item, mc.f_91073_, null, 0);
        matrixStack.m_85836_();
        // The 0.5 offsets on x and z centre the model over the block; 0.85000002384185791 is the
        // float 0.85 widened to double.
        matrixStack.m_85837_(0.5D, 0.85000002384185791D, 0.5D);
        matrixStack.m_85845_(Vector3f.f_122223_.m_122240_(90F));
        // The angle is 45 times the sum of the block coordinates, so a crate at (1, 2, 3) gets 270
        // and one at (1, 2, 4) gets 315, which varies neighbouring crates without any stored
        // state.
        matrixStack.m_85845_(Vector3f.f_122227_.m_122240_(45F * (blockPos.m_123341_() + blockPos.m_123342_() + blockPos.m_123343_())));
        mc.m_91291_().m_115143_(item, ItemTransforms.TransformType.GUI, false, matrixStack, multiBufferSource, packedLight, OverlayTexture.f_118083_, model);
        matrixStack.m_85849_();
        // Item name label above the block, facing the camera
        if(mc.f_91066_.m_92176_().m_90612_()) {
            matrixStack.m_85836_();
            // The uniform factor -0.025 both shrinks and mirrors all three axes before the text is
            // drawn at the local origin, 2 units up in block-local space.
            float sc = -0.025F;
            matrixStack.m_85837_(0.5D, 2D, 0.5D);
            matrixStack.m_85841_(sc, sc, sc);
            matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(-mc.f_91075_.m_146908_()));
            DrawUtil.drawCenteredText(mc, matrixStack, item.m_41611_(), 0.0D, 0.0D, 1.0F);
            matrixStack.m_85849_();
        }
    }

    public boolean m_5932_(CrateBigBlockEntity blockEntity) {
        return isAlwaysVisible(blockEntity);
    }

    public void m_6922_(CrateBigBlockEntity blockEntity, float partialTick, PoseStack matrixStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        renderItem(blockEntity, partialTick, matrixStack, multiBufferSource, packedLight, packedOverlay);
    }
}
