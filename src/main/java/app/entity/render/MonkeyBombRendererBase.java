/*
 * Shared parent for monkey bomb renderers, built on HumanoidMobRenderer with the given model and a
 * value of 0.1f. It fixes the texture to the monkeybomb image and passes m_7523_ straight to the
 * parent.
 */
package app.entity.render;

import soldafen.entity.monkey.MonkeyBombEntity;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class MonkeyBombRendererBase<T extends MonkeyBombEntity, M extends HumanoidModel<T>> extends HumanoidMobRenderer<T, M> {

    private static final ResourceLocation TEXTURE = SoldaFen.resourceLocation("textures/models/entities/monkeybomb/monkeybomb.png");

    protected MonkeyBombRendererBase(final EntityRendererProvider.Context context, final M model, final M secondModel, final M monkeyBombModel) {
        super(context, model, 0.1f);
    }

    /**
     * Final, so every subclass reports this texture; each call builds a new ResourceLocation from
     * the same path as TEXTURE.
     */
    public final ResourceLocation getTexture(final MonkeyBombEntity monkeyBombEntity) {
        return SoldaFen.resourceLocation("textures/models/entities/monkeybomb/monkeybomb.png");
    }

    @Override
    protected void m_7523_(final T monkeyBombEntity, final PoseStack poseStack, final float ageInTicks, final float rotationYaw, final float partialTicks) {
            super.m_7523_(monkeyBombEntity, poseStack, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation m_5478_(final T monkeyBombEntity) {
        return getTexture(monkeyBombEntity);
    }
}
