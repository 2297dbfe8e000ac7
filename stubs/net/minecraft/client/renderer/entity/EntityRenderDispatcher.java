// Stand-in for Minecraft 1.18's EntityRenderDispatcher: camera orientation, hitbox flag, the player renderers ("default", "slim") and one renderer per entity type (from EntityRenderers).
package net.minecraft.client.renderer.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    private Map<String, EntityRenderer<? extends Player>> f_114363_ = Map.of();
    private boolean renderHitBoxes, renderShadow = true;
    public Quaternion cameraOrientation = new Quaternion(0, 0, 0, 1);
    private EntityRendererProvider.Context context;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** Builds the player renderers with the given context (the game does this on resource reload). */
    public void m_174004_(EntityRendererProvider.Context context) {
        this.context = context;
        renderers.clear();
        f_114363_ = ImmutableMap.of("default", new PlayerRenderer(context, false), "slim", new PlayerRenderer(context, true));
    }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (entity instanceof AbstractClientPlayer player) {
            EntityRenderer<? extends Player> r = f_114363_.get(player.m_108564_());
            return (EntityRenderer<? super T>) (r != null ? r : f_114363_.get("default"));
        }
        // Each type's renderer is made from its provider the first time it is needed.
        EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(entity.m_6095_());
        return (EntityRenderer<? super T>) (provider == null ? null : renderers.computeIfAbsent(entity.m_6095_(), type -> provider.m_174009_(context)));
    }
    /** Renders the entity with its renderer at the offset (drawing nothing). */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        stack.m_85836_();
        stack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, stack, buffers, light);
        stack.m_85849_();
    }
    public Quaternion m_114470_() { return cameraOrientation; }
    public boolean m_114377_() { return renderHitBoxes; }
    public void m_114473_(boolean show) { renderHitBoxes = show; }
    /** setRenderShadow: off while an entity is drawn on a screen. */
    public void m_114468_(boolean show) { renderShadow = show; }
}
