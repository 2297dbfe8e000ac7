/*
 * Provides an abstract render layer for InfectedEntity mobs whose parent renderer uses a
 * CustomEntityModel. The overridden RenderLayer callback m_6494_ passes its arguments straight to
 * the abstract renderLiving, which subclasses such as InfectedEyesLayer implement.
 */
package render.layer;

import soldafen.entity.infected.InfectedEntity;
import app.model.mob.CustomEntityModel;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class LivingEntityLayer extends RenderLayer<InfectedEntity, CustomEntityModel<? extends InfectedEntity>> {

    public LivingEntityLayer(RenderLayerParent<InfectedEntity, CustomEntityModel<? extends InfectedEntity>> renderLayerParentIn) {
        super(renderLayerParentIn);
    }

    /**
     * Called once for each m_6494_ call with identical arguments; InfectedEyesLayer, for example,
     * brackets its drawing with m_85836_ and m_85849_ on the given pose stack.
     */
    public abstract void renderLiving(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, InfectedEntity infectedEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, InfectedEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderLiving(poseStack, multiBufferSource, packedLight, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
