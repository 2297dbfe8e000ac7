/*
 * A twinkling shine icon at a fixed GUI point. tick ramps alpha by 0.25 per tick up to 1 and marks
 * the fade-out, then lowers alpha by 0.05 per tick until zero removes the element. renderFront
 * draws the shine texture at 15 times the interpolated alpha, rocked by a sine-driven angle.
 */
package bf.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.render.DrawUtil;

public final class ShineEffect implements GuiElement {

    private final float originX;
    private final float originY;
    private boolean fadingOut = false;
    private float alpha;
    private float previousAlpha = 0.0F;

    public ShineEffect(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public void init(Minecraft minecraft) {}

    @Override
    public boolean tick() {
        // Saved first so the partial-tick interpolation in renderFront blends from the last value.
        this.previousAlpha = this.alpha;
        if(!this.fadingOut) {
            if(this.alpha < 1.0f) this.alpha += 0.25f;
            else this.fadingOut = true;
        } else {
            if(this.alpha > 0.0f) this.alpha -= 0.05f;
            else return false;
        }

        return true;
    }

    @Override
    public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) {}

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {
        float alpha = this.previousAlpha + (this.alpha - this.previousAlpha) * ticks;
        float maxSize = 15;
        // The angle swings within ±20, and its phase shifts with alpha, so the tilt changes as the
        // shine grows and fades.
        float angle = 20F * (float) Math.sin((DrawUtil.getTime() + ((alpha * 100F) / 30F)) / maxSize);
        DrawUtil.drawTexture(poseStack, this.originX, this.originY, SoldaFen.resourceLocation("textures/gui/screenemitter/shine.png"), maxSize * alpha, maxSize * alpha, angle, alpha);
    }

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
