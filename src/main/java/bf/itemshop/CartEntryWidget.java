/*
 * Draws one cart line in the checkout list: the item name, a half-scale description, the quantity,
 * a green price and an emerald icon, over a background that lightens on hover. The item is looked
 * up in ChallengeCategoryRegistry by the entry's category and item ids on every render. So
 * setEntry must be called before the widget is drawn, and both ids must resolve in the registry.
 */
package bf.itemshop;

import app.lobby.ChallengeCategoryRegistry;
import app.lobby.CategoryItem;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import gui.widget.Widget2;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;

public final class CartEntryWidget extends Widget2 {

    /**
     * Set through setEntry, which returns this so creation and assignment chain in one expression.
     */
    private Effect entry;

    public CartEntryWidget() {
    }

    public CartEntryWidget setEntry(Effect entry) {
        this.entry = entry;
        return this;
    }

    @Override
    public void render(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        // get the associated item.
        CategoryItem item = ChallengeCategoryRegistry.getInstance().getCategory(this.entry.getCategoryId()).getItemMap().get(this.entry.getItemId());

        // render a background.
        DrawUtil.fillRect(stack, this.x, this.y, this.getWidth(), this.getHeight(), this.hovered ? 0x66ffffff : 0x77000000);

        // item name w/ prefix color based on hover state.
        String name = item.getName();
        String fullName = (this.hovered ? ChatFormatting.YELLOW : ChatFormatting.GRAY) + name;
        // Measured on the bare name so the quantity lands 5 pixels after the name text.
        int nameWidth = minecraft.f_91062_.m_92895_(name);

        // render its name.
        int textX = this.x + 3;
        DrawUtil.drawText(minecraft, stack, new TextComponent(fullName), textX, this.y + 2);

        // render its description.
        DrawUtil.drawScaledText(minecraft, stack, new TextComponent(item.getDescription()), textX, this.y + 12, 0.5f);

        // render its quantity.
        DrawUtil.drawText(minecraft, stack, new TextComponent("x" + this.entry.getQuantity()).m_130940_(ChatFormatting.GRAY), textX + nameWidth + 5, this.y + 5);

        // render its price.
        int priceWidth = minecraft.f_91062_.m_92895_(item.getPrice() + "");
        // Right-aligns the price so it ends 30 pixels before the row's right edge, leaving room
        // for the icon; in a 300-wide row a 17-wide price starts at x+253 and ends at x+270, and
        // the icon starts at x+273.
        DrawUtil.drawText(minecraft, stack, new TextComponent(item.getPrice() + "").m_130940_(ChatFormatting.GREEN), this.x + (this.getWidth() - priceWidth) - 30, this.y + 5);

        // render emerald icon.
        DrawUtil.drawTexture(stack, (this.x + this.getWidth() - 17) - 10, this.y + 4, BaseMenuScreen.EMERALD_16_TEXTURE, 8, 8);
    }

    @Override
    public void handleClick(Minecraft minecraft, int mouseX, int mouseY, int button) {
    }

    @Override
    public int getMarginY() {
        return 2;
    }

    @Override
    public void update(Minecraft minecraft) {
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getHeight() {
        // Fixed 18-pixel rows fit the name line at y+2 and the description at y+12.
        return 18;
    }

    @Override
    public int getWidth() {
        // Rows span the full width of the panel that holds them.
        return this.container.width;
    }
}
