/*
 * Draws an extra bright texture over infected mobs. Each frame it animates its own HumanoidModel,
 * built from the eyes_layer model location, alongside the parent CustomEntityModel. It then
 * renders that model with a texture chosen from the entity's model name and skin. All drawing sits
 * between m_85836_ and m_85849_ on the pose stack. One model instance serves every entity, so its
 * state is rebuilt on each call.
 */
package render.layer;

import soldafen.entity.infected.InfectedEntity;
import bf.mob.InfectedRenderer;
import app.model.mob.CustomEntityModel;
import app.model.pose.PoseCopier;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class InfectedEyesLayer extends LivingEntityLayer {

    /**
     * Key used by the constructor to fetch this layer's baked geometry from the renderer context.
     */
    public static ModelLayerLocation eyesLayer = new ModelLayerLocation(SoldaFen.resourceLocation("infected"), "eyes_layer");

    public final HumanoidModel<InfectedEntity> model;

    public InfectedEyesLayer(InfectedRenderer pRenderer, EntityRendererProvider.Context context) {
        super(pRenderer);
        this.model = new HumanoidModel<>(context.m_174023_(eyesLayer));
    }

    @Override
    public void renderLiving(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, InfectedEntity infectedEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        poseStack.m_85836_();

        CustomEntityModel customEntityModel = m_117386_();
        // These steps run in a fixed order on the shared model: the parent model receives it, it
        // is prepared and animated for this entity, and PoseCopier.copyPose is applied with the
        // parent model before anything is drawn.
        customEntityModel.m_102872_(this.model);

        this.model.m_6839_(infectedEntity, limbSwing, limbSwingAmount, partialTicks);
        this.model.m_6973_(infectedEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        PoseCopier.copyPose(this.model, customEntityModel);
        this.model.f_102809_.f_104207_ = true;

        // render the bright texture at full brightness
        this.renderBrightOverlay(poseStack, multiBufferSource, 256, this.model, infectedEntity);

        poseStack.m_85849_();
    }

    private void renderBrightOverlay(PoseStack poseStack, MultiBufferSource multiBufferSource, int pLightCoords, EntityModel<InfectedEntity> model, InfectedEntity infected) {
        // The texture path is built on every call, so model name "runner" and skin "a" give
        // textures/models/entities/infected/runner/a_bright.png in the mod's namespace; colour
        // factors of 1 leave the texture's own colours unchanged.
        model.m_7695_(poseStack, multiBufferSource.m_6299_(RenderType.m_110488_(SoldaFen.resourceLocation("textures/models/entities/infected/" + infected.getModelName() + "/" + infected.getSkin() + "_bright.png"))), pLightCoords, OverlayTexture.f_118083_, 1, 1, 1, 1.0F);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, InfectedEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderLiving(poseStack, multiBufferSource, packedLight, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
