// Stand-in for Minecraft 1.18's EntityRenderer: shadow settings and the dispatcher; rendering draws only the name tag's text (after RenderNameplateEvent).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;
    protected float f_114477_, f_114478_ = 1.0F;

    private final Font font;

    protected EntityRenderer(EntityRendererProvider.Context context) { this.f_114476_ = context.m_174022_(); this.font = context.m_174028_(); }
    /** Forge's RenderNameplateEvent decides whether (DENY, ALLOW or the renderer's own rule) and with what text the name tag is drawn. */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffers, int light) {
        RenderNameplateEvent event = new RenderNameplateEvent(entity, entity.m_5446_(), stack, buffers, light, partialTick);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.DENY && (event.getResult() == Event.Result.ALLOW || m_6512_(entity)))
            font.m_92889_(stack, event.getContent(), -font.m_92852_(event.getContent()) / 2.0F, 0, -1);
    }
    /** shouldShowName: only entities with a name shown on them. */
    protected boolean m_6512_(T entity) { return false; }
    public abstract ResourceLocation m_5478_(T entity);
}
