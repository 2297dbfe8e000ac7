/*
 * An icon that floats upward with increasing speed while fading in and then out. It is drawn on
 * the MAIN layer rather than the background. Alpha moves by 0.02 per tick, taking about 50 ticks
 * to fade in and 50 to fade out.
 */
package bf.effect;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

public final class SlidingIconEffect implements GuiElement {

    private final double originX;
    private boolean fadingOut = false;
    private double posY, pPosY;
    /**
     * Grows by 0.02 per tick, so the rise accelerates. Moves of 0.03, 0.05 and 0.07 add up to 0.15
     * units after three ticks.
     */
    private float ySpeed = 0.03f;
    private float alpha = 0.0f;

    public SlidingIconEffect(double originX, double posY) {
        this.originX = originX;
        this.posY = posY;
    }

    @Override
    public void init(Minecraft minecraft) {}

    @Override
    public boolean tick() {
        this.pPosY = this.posY;
        if(!this.fadingOut) {
            if(this.alpha < 1.0f) this.alpha += 0.02f;
            else this.fadingOut = true;
        } else {
            if(this.alpha > 0.0f) this.alpha -= 0.02f;
            else return false;
        }

        this.posY -= this.ySpeed;
        this.ySpeed += 0.02f;

        return true;
    }

    @Override
    public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) {
        double x = this.originX;
        double y = DrawUtil.lerp(this.posY, this.pPosY, ticks);
        // Alpha is drawn as stored, without partial-tick interpolation; only y is interpolated.
        DrawUtil.drawTexture(poseStack, x, y, BaseMenuScreen.EMERALD_16_TEXTURE, 16, 16, 0.0f, this.alpha);
    }

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {}

    @Override
    public ElementType getLayer() {
        return ElementType.MAIN;
    }
}
