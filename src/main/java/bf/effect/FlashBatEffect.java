/*
 * A short flash-and-bat burst at a fixed GUI point. tick raises alpha by 0.25 per tick to full,
 * then lowers it by 0.05 per tick until it reaches zero, which ends the element. renderFront draws
 * a half-transparent flash halo and a bat icon. Both are sized by the interpolated alpha and get a
 * small sinusoidal wobble and rotation.
 */
package bf.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.render.DrawUtil;

public final class FlashBatEffect implements GuiElement {

    private final float originX;
    private final float originY;
    /**
     * False while alpha ramps up. It is set once alpha reaches 1, after which alpha only falls.
     */
    private boolean fadingOut = false;
    private float alpha;
    private float previousAlpha = 0.0F;

    public FlashBatEffect(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public void init(Minecraft minecraft) {}

    @Override
    public boolean tick() {
        // Stored before the update so renderFront can interpolate. For example, a previous value
        // of 0.25, a current value of 0.5 and ticks of 0.5 give 0.375.
        this.previousAlpha = this.alpha;
        if(!this.fadingOut) {
            if(this.alpha < 1.0f) this.alpha += 0.25f;
            else this.fadingOut = true;
        } else {
            // Returning false ends the element. From full alpha this takes about twenty fading
            // ticks.
            if(this.alpha > 0.0f) this.alpha -= 0.05f;
            else return false;
        }

        return true;
    }

    @Override
    public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) {}

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {
        float time = DrawUtil.getTime() + this.hashCode() / 200F;
        float sY1 = (float) Math.sin(time / 5F);
        float sX1 = (float) Math.sin(time / 8F);
        float sY2 = (float) Math.sin(time / 10F);
        float x1 = sY1 * sX1;
        // Both offsets are products of sines within [-1, 1], so the wobble is at most 3 units on
        // each axis.
        float y1 = sY1 * sY2;

        poseStack.m_85836_();
        poseStack.m_85837_(x1 * 3.0F, y1 * 3.0F, 0.0);

        float alpha = this.previousAlpha + (this.alpha - this.previousAlpha) * ticks;
        float maxSize = 15;
        float angle = 20F * (float) Math.sin((DrawUtil.getTime() + ((alpha * 100F) / 30F)) / maxSize);

        // At full alpha the halo is 25 units (15 plus 10) at half opacity. It is drawn before the
        // 15-unit bat so the bat sits on top.
        DrawUtil.drawTexture(poseStack, this.originX, this.originY, SoldaFen.resourceLocation("textures/gui/screenemitter/flash.png"), (maxSize + 10.0F) * alpha, (maxSize + 10.0F) * alpha, angle, alpha / 2F);
        DrawUtil.drawTexture(poseStack, this.originX, this.originY, SoldaFen.resourceLocation("textures/gui/screenemitter/bat.png"), maxSize * alpha, maxSize * alpha, angle, alpha);
        poseStack.m_85849_();
    }

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
