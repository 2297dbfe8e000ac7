/*
 * Renderer for AttachedHeadEntity that adds no drawing of its own; it keeps the inherited m_7392_
 * and reports a null texture.
 */
package app.entity.render;

import soldafen.entity.monkey.AttachedHeadEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public final class EmptyRenderer extends EntityRenderer<AttachedHeadEntity> {

    public EmptyRenderer(EntityRendererProvider.Context manager) {
        super(manager);
        // Both inherited fields are zeroed; FlameRenderer sets the same pair to 0.15 and 0.75.
        f_114477_ = 0.0F;
        f_114478_ = 0.0F;
    }

    public ResourceLocation getTexture(AttachedHeadEntity entity) {
        return null;
    }

    @Override
    public ResourceLocation m_5478_(AttachedHeadEntity entity) {
        return getTexture(entity);
    }

}
