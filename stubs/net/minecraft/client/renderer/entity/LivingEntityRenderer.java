// Stand-in for Minecraft 1.18's LivingEntityRenderer: the model and its layers; rendering posts RenderLivingEvent.Pre (cancel: skipped), poses and draws the model and layers (drawing nothing), then the name tag.
package net.minecraft.client.renderer.entity;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = Lists.newArrayList();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override
    public M m_7200_() { return f_115290_; }
    protected void m_7523_(T entity, PoseStack stack, float ageInTicks, float yaw, float partialTick) {}
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffers, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTick, stack, buffers, light))) return;
        float age = entity.f_19797_ + partialTick, headYaw = entity.m_146908_() - yaw, pitch = entity.m_146909_();
        stack.m_85836_();
        m_7523_(entity, stack, age, yaw, partialTick);
        f_115290_.m_6839_(entity, 0.0F, 0.0F, partialTick);
        f_115290_.m_6973_(entity, 0.0F, 0.0F, age, headYaw, pitch);
        f_115290_.m_7695_(stack, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(stack, buffers, light, entity, 0.0F, 0.0F, partialTick, age, headYaw, pitch);
        stack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, stack, buffers, light);
    }
    /** Names show on others (not the camera's own entity) unless they are invisible. */
    @Override
    protected boolean m_6512_(T entity) { return entity != Minecraft.m_91087_().m_91288_() && !entity.m_20145_(); }
}
