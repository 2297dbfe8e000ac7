// Stand-in for Forge's RenderNameplateEvent: asks whether (ALLOW/DENY/DEFAULT result) and with what text an entity's name tag is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class RenderNameplateEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;
    private Component content;

    public RenderNameplateEvent(Entity entity, Component content, PoseStack poseStack, MultiBufferSource buffers, int packedLight, float partialTick) {
        this.entity = entity; this.content = content;
    }
    public Entity getEntity() { return entity; }
    public Component getContent() { return content; }
    public void setContent(Component content) { this.content = content; }
}
