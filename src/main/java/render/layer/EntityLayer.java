/*
 * Defines an abstract render layer for Bot entities drawn with an EntityModelBase. The overridden
 * RenderLayer callback m_6494_ forwards every argument unchanged to the abstract renderEntity, so
 * subclasses only implement renderEntity.
 */
package render.layer;

import bf.bot.Bot;
import app.model.mob.EntityModelBase;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

/**
 * Adds a layer to the renderer to display extra parts.
 */
public abstract class EntityLayer extends RenderLayer<Bot, EntityModelBase> {

    public EntityLayer(RenderLayerParent<Bot, EntityModelBase> renderLayerParentIn) {
        super(renderLayerParentIn);
    }

    /**
     * Receives exactly the arguments given to m_6494_, in the same order, with no values changed
     * or recomputed.
     */
    public abstract void renderEntity(@Nonnull PoseStack poseStack, @Nonnull MultiBufferSource multiBufferSource, int packedLight, @Nonnull Bot entity, float limbSwing,float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    @Override
    public void m_6494_(@Nonnull PoseStack poseStack, @Nonnull MultiBufferSource multiBufferSource, int packedLight, @Nonnull Bot entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // This forwarding is the callback's only action, so any per-frame setup a subclass needs
        // must happen inside renderEntity.
        this.renderEntity(poseStack, multiBufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
