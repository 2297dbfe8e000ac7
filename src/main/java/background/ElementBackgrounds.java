package background;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.effect.GuiElement;
import bf.screen.BaseMenuScreen;

/**
 * class for an element background
 */
public class ElementBackgrounds extends Background {

    /**
     * The main pass draws nothing; element drawing happens only in the back and front layers.
     */
    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void renderBackLayer(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                                final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {

        // Only elements of type BACKGROUND are drawn here, behind the panels.
        for (final GuiElement guiElement : screen.getHudElements()) {
            if (guiElement.getLayer() == GuiElement.ElementType.BACKGROUND) {
                guiElement.renderBack(client, poseStack, partialTicks);
            }
        }
    }

    @Override
    public void renderFrontLayer(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                                 final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {

        for (final GuiElement guiElement : screen.getHudElements()) {
            if (guiElement.getLayer() == GuiElement.ElementType.BACKGROUND) {
                guiElement.renderFront(client, poseStack, partialTicks);
            } else {
                // MAIN elements (the party's sliding icons) sit over the panels: drawn whole here.
                guiElement.renderBack(client, poseStack, partialTicks);
                guiElement.renderFront(client, poseStack, partialTicks);
            }
        }
    }

    @Override
    public void tick(final BaseMenuScreen screen, Minecraft client) {
        // Each element is ticked here, and the finished ones are removed, outside the render loops
        // that iterate over this same list.
        screen.getHudElements().removeIf(element -> !element.tick());
    }
}
