// Stand-in for Forge's ForgeIngameGui: the vanilla HUD overlays (they draw nothing here); render posts the overlay events.
package net.minecraftforge.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public class ForgeIngameGui extends net.minecraft.client.gui.Gui {
    public static final IIngameOverlay CROSSHAIR_ELEMENT = named("crosshair"), HOTBAR_ELEMENT = named("hotbar"),
        PLAYER_HEALTH_ELEMENT = named("player_health"), ARMOR_LEVEL_ELEMENT = named("armor_level"), FOOD_LEVEL_ELEMENT = named("food_level"),
        MOUNT_HEALTH_ELEMENT = named("mount_health"), EXPERIENCE_BAR_ELEMENT = named("experience_bar");
    public static final List<IIngameOverlay> OVERLAYS = List.of(CROSSHAIR_ELEMENT, HOTBAR_ELEMENT, PLAYER_HEALTH_ELEMENT, ARMOR_LEVEL_ELEMENT, FOOD_LEVEL_ELEMENT, MOUNT_HEALTH_ELEMENT, EXPERIENCE_BAR_ELEMENT);

    private static IIngameOverlay named(String name) {
        return new IIngameOverlay() {
            public void render(ForgeIngameGui gui, PoseStack poseStack, float partialTick, int width, int height) {}
            @Override public String toString() { return name; }
        };
    }
    public ForgeIngameGui(Minecraft minecraft) { super(minecraft); }
    /** Posts Pre(ALL), then Pre for the player list (only while its key, Tab, is held) and boss bars, then PreLayer for each overlay, drawing those not cancelled. */
    public void render(PoseStack poseStack, float partialTick) {
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(poseStack, partialTick, f_92986_.m_91268_());
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, parent, RenderGameOverlayEvent.ElementType.ALL))) return;
        if (InputConstants.m_84830_(f_92986_.m_91268_().m_85439_(), GLFW.GLFW_KEY_TAB))
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, parent, RenderGameOverlayEvent.ElementType.PLAYER_LIST));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, parent, RenderGameOverlayEvent.ElementType.BOSSINFO));
        int w = f_92986_.m_91268_().m_85445_(), h = f_92986_.m_91268_().m_85446_();
        for (IIngameOverlay overlay : OVERLAYS) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(poseStack, parent, overlay))) overlay.render(this, poseStack, partialTick, w, h);
        }
    }
}
