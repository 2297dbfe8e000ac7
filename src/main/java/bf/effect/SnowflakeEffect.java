/*
 * A snowflake burst at a fixed GUI point. It uses the same fade cycle as the other burst effects:
 * alpha rises by 0.25 per tick to 1, then falls by 0.05 per tick until zero ends it. renderFront
 * draws a flash halo behind a rotating snowflake.
 */
package bf.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.render.DrawUtil;

public final class SnowflakeEffect implements GuiElement {

    private final float originX;
    private final float originY;
    private boolean fadingOut = false;
    private float alpha;
    private float previousAlpha = 0.0F;

    public SnowflakeEffect(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public void init(Minecraft minecraft) {}

    @Override
    public boolean tick() {
        this.previousAlpha = this.alpha;
        // Steps of 0.25 are exact in float, so the ramp reaches exactly 1.0 after four ticks and
        // the next tick switches to fading.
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
        float angle = 20F * (float) Math.sin((DrawUtil.getTime() + ((alpha * 100F) / 30F)) / maxSize);

        // The halo is 10 units larger than the flake and drawn at half the alpha. Both share one
        // angle, so they rotate together.
        DrawUtil.drawTexture(poseStack, this.originX, this.originY, SoldaFen.resourceLocation("textures/gui/screenemitter/flash.png"), (maxSize + 10.0F) * alpha, (maxSize + 10.0F) * alpha, angle, alpha / 2F);
        DrawUtil.drawTexture(poseStack, this.originX, this.originY, SoldaFen.resourceLocation("textures/gui/screenemitter/snowflake.png"), maxSize * alpha, maxSize * alpha, angle, alpha);
    }

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
