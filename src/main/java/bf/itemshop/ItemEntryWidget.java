/*
 * Item card shown in a category's horizontal strip: an icon that bobs, the name turning yellow on
 * hover, and the price in green. A click opens QuantityScreen for the item with the strip's screen
 * as parent, unless the shared cart already holds six entries. update plays a hover sound once
 * each time the pointer enters the card.
 */
package bf.itemshop;

import app.crosshair.ClientContext;
import app.lobby.ChallengeCategory;
import app.lobby.CategoryItem;
import bf.render.DrawUtil;
import gui.widget.Widget2;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public final class ItemEntryWidget extends Widget2 {

    private final ChallengeCategory category;
    private final CategoryItem item;

    private boolean hoverSoundPlayed = false;

    public ItemEntryWidget(ChallengeCategory category, CategoryItem item) {
        this.category = category;
        this.item = item;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getHeight() {
        // Size follows the container's height; in CategoryScreen's 60-tall panels a card is 50
        // tall and 45 wide.
        return this.container.height - 10;
    }

    @Override
    public int getWidth() {
        return this.container.height - 15;
    }

    @Override
    public int getOffsetX() {
        return 5;
    }

    @Override
    public int getOffsetY() {
        return 5;
    }

    @Override
    public void handleClick(Minecraft minecraft, int mouseX, int mouseY, int button) {
        // Caps the cart at six entries, whatever their quantities.
        if (ItemShopScreen.cart.size() < 6) {
            minecraft.m_91152_(new QuantityScreen(this.container.screen, this.category, this.item));
        } else {
            ClientContext.getInstance().displayMessage(minecraft, new TranslatableComponent("bf.menu.itemshop.cart.full"));
        }
    }

    @Override
    public void update(Minecraft minecraft) {
        // Play hover sound effect when hovered.
        if (this.isHovered()) {
            // The flag makes the sound play once per hover rather than on every update while
            // hovered; leaving the card clears it for the next time.
            if (!this.hoverSoundPlayed) {
                this.hoverSoundPlayed = true;
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_EVENTS_HOVER.get(), 2.0f));
            }
        } else {
            // Reset mark.
            if (this.hoverSoundPlayed) {
                this.hoverSoundPlayed = false;
            }
        }
    }

    @Override
    public void render(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.render(minecraft, stack, mouseX, mouseY, partialTick);
        int halfWidth = this.getWidth() / 2;

        // Render item icon.
        if (this.item.getIcon().getStack() != null) {
            // Render icon with a scale of 2.0f
            float bobbing = (float) (Math.sin((DrawUtil.getTime() + (this.item.hashCode() + this.x) / 100.0f) / 25.0f) * 2f);
            stack.m_85836_();
            // Moves to the card's corner plus a small inset and the bob offset, then scales by 2
            // so the item draws at double size from that point.
            stack.m_85837_(this.x + 6, (this.y + 2) + (1.0f * bobbing), 0);
            stack.m_85841_(2.0f, 2.0f, 2.0f);
            DrawUtil.renderItem(minecraft, stack, this.item.getIcon().getStack(), 0, 0);
            stack.m_85849_();
        }

        // Render item name.
        DrawUtil.drawCenteredText(minecraft, stack, new TextComponent((this.hovered ? ChatFormatting.YELLOW : ChatFormatting.WHITE) + this.item.getName()), this.x + halfWidth, this.y + this.getHeight() - 14, 0.5f);

        // Render item price.
        DrawUtil.drawCenteredText(minecraft, stack, new TextComponent(ChatFormatting.GREEN + "" + this.item.getPrice() + "e"), this.x + halfWidth, this.y + this.getHeight() - 8, 0.5f);
    }
}
