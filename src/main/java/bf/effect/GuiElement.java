package bf.effect;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

/**
 * A small animated element of a menu screen (a shine, a spark, a sliding icon). The screen keeps
 * it while tick returns true and draws it behind and in front of its panels.
 */
public interface GuiElement {

    /**
     * The pass of the screen the element belongs to.
     */
    enum ElementType {
        BACKGROUND, MAIN
    }

    void init(Minecraft minecraft);

    /**
     * Advances the element by one tick.
     *
     * @return false once the element has finished and may be removed.
     */
    boolean tick();

    void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks);

    void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks);

    ElementType getLayer();
}
