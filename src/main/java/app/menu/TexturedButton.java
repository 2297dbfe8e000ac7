/*
 * A button drawn from a pair of textures, starting with the red pair. Each frame it draws the
 * normal texture at full size, then the hover texture over it, passing hoverProgress as the last
 * drawTexture argument. hoverProgress steps toward 1 while f_93622_ is set and back toward 0
 * otherwise. setTextures swaps the pair, for example to the yellow constants.
 */
package app.menu;

import bf.gui.ActionButton;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;

public final class TexturedButton extends ActionButton {
    public static final ResourceLocation TEXTURE_RED = SoldaFen.resourceLocation("textures/gui/menu/button_red.png");
    public static final ResourceLocation TEXTURE_RED_HOVER = SoldaFen.resourceLocation("textures/gui/menu/button_red_hover.png");

    public static final ResourceLocation TEXTURE_YELLOW = SoldaFen.resourceLocation("textures/gui/menu/button_yellow.png");
    public static final ResourceLocation TEXTURE_YELLOW_HOVER = SoldaFen.resourceLocation("textures/gui/menu/button_yellow_hover.png");

    private ResourceLocation textureNormal = TEXTURE_RED;
    private ResourceLocation textureHover = TEXTURE_RED_HOVER;
    /**
     * Changes by 0.1 per rendered frame, so a full change takes about ten frames. It is bounded
     * only by the < 1 and > 0 checks made before each step.
     */
    private float hoverProgress = 0.0F;

    public TexturedButton(int x, int y, int width, int height, String message, Button.OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    /**
     * Replaces both textures at once; the next renderButton call draws with them.
     */
    public void setTextures(ResourceLocation normal, ResourceLocation hover) {
        this.textureNormal = normal;
        this.textureHover = hover;
    }

    @Override
    public void renderButton(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // Smoothly transition hover state
        if (this.f_93622_) {
            if (hoverProgress < 1.0F) hoverProgress += 0.1F;
        } else {
            if (hoverProgress > 0.0F) hoverProgress -= 0.1F;
        }

        // Draw base texture
        DrawUtil.drawTexture(poseStack, this.f_93620_, this.f_93621_, this.textureNormal,
                this.f_93618_, this.f_93619_);

        // Draw hover texture with blend
        DrawUtil.drawTexture(poseStack, (double) this.f_93620_, (double) this.f_93621_, this.textureHover,
                (double) this.f_93618_, (double) this.f_93619_, 0.0F, hoverProgress);
    }

    // No click sound
    @Override
    public void m_7435_(SoundManager handler) {
    }

    @Override
    public float getAlphaScale() {
        return 1.0F;
    }

    @Override
    public int getTextColor() {
        // One colour is returned while m_198029_ holds, another otherwise.
        return this.m_198029_() ? 0xFFA0A0A0 : 0xFFFFFFFF;
    }
}
