// Stand-in for Minecraft 1.18's MobRenderer: a living-entity renderer for mobs.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>> extends LivingEntityRenderer<T, M> {
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context, model, shadowRadius); }
    /** A mob's name shows only when it was given one, and none is here. */
    @Override
    protected boolean m_6512_(T entity) { return false; }
}
