// Stand-in for Forge's RenderLevelLastEvent: posted after the world is drawn, with the pose and partial tick.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.renderer.LevelRenderer;

public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderLevelLastEvent(LevelRenderer levelRenderer, PoseStack poseStack, float partialTick, Matrix4f projectionMatrix, long startNanos) {
        this.poseStack = poseStack; this.partialTick = partialTick;
    }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }
}
