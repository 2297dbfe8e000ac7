package bf.party;

import bf.gui.Panel;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * A card of the store menu: an image with a title under it. A click opens the card's link in the
 * browser.
 */
public final class StoreButton extends Panel {
    private ResourceLocation image;
    private String link;
    private String title = "";

    public StoreButton(int x, int y, int width, int height, Screen screen) {
        super(x, y, width, height, screen);
    }

    public void setImage(ResourceLocation image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void renderBackground(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(minecraft, stack, mouseX, mouseY, partialTick);
        DrawUtil.fillRect(stack, this.left, this.top, this.width, this.height, 0, this.hovered ? 0.7F : 0.5F);
        if (this.image != null) {
            // The image is square, filling the width above the 20 px title strip.
            final int size = Math.min(this.width - 10, this.height - 25);
            DrawUtil.drawCenteredTexture(stack, this.left + this.width / 2.0, this.top + 5 + size / 2.0, this.image, size, size);
        }
        DrawUtil.drawCenteredText(minecraft, stack, new TextComponent(this.title).m_130940_(this.hovered ? ChatFormatting.YELLOW : ChatFormatting.WHITE).m_130940_(ChatFormatting.BOLD),
                this.left + this.width / 2.0, this.top + this.height - 14);
    }

    @Override
    public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
        if (button == 0 && this.link != null && DrawUtil.isMouseInRect(this.left, this.top, this.width, this.height, mouseX, mouseY)) {
            BaseMenuScreen.openUrl(minecraft, this.link);
            return true;
        }
        return super.mouseClicked(minecraft, mouseX, mouseY, button);
    }
}
