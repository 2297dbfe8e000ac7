/*
 * A rising spark particle with a soft glow, used as a background GUI effect. It keeps a current
 * and a previous position. Each tick it moves up 0.5 units, sways sideways on a time sine and
 * recomputes alpha toward zero with factor 0.025. It ends when alpha reaches zero or its 100-tick
 * age runs out. renderBack clips to an optional sprite rectangle, then draws a 45-unit glow
 * centred on an 8-unit tinted sprite. Both are scaled by a pulsing factor times alpha.
 */
package bf.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;

import bf.config.ConfigFlags;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;

public final class SparkEffect implements GuiElement {

    private final int color;
    private int spriteX;
    private int spriteY;
    private int spriteWidth;
    private int spriteHeight = 0;
    private float posX, pPosX;
    private float posY, pPosY;
    private float alpha = 1.0f;
    private int age = 100;

    public SparkEffect(float originX, float originY) {
        this.posX = this.pPosX = originX;
        this.posY = this.pPosY = originY;

        IntArrayList colors = new IntArrayList();
        colors.add(-74);
        colors.add(-884443);
        colors.add(-2389168);
        colors.add(-1007569);
        colors.add(-5019);
        // With ConfigFlags enabled, every spark uses one fixed tint. Otherwise one of the five
        // tints is chosen at random for each instance.
        this.color = ConfigFlags.isEnabled() ? 0xFFFFFF55 : colors.get(new Random().nextInt(colors.size()));
    }

    public SparkEffect setSprite(int spriteX, int spriteY, int spriteWidth, int spriteHeight) {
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
        // hashCode offsets the sine phase, so sparks created together do not sway in step.
        float noiseX = (float) Math.sin((DrawUtil.getTime() + this.hashCode() / 15F) / 30F);

        this.pPosX = this.posX;
        this.pPosY = this.posY;
        /*
            Movement
         */
        this.posY -= 0.5F;
        this.posX -= noiseX;

        this.alpha = Mth.m_14179_(0.025F, this.alpha, 0);
        // Post-decrement: the check sees the value before it drops, and the element ends once that
        // value is 0 or less.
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

        // A zero width or height, the default, means the spark is drawn unclipped.
        boolean enableScissor = this.spriteWidth != 0 && this.spriteHeight != 0;
        if(enableScissor) {
            ScissorUtil.enableScissor(minecraft, this.spriteX, this.spriteY, this.spriteWidth, this.spriteHeight);
        }

        angle = 0.5F * (float) Math.sin(time / 5F);
        scale = 1.0F + (0.5F * ((float) Math.sin(time / 2F) * (float) Math.sin(time / 8F)));
        scale *= this.alpha;

        x = DrawUtil.lerp(this.posX, this.pPosX, minecraft.m_91296_());
        y = DrawUtil.lerp(this.posY, this.pPosY, minecraft.m_91296_());

        float size = 8.0F;
        float glow = 45.0F;

        // Subtracting half the glow and adding half the sprite centres the glow on the sprite. x -
        // 22.5 + 4 puts the glow's centre at x + 4, which is the sprite's centre.
        DrawUtil.drawTintedTexture(poseStack, x - (glow / 2.0F) + (size / 2.0F), y - (glow / 2.0F) + (size / 2.0F), SoldaFen.resourceLocation("textures/gui/effects/fade_yellow.png"), glow, glow, 0.0F, scale, this.color);
        // Drawn after the glow so the sprite lies on top. The sprite is rotated by angle; the glow
        // is drawn with zero rotation.
        DrawUtil.drawTintedTexture(poseStack, x, y, DrawUtil.defaultTexture, size, size, angle, scale, this.color);

        if(enableScissor) {
            ScissorUtil.disableScissor();
        }
    }

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {}

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
