/*
 * A drifting ember particle for GUI backgrounds. Each tick it rises 0.85 units, sways sideways on
 * a time-driven sine and recomputes its alpha toward zero with factor 0.01. renderBack
 * interpolates between the previous and current position with the partial tick, then draws a
 * tinted 16-unit texture whose size pulses and shrinks with alpha. An optional rectangle set
 * through setSprite clips drawing to that area. The element ends when alpha reaches zero or when
 * its 300-tick age runs out, whichever comes first.
 */
package bf.effect;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;

import bf.render.DrawUtil;
import bf.render.ScissorUtil;

public final class EmberEffect implements GuiElement {

    private final int color;
    private int spriteX;
    private int spriteY;
    private int spriteWidth;
    private int spriteHeight = 0;
    private float posX, pPosX;
    private float posY, pPosY;
    private float alpha = 1.0F;
    /**
     * Tick budget. tick checks it with a post-decrement, so the element returns false on the tick
     * that finds it at or below zero.
     */
    private int age = 300;

    public EmberEffect(float originX, float originY) {
        this.posX = this.pPosX = originX;
        this.posY = this.pPosY = originY;
        IntArrayList colors = new IntArrayList();
        colors.add(-3407872);
        colors.add(-8454144);
        colors.add(-5427152);
        // One of the three tints is picked for each instance with a fresh Random.
        this.color = colors.get(new Random().nextInt(colors.size()));
    }

    public EmberEffect setSprite(int spriteX, int spriteY, int spriteWidth, int spriteHeight) {
        this.spriteX = spriteX;
        this.spriteY = spriteY;
        this.spriteWidth = spriteWidth;
        this.spriteHeight = spriteHeight;
        return this;
    }

    @Override
    public void init(Minecraft minecraft) {}

    @Override
    public boolean tick() {
        // hashCode shifts the sine phase, so embers spawned together sway differently.
        float noiseX = (float) Math.sin((DrawUtil.getTime() + this.hashCode() / 15F) / 30F);

        // The previous position is saved before moving so renderBack can interpolate across the
        // tick.
        this.pPosX = this.posX;
        this.pPosY = this.posY;
        /*
            Movement
         */
        this.posY -= 0.85F;
        this.posX -= noiseX;

        this.alpha = Mth.m_14179_(0.01F, this.alpha, 0);
        if (this.age-- <= 0) {
            return false;
        }

        return this.alpha > 0;
    }

    @Override
    public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) {
        float scale;
        float angle;
        double x;
        double y;
        float time = DrawUtil.getTime() + this.hashCode() / 10F;

        // Clipping applies only when both width and height were set. With the default zero height,
        // no scissor is enabled.
        boolean enableScissor = this.spriteWidth != 0 && this.spriteHeight != 0;
        if(enableScissor) {
            ScissorUtil.enableScissor(minecraft, this.spriteX, this.spriteY, this.spriteWidth, this.spriteHeight);
        }

        angle = 0.5F * (float) Math.sin(time / 5F);
        // The sine product lies in [-1, 1], so scale ranges from 0.5 to 1.5 before alpha is
        // applied. At alpha 0.5, a peak of 1.5 draws at 0.75.
        scale = 1.0F + (0.5F * ((float) Math.sin(time / 2F) * (float) Math.sin(time / 8F)));
        scale *= this.alpha;

        x = DrawUtil.lerp(this.posX, this.pPosX, ticks);
        y = DrawUtil.lerp(this.posY, this.pPosY, ticks);

        float size = 16F;

        DrawUtil.drawTintedTexture(poseStack, x, y, DrawUtil.defaultTexture, size, size, angle, scale, this.color);

        // Disabled only when it was enabled above, so the scissor calls stay paired.
        if(enableScissor) {
            ScissorUtil.disableScissor();
        }
    }

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {

    }

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
