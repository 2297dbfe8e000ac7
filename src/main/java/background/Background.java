package background;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.screen.BaseMenuScreen;

/**
 * One layer of the menu backdrop shared by every menu screen. The screen ticks it and draws it in
 * three passes: the backdrop, then behind the panels, then in front of them.
 */
public abstract class Background {

    /**
     * Draws the backdrop, before the screen's widgets.
     */
    public abstract void render(BaseMenuScreen screen, Minecraft client, PoseStack poseStack,
                                int w, int h, int mouseX, int mouseY, float partialTicks);

    /**
     * Draws behind the screen's panels; only outside a world.
     */
    public void renderBackLayer(BaseMenuScreen screen, Minecraft client, PoseStack poseStack,
                                int w, int h, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Draws in front of the screen's panels; only outside a world.
     */
    public void renderFrontLayer(BaseMenuScreen screen, Minecraft client, PoseStack poseStack,
                                 int w, int h, int mouseX, int mouseY, float partialTicks) {
    }

    public void tick(BaseMenuScreen screen, Minecraft client) {
    }
}
