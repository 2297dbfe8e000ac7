/*
 * An ActionButton that draws its arrow centred horizontally. Once marked selected, the arrow sits
 * 5 units below the top edge instead of at the vertical centre. The bold label is placed by the
 * inherited highlighted flag.
 */
package app.menu;

import bf.gui.ActionButton;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;

public final class ArrowToggleButton extends ActionButton {

    /**
     * This is set only through withSelected, and no code here clears it.
     */
    private boolean selected = false;

    public ArrowToggleButton(int x, int y, int width, int height, String message, Button.OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public ArrowToggleButton withSelected() {
        this.selected = true;
        return this;
    }

    @Override
    public void renderArrow(PoseStack poseStack) {
        int offsetX = this.f_93618_ / 2;
        int offsetY = this.f_93619_ / 2;
        DrawUtil.drawCenteredTexture(poseStack, this.f_93620_ + offsetX,
                this.selected ? (double) (this.f_93621_ + 5) : this.f_93621_ + offsetY, this.arrowTexture, this.arrowWidth, this.arrowHeight);
    }

    @Override
    public void renderLabel(Minecraft minecraft, PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // This uses the inherited highlighted flag, not selected. When it is set, the label sits 5
        // above the bottom edge (f_93621_ + f_93619_ - 5); otherwise it sits 2 above the vertical
        // centre.
        DrawUtil.drawScaledText(minecraft, poseStack,
                new TextComponent(this.m_6035_().getString())
                        .m_130940_(ChatFormatting.BOLD),
                this.f_93620_ + this.f_93618_ / 2,
                this.highlighted ? (double) (this.f_93621_ + (this.f_93619_ - 5)) : this.f_93621_ + this.f_93619_ / 2 - 2,
                this.getTextColor(), this.getAlphaScale());
    }

    @Override
    public float getAlphaScale() {
        // This fixed 0.5 is the last argument renderLabel passes to drawScaledText.
        return 0.5F;
    }
}
