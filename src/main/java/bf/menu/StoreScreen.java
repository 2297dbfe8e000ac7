/*
 * Builds the store menu page as one row of four StoreButton tiles, each given its own image and
 * title and added as a child in postInit. The constructor turns showInfo off and sets navIndex to
 * 5, while m_7856_ and m_96624_ only pass through to MenuScreen.
 */
package bf.menu;

import bf.party.StoreButton;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class StoreScreen extends MenuScreen {
    public StoreScreen() {
        super(new TranslatableComponent("bf.screen.menu.store"), I18n.m_118938_("bf.menu.button.nav.text.store", new Object[]{}), "bf.menu.store.title", "bf.menu.store.description");
        this.showInfo = false;
        this.navIndex = 5;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
    }

    @Override
    public void postInit() {
        super.postInit();
        int centerX = this.f_96543_ / 2;
        int width = 90;
        int height = 110;
        int padding = 6;
        int yPos = 60;
        // startX = centerX - 180 - 6 - 3 = centerX - 189, so tiles start at centerX - 189, - 93, +
        // 3 and + 99 and the last ends at centerX + 189, keeping the row centred.
        int startX = centerX - width * 2 - padding - padding / 2;
        StoreButton booster2 = new StoreButton(startX, yPos, width, height, this);
        booster2.setImage(SoldaFen.resourceLocation("textures/gui/store/emeralds0.png"));
        // All four tiles get the same link; only image and title differ.
        booster2.setLink("https://store.example/");
        booster2.setTitle("2x Booster");
        this.addChild(booster2);
        // Each step adds width + padding = 96, leaving a 6-unit gap between tiles.
        int currentX = startX + (width + padding);
        StoreButton booster3 = new StoreButton(currentX, yPos, width, height, this);
        booster3.setImage(SoldaFen.resourceLocation("textures/gui/store/emeralds1.png"));
        booster3.setLink("https://store.example/");
        booster3.setTitle("3x Booster");
        this.addChild(booster3);
        currentX += width + padding;
        StoreButton booster4 = new StoreButton(currentX, yPos, width, height, this);
        booster4.setImage(SoldaFen.resourceLocation("textures/gui/store/emeralds2.png"));
        booster4.setLink("https://store.example/");
        booster4.setTitle("4x Booster");
        this.addChild(booster4);
        currentX += width + padding;
        StoreButton booster5 = new StoreButton(currentX, yPos, width, height, this);
        booster5.setImage(SoldaFen.resourceLocation("textures/gui/store/emeralds3.png"));
        booster5.setLink("https://store.example/");
        booster5.setTitle("5x Booster");
        this.addChild(booster5);
    }
}
