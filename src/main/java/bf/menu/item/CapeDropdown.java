/*
 * A dropdown of actions for a cape item, built from the player's cached cloud stats. The
 * constructor adds one option, labelled by whether the item is currently the player's default.
 * onOptionSelected handles the default toggle, renaming and two confirmation prompts. The prompts
 * are YesNoScreens opened with this dropdown passed as their second argument.
 */
package bf.menu.item;

import bf.armory.CoinStack;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.StatusPacket;
import bf.gui.OptionListScreen;
import bf.gui.YesNoScreen;
import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;
import bf.screen.RenameItemScreen;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TranslatableComponent;

public final class CapeDropdown extends OptionListScreen {

    private final CoinStack item;

    public CapeDropdown(Screen screen, int x, int y, int width, int height, CoinStack item) {
        super(screen, x, y, width, height, new TranslatableComponent("bf.screen.dropdown.item.cape"));
        PlayerStats playerStats = PlayerDataCache.getCloudData(f_96541_);

        this.item = item;

        // The label is chosen once, at construction, from the cached stats.
        this.addOption(playerStats.isDefault(item) ? I18n.m_118938_("bf.message.default.clear") : I18n.m_118938_("bf.message.default.set"));
    }

    @Override
    public void onOptionSelected(Minecraft minecraft, int index) {
        PlayerStats playerStats = PlayerDataCache.getCloudData(f_96541_);
        switch (index) {
            // Sends the item's id in a StatusPacket, then requests the player's inventory defaults
            // by player id. It then plays the shared default sound followed by the item's own
            // sound.
            case 1 -> {
                NetworkHandler.send(new StatusPacket(this.item.getId()));
                RequestPacket.send(RequestType.PLAYER_INVENTORY_DEFAULTS, playerStats.getPlayerId());
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.SOUND_GUI_ARMORY_DEFAULT_SHARED.get(), 1.0f, 2.0f));
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(this.item.getItem().getSound(), 1.0f, 2.0f));
            }
            // The rename screen is given parentScreen rather than this dropdown.
            case 2 -> this.getMinecraft().m_91152_(new RenameItemScreen(this.parentScreen, this.item));
            case 3 ->  {
                // Prompt id 2 is for removing the name tag; id 1, below, is for deleting the item.
                YesNoScreen confirm = new YesNoScreen(2, this);
                confirm.setWrappedMessage(I18n.m_118938_("bf.message.prompt.nametag.remove"));
                this.getMinecraft().m_91152_(confirm);
            }
            case 4 -> {
                YesNoScreen confirm = new YesNoScreen(1, this);
                confirm.setWrappedMessage(I18n.m_118938_("bf.message.prompt.item.delete"));
                this.getMinecraft().m_91152_(confirm);
            }
        }
    }
}
