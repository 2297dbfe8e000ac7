// Stand-in for Minecraft 1.18's PlayerItemInHandLayer: draws nothing.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class PlayerItemInHandLayer<T extends net.minecraft.world.entity.player.Player, M extends net.minecraft.client.model.EntityModel<T> & net.minecraft.client.model.ArmedModel & net.minecraft.client.model.HeadedModel> extends RenderLayer<T, M> {
    public PlayerItemInHandLayer(RenderLayerParent<T, M> parent) { super(parent); }
    @Override
    public void m_6494_(PoseStack stack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {}
}
