/*
 * A dropdown for a booster with inspect and set/clear-default entries. The default entry is
 * labelled from the player's cached cloud stats at construction. Inspect switches to an
 * InspectScreen for the item. The default entry sends a StatusPacket with the item id, requests
 * the player's inventory defaults and plays two sounds.
 */
package bf.menu.item;

import bf.armory.CoinStack;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.StatusPacket;
import bf.gui.OptionListScreen;
import app.armory.InspectScreen;
import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TranslatableComponent;

public final class DefaultBoosterDropdown extends OptionListScreen {

    private final CoinStack item;

    public DefaultBoosterDropdown(Screen parentScreen, int x, int y, int width, int height, CoinStack item) {
        super(parentScreen, x, y, width, height, new TranslatableComponent("bf.screen.dropdown.item.booster"));
        PlayerStats playerStats = PlayerDataCache.getCloudData(f_96541_);

        this.item = item;
        this.addOption(I18n.m_118938_("bf.message.inspect"));
        // isDefault only picks between the clear and set wording. Selecting the entry sends the
        // same packet either way.
        this.addOption(playerStats.isDefault(item) ? I18n.m_118938_("bf.message.default.clear") : I18n.m_118938_("bf.message.default.set"));
    }

    @Override
    public void onOptionSelected(Minecraft minecraft, int index) {
        // Stats are looked up through the passed-in minecraft and used only for the player id in
        // case 2.
        PlayerStats playerStats = PlayerDataCache.getCloudData(minecraft);
        switch (index) {
            case 1 -> {
                InspectScreen inspectScreen = new InspectScreen(this.item);
                this.getMinecraft().m_91152_(inspectScreen);
            }
            case 2 -> {
                NetworkHandler.send(new StatusPacket(this.item.getId()));
                // Sent after the StatusPacket. The request names the player by the id held in the
                // cached stats.
                RequestPacket.send(RequestType.PLAYER_INVENTORY_DEFAULTS, playerStats.getPlayerId());
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.SOUND_GUI_ARMORY_DEFAULT_SHARED.get(), 1.0f, 2.0f));
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(this.item.getItem().getSound(), 1.0f, 2.0f));
            }
        }
    }
}
