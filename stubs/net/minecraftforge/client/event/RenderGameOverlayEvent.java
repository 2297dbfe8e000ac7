// Stand-in for Forge's RenderGameOverlayEvent: posted while the HUD is drawn (Pre per element type, PreLayer per overlay).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Cancelable;

public class RenderGameOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    private final PoseStack poseStack;
    private final float partialTicks;
    private final Window window;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window) { this(poseStack, partialTicks, window, ElementType.ALL); }
    private RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
        this.poseStack = poseStack; this.partialTicks = partialTicks; this.window = window; this.type = type;
    }
    public PoseStack getMatrixStack() { return poseStack; }
    public float getPartialTicks() { return partialTicks; }
    public ElementType getType() { return type; }

    public enum ElementType { ALL, BOSSINFO, PLAYER_LIST, LAYER }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(PoseStack poseStack, RenderGameOverlayEvent parent, ElementType type) { super(poseStack, parent.getPartialTicks(), parent.window, type); }
    }
    @Cancelable
    public static class PreLayer extends RenderGameOverlayEvent.Pre {
        private final IIngameOverlay overlay;

        public PreLayer(PoseStack poseStack, RenderGameOverlayEvent parent, IIngameOverlay overlay) { super(poseStack, parent, ElementType.LAYER); this.overlay = overlay; }
        public IIngameOverlay getOverlay() { return overlay; }
    }
}
