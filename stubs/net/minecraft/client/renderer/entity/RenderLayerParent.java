// Stand-in for Minecraft 1.18's RenderLayerParent: a renderer that owns a model its layers draw over.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public interface RenderLayerParent<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    M m_7200_();
    ResourceLocation m_5478_(T entity);
}
