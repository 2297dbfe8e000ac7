/*
 * Builds the armory menu page: a preview widget plus a column of five ArmoryFilterButton entries
 * to its right, one for each FilterItemType used here. Each run of m_7856_ first does the parent
 * setup and then sends a PLAYER_INVENTORY_DEFAULTS RequestPacket. initHudElements and postInit
 * both compute the same leftX from this.f_96543_, so the buttons and preview line up. The static
 * filter field keeps one filter value for all instances.
 */
package app.armory;

import bf.cloud.stats.RequestPacket;
import bf.menu.MenuScreen;
import app.menu.ArmoryFilterButton;
import bf.party.ArmoryPreviewWidget;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.RequestType;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class ArmoryScreen extends MenuScreen {
    /**
     * Static, so every ArmoryScreen shares one value and it outlasts closing and reopening the
     * screen; it starts at ALL.
     */
    public static FilterItemType filter = FilterItemType.ALL;

    public ArmoryScreen() {
        super(new TranslatableComponent("bf.screen.menu.armory"), I18n.m_118938_("bf.menu.button.nav.text.armory", new Object[0]), "bf.menu.armory.title", "bf.menu.armory.description");
        this.navIndex = 3;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        RequestPacket.send(RequestType.PLAYER_INVENTORY_DEFAULTS, this.f_96541_.m_91094_().m_92546_());
    }

    @Override
    public void initHudElements() {
        super.initHudElements();
        int leftX = this.f_96543_ / 2 - 173;
        int index = 0;
        // startX = leftX + 349, two pixels past the preview's right edge built in postInit (leftX
        // + 114 + 233 = leftX + 347).
        int startX = leftX + 116 + 233;
        int startY = 52;
        int size = 16;
        ArmoryFilterButton all = new ArmoryFilterButton(this.f_96541_, startX, startY + size * index, size, size, FilterItemType.ALL);
        this.m_142416_(all);
        // The first button uses size * index with index 0, so it sits at y 52; each later one
        // pre-increments index and steps by 3 + size = 19, giving y 71, 90, 109 and 128.
        ArmoryFilterButton gun = new ArmoryFilterButton(this.f_96541_, startX, startY + (3 + size) * ++index, size, size, FilterItemType.GUN);
        this.m_142416_(gun);
        ArmoryFilterButton armor = new ArmoryFilterButton(this.f_96541_, startX, startY + (3 + size) * ++index, size, size, FilterItemType.ARMOR);
        this.m_142416_(armor);
        ArmoryFilterButton card = new ArmoryFilterButton(this.f_96541_, startX, startY + (3 + size) * ++index, size, size, FilterItemType.CARD);
        this.m_142416_(card);
        ArmoryFilterButton coin = new ArmoryFilterButton(this.f_96541_, startX, startY + (3 + size) * ++index, size, size, FilterItemType.COIN);
        this.m_142416_(coin);
    }

    @Override
    public void postInit() {
        super.postInit();
        int leftX = this.f_96543_ / 2 - 173;
        int startY = 52;
        int width = 233;
        int height = 134;
        ArmoryPreviewWidget previewWidget = new ArmoryPreviewWidget(leftX + 114, startY, width, height, this);
        this.addChild(previewWidget);
    }
}
