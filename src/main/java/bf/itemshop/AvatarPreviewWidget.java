/*
 * Extends the text prompt with a preview item drawn centred above its box. When built with a
 * positive level, setup creates a player card for a placeholder coin stack of that level, and each
 * draw renders that card's item stack at 1.5 times size. Confirming does nothing.
 */
package bf.itemshop;

import bf.armory.CoinStack;
import bf.gui.TextPrompt;
import bf.party.PlayerCardWidget;
import bf.render.DrawUtil;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;

public class AvatarPreviewWidget extends TextPrompt {
    private final int level;
    private PlayerCardWidget avatar;
    
    public AvatarPreviewWidget(Screen screen, int i) {
        super(screen);
        this.level = i;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        if (this.level > 0) {
            // The card's left edge is 22 left of the box centre and its top is 50 above the box. A
            // level of zero or less leaves the card null, so the draw method adds nothing.
            this.avatar = new PlayerCardWidget(this.boxLeft + this.boxWidth / 2 - 22, this.boxTop - 50, new CoinStack("-fake-", this.level), 45, 45, false);
        }

    }

    @Override
    public void m_6305_(PoseStack poseStack, int x, int y, float ticks) {
        poseStack.m_85836_();
        RenderSystem.m_69458_(false);
        super.m_6305_(poseStack, x, y, ticks);
        if (this.avatar != null) {
            int i = 0;
            // A second hint longer than six characters moves the item 5 pixels lower.
            if (this.hints[1] != null && this.hints[1].length() > 6) {
                i = 5;
            }

            poseStack.m_85836_();
            poseStack.m_85837_((double)((float)this.boxLeft + (float)this.boxWidth / 2.0F), (double)(this.boxTop - 22 + i), (double)0.0F);
            float f = 1.5F;
            poseStack.m_85841_(f, f, f);
            // This offset comes after the 1.5 factor, so on screen it moves the item 12 pixels
            // left and 18 up from the point set two calls earlier.
            poseStack.m_85837_((double)-8.0F, (double)-12.0F, (double)0.0F);
            DrawUtil.renderItem(this.f_96541_, poseStack, this.avatar.entry.getItemStack(), 0, 0);
            poseStack.m_85849_();
        }

        RenderSystem.m_69458_(true);
        poseStack.m_85849_();
    }

    @Override
    public void onConfirm() {
    }
}
