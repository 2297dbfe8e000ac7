/*
 * Item shop page listing each shop category as a labelled row with a horizontally scrolling strip
 * of item cards. initContent builds one HorizontalScrollPanel per category from the registry as it
 * stands at that call. Render reads the registry every frame to draw the matching labels, or a
 * "none" message when it holds no categories.
 */
package bf.itemshop;

import app.lobby.ChallengeCategory;
import app.lobby.ChallengeCategoryRegistry;
import app.lobby.CategoryItem;
import bf.cloud.stats.RequestPacket;
import bf.render.DrawUtil;
import gui.screen.HorizontalScrollPanel;

import com.cyvovia.bflib.cloud.RequestType;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public final class CategoryScreen extends ItemShopScreen {

    /**
     * Asks the cloud for the shop's catalogue, which fills the registry when it comes.
     */
    public CategoryScreen() {
        RequestPacket.send(RequestType.STORE_ITEMS);
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);

        // Get the registry.
        ChallengeCategoryRegistry registry = ChallengeCategoryRegistry.getInstance();

        // Draw category names.
        int entryHeight = 60;
        // Labels start at 52, 10 above the panels that initContent places from 62, and both step
        // by entryHeight plus 2, so the third category's label is at 176 and its panel at 186.
        int y = 52;
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        int index = 0;
        for (ChallengeCategory category : registry.getCategories()) {
            int entryY = y + (entryHeight + 2) * index;
            DrawUtil.drawTextBox(this.f_96541_, stack, 50.0F, entryY, 40, 10, new TextComponent(category.getName()));
            DrawUtil.drawScaledText((Minecraft) this.f_96541_, stack, new TextComponent(category.getDescription()), 80, entryY + 3.5f, 0.5f);
            index++;
        }

        // Reached while the registry has no categories, e.g. before the requested catalogue has
        // been added.
        if (registry.getCategories().isEmpty() || registry.getCategories().size() <= 0) {
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent("bf.menu.itemshop.none"), centerX, centerY - 5);
        }
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void initContent() {
        super.initContent();

        // Get the registry.
        ChallengeCategoryRegistry registry = ChallengeCategoryRegistry.getInstance();
        int x = 40;

        // Add category list widgets.
        int entryHeight = 60;
        int y = 62;
        int index = 0;
        for (ChallengeCategory category : registry.getCategories()) {
            // Panels span the screen minus a 40-pixel margin on each side; items are added in the
            // order getItemMap().values() yields them.
            HorizontalScrollPanel scrollPanel = new HorizontalScrollPanel(x, y + (entryHeight + 2) * index, this.f_96543_ - (x * 2), entryHeight, this);
            for (CategoryItem item : category.getItemMap().values()) {
                scrollPanel.addEntry(new ItemEntryWidget(category, item));
            }
            this.addChild(scrollPanel);

            index++;
        }
    }
}
