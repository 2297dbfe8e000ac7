/*
 * Shows a captured image as a centred preview over a darkened screen. The constructor registers
 * the image as a dynamic texture under one fixed location, releasing anything already held there
 * first. Each render pass fits that texture to the screen and draws it with a border and a
 * caption. Closing the screen releases the location again, so only one preview texture lives at a
 * time.
 */
package app.screen;

import bf.render.DrawUtil;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class ScreenshotScreen extends Screen {

    private final NativeImage image;
    private final ResourceLocation textureLocation;

    public ScreenshotScreen(NativeImage nativeImage) {
        super(new TextComponent("Screenshot"));
        this.f_96541_ = Minecraft.m_91087_();
        TextureManager textureManager = this.f_96541_.m_91097_();
        this.image = nativeImage;
        this.textureLocation = new ResourceLocation("bf", "screenshot");
        // The same call runs on close. Running it here clears any texture left at the shared
        // location before the new one is registered.
        textureManager.m_118513_(this.textureLocation);
        textureManager.m_118495_(this.textureLocation, new DynamicTexture(nativeImage));
    }

    @Override
    public void m_6305_(@Nonnull PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        super.m_6305_(stack, mouseX, mouseY, partialTicks);
        this.f_96541_.m_91097_().m_118506_(this.textureLocation);
        int imageWidth = this.image.m_84982_();
        int imageHeight = this.image.m_85084_();
        // Scale the image to fit the screen, leaving a 10px margin on every side
        float scaleX = ((float)this.f_96543_ - 20.0F) / (float)imageWidth;
        float scaleY = ((float)this.f_96544_ - 20.0F) / (float)imageHeight;
        int j, k;
        // Uses the width-based scale unless it would push the height past the margin, in which
        // case the height scale wins. For a 420x260 screen and an 800x600 image, scaleX is 0.5,
        // giving 300px of height, over 240. So scaleY 0.4 applies and the size becomes 320x240.
        if ((float)imageHeight * scaleX > (float)(this.f_96544_ - 20)) {
            j = (int)((float)imageHeight * scaleY);
            k = (int)((float)imageWidth * scaleY);
        } else {
            j = (int)((float)imageHeight * scaleX);
            k = (int)((float)imageWidth * scaleX);
        }
        int x = this.f_96543_ / 2;
        int y = this.f_96544_ / 2;
        // Shrinks the fitted size by a further 1.25, so 320x240 becomes 256x192, centred at
        // (210,130) with its corner at (82,34).
        float sWidth = k / 1.25F;
        float sHeight = j / 1.25F;
        float startX = (float)x - sWidth / 2.0F;
        float startY = (float)y - sHeight / 2.0F;
        DrawUtil.fillRect(stack,0.0, 0.0, this.f_96543_, this.f_96544_, 0x000000, 0.75F);
        // The frame starts one pixel outside the image and is two pixels larger, leaving a
        // one-pixel black border on every side.
        DrawUtil.fillRect(stack, startX - 1.0F, startY - 1.0F, sWidth + 2.0F, sHeight + 2.0F, 0xFF000000);
        DrawUtil.drawTexture(stack, startX, startY, this.textureLocation, sWidth, sHeight);
        // The caption is centred 15px above the image's top edge.
        DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent("bf.screen.screenshot"), x, y - (sHeight / 2.0F) - 15.0F);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        this.f_96541_.m_91097_().m_118513_(this.textureLocation);
    }
}
