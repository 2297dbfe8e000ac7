/*
 * A text-only menu tab. Its width comes from its bold label, and it marks itself selected when the
 * open BaseMenuScreen's subtitle matches that label, ignoring case. Selected tabs draw two fade
 * textures behind the inherited button rendering: one pulses with time and one follows
 * animProgress. Unselected tabs skip the inherited rendering. renderButton advances animProgress
 * each frame, and after withArrows it also drives the height of two gradient bars under the bottom
 * edge. The label is shown upper-cased with underscores turned to spaces.
 */
package app.menu;

import bf.gui.ActionButton;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.menu.MenuScreen;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.Mth;

public final class TextToggleButton extends ActionButton {
    /**
     * Keeps the raw message for the case-insensitive subtitle comparison; the upper-cased display
     * form is built separately.
     */
    private final String label;

    private boolean selected = false;

    /**
     * Starts at 0 and changes only in renderButton, so it advances once per rendered frame.
     */
    private float animProgress = 0.0F;

    private boolean showArrows = false;

    public TextToggleButton(Minecraft minecraft, int posX, int posY, int width, int height, String message,
                            MenuScreen nextScreen) {
        // A shorthand whose press action only opens nextScreen.
        this(minecraft, posX, posY, width, height, message, button -> {
            minecraft.m_91152_(nextScreen);
        });
    }

    public TextToggleButton(Minecraft minecraft, int posX, int posY, int width, int height, String message, Button.OnPress onPress) {
        super(posX, posY, width, height, message, onPress);
        this.label = message;
        // selected is set once here from whatever screen is open now. It is not rechecked later,
        // and it stays false when no BaseMenuScreen is open.
        if (minecraft.f_91080_ instanceof BaseMenuScreen baseMenuScreen) {
            this.selected = this.label.equalsIgnoreCase(baseMenuScreen.subtitle);
        }
        // Replaces the width argument with half of (bold label width + 15). For example, a 70-wide
        // bold label gives (70 + 15) / 2 = 42 under integer division.
        this.f_93618_ = (minecraft.f_91062_.m_92852_(new TextComponent(message)
                .m_130940_(ChatFormatting.BOLD)) + 15) / 2;
    }

    public TextToggleButton withArrows() {
        this.showArrows = true;
        return this;
    }

    @Override
    public void renderButton(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        int offsetX = this.f_93618_ / 2;
        int offsetY = this.f_93619_ / 2;
        if (this.selected) {
            // A product of two sines stays within -1..1, so the first fade's last argument 1 - 0.2
            // * time ranges from 0.8 to 1.2.
            float time = (float) Math.sin(DrawUtil.getTime() / 2.0F)
                    * (float) Math.sin(DrawUtil.getTime() / 4.0F);
            DrawUtil.drawCenteredTexture(poseStack, (this.f_93620_ + offsetX),
                    (this.f_93621_ + offsetY), SoldaFen.resourceLocation(
                            "textures/gui/effects/fade_yellow.png"), 50.0D, 30.0D, 1.0F, 1.0F - 0.2F * time);
            DrawUtil.drawCenteredTexture(poseStack, (this.f_93620_ + offsetX),
                    (this.f_93621_ + offsetY), SoldaFen.resourceLocation(
                            "textures/gui/effects/fade_yellow.png"), 50.0D, 30.0D, 1.0F, this.animProgress);
        }
        // The inherited button rendering runs only for selected tabs.
        if (this.selected)
            super.renderButton(poseStack, mouseX, mouseY, partialTicks);
        // This runs after the fades are drawn, so the second fade above uses the previous frame's
        // value. It moves with factor 0.3 toward 1 while f_93622_ is set, otherwise toward 0.
        this.animProgress = Mth.m_14179_(0.3F, this.animProgress, this.f_93622_ ? 1.0F : 0.0F);
        if (this.showArrows) {
            // Bar height is 2 * animProgress. The right bar starts at the centre and the left bar
            // at the left edge; each is about half the width, and they are drawn with last
            // arguments 1 and 2.
            float size = 2.0F * this.animProgress;
            DrawUtil.fillGradient(poseStack, (this.f_93620_ + offsetX) + 0.5F, (this.f_93621_ + this.f_93619_),
                    offsetX, size, getGlowColor(), 1);
            DrawUtil.fillGradient(poseStack, this.f_93620_, (this.f_93621_ + this.f_93619_), offsetX + 0.5F,
                    size, getGlowColor(), 2);
        }
    }

    @Override
    public void renderLabel(Minecraft minecraft, PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        int offsetX = this.f_93618_ / 2;
        int offsetY = this.f_93619_ / 2;
        DrawUtil.drawScaledText(minecraft, poseStack,
                getDisplayMessage().m_130940_(ChatFormatting.BOLD),
                (this.f_93620_ + offsetX) + 0.5F, (this.f_93621_ + offsetY) - 2.0F, getTextColor(), 0.5F);
    }

    public MutableComponent getDisplayMessage() {
        // Reads super.m_6035_ because the m_6035_ override below returns this method; calling the
        // override here would recurse without end.
        return new TextComponent(super
                .m_6035_().getString()
                .toUpperCase(Locale.ROOT)
                .replace("_", " "));
    }

    @Override
    public int getTextColor() {
        // Selected takes precedence, so m_198029_ changes the colour only for unselected tabs.
        return this.selected ? 0xFF000000 : (this.m_198029_() ? 0xFFFFFF55 : 0xFFFFFFFF);
    }

    @Override
    public int getGlowColor() {
        return this.selected ? 0xFFFFFF55 : 0x77000000;
    }

    @Override
    public Component m_6035_() {
        return getDisplayMessage();
    }
}
