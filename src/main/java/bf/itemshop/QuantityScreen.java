/*
 * Prompt that asks how many of one shop item to add to the cart, then returns to the screen it
 * came from.
 */
package bf.itemshop;

import app.lobby.ChallengeCategory;
import app.lobby.CategoryItem;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;

public final class QuantityScreen extends ShopTextPrompt {

    private final ChallengeCategory category;
    private final CategoryItem item;

    public QuantityScreen(Screen parent, ChallengeCategory category, CategoryItem item) {
        super(parent, item.getTitle());
        this.category = category;
        this.item = item;

        // Pre-fills 1 and allows at most three characters.
        this.initialText = "1";
        this.maxLength = 3;

        this.setHints(ChatFormatting.WHITE + "" + ChatFormatting.BOLD + item.getName(), ChatFormatting.WHITE + item.getDescription(), ChatFormatting.WHITE + "", ChatFormatting.WHITE + "", ChatFormatting.WHITE + "Set Quantity (Max " + item.getMaxQuantity() + ")");
    }

    @Override
    public void onConfirm() {
        String usernameStr = this.getText();

        try {
            // Input is clamped to between 1 and the item's maximum: 0 or -5 becomes 1, and 250
            // with a maximum of 99 becomes 99. Text that isn't a number throws, adds nothing, and
            // still returns to parent.
            int quantity = Integer.parseInt(usernameStr);

            if (quantity < 1)
                quantity = 1;

            if (quantity > this.item.getMaxQuantity()) {
                quantity = this.item.getMaxQuantity();
            }

            ItemShopScreen.cart.add(new Effect(this.category.getId(), this.item.getId(), quantity));
        } catch (Exception exception) {
        }

        this.getMinecraft().m_91152_(this.parent);
    }
}
