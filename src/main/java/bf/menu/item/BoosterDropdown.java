/*
 * A two-entry dropdown for a booster item. Inspect opens an InspectScreen on the item. Activate
 * sends a KeyPacket carrying the item's id through NetworkHandler.
 */
package bf.menu.item;

import bf.armory.CoinStack;
import bf.cloud.stats.KeyPacket;
import bf.gui.OptionListScreen;
import app.armory.InspectScreen;
import app.lobby.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class BoosterDropdown extends OptionListScreen {

    private final CoinStack item;

    public BoosterDropdown(Screen screen, int x, int y, int width, int height, CoinStack item) {
        super(screen, x, y, width, height, new TranslatableComponent("bf.screen.dropdown.item.booster"));

        this.item = item;
        this.addOption(I18n.m_118938_("bf.message.inspect"));
        this.addOption(I18n.m_118938_("bf.message.activate"));
    }

    @Override
    public void onOptionSelected(Minecraft minecraft, int index) {
        // Any index other than 1 or 2 falls through the switch and does nothing.
        switch (index) {
            case 1 -> minecraft.m_91152_(new InspectScreen(this.item));
            case 2 -> NetworkHandler.send(new KeyPacket(this.item.getId()));
        }
    }
}
