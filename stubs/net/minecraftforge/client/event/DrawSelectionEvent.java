// Stand-in for Forge's DrawSelectionEvent: posted before the outline of the looked-at block is drawn; cancel to hide it.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class DrawSelectionEvent extends net.minecraftforge.eventbus.api.Event {
    private final Camera camera;
    private final float partialTicks;
    private final PoseStack poseStack;

    public DrawSelectionEvent(Camera camera, HitResult target, float partialTicks, PoseStack poseStack) { this.camera = camera; this.partialTicks = partialTicks; this.poseStack = poseStack; }
    public Camera getCamera() { return camera; }
    public float getPartialTicks() { return partialTicks; }
    public PoseStack getPoseStack() { return poseStack; }

    @Cancelable
    public static class HighlightBlock extends DrawSelectionEvent {
        public HighlightBlock(Camera camera, HitResult target, float partialTicks, PoseStack poseStack) { super(camera, target, partialTicks, poseStack); }
    }
}
