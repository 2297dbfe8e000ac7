/*
 * The full action menu for an armory item, which also acts as the ToggleCallback for its own
 * confirmation prompts. The constructor adds inspect and set/clear-default entries, plus three
 * toggle entries whose enabled state comes from the item and the cached player stats.
 * onOptionSelected opens screens, sends the default change or opens a YesNoScreen. onValueChanged
 * acts on a prompt's result by its id.
 */
package bf.menu.item;

import bf.armory.ArmoryItem;
import bf.armory.CoinStack;
import bf.cloud.stats.IdPacket;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.StatusPacket;
import bf.gui.OptionListScreen;
import bf.gui.ToggleCallback;
import bf.gui.YesNoScreen;
import app.armory.InspectScreen;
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

public final class ItemDropdown extends OptionListScreen implements ToggleCallback {

    private final CoinStack item;

    public ItemDropdown(Screen screen, int x, int y, int width, int height, CoinStack item) {
        super(screen, x, y, width, height, new TranslatableComponent("bf.screen.dropdown.item"));
        PlayerStats playerStats = PlayerDataCache.getCloudData(f_96541_);

        this.item = item;

        String defaultOption = playerStats.isDefault(item) ? I18n.m_118938_("bf.message.default.clear") : I18n.m_118938_("bf.message.default.set");

        this.addOption(I18n.m_118938_("bf.message.inspect"));
        this.addOption(defaultOption);
        // Rename is enabled only when the item can be renamed, is not protected, and the cached
        // inventory holds the rename permission item.
        this.addToggleOption("Rename", item.getItem().canRename() && !item.getItem().isProtected() && playerStats.getInventory().has(ArmoryItem.RENAME_PERMISSION));
        // Clear Name needs an existing name tag; Delete needs the item to be unprotected.
        this.addToggleOption("Clear Name", CoinStack.hasNameTag(item));
        this.addToggleOption("Delete", !item.getItem().isProtected());
    }

    @Override
    public void onOptionSelected(Minecraft minecraft, int index) {
        PlayerStats playerStats = PlayerDataCache.getCloudData(f_96541_);
        switch (index) {
            case 1 -> {
                InspectScreen inspectScreen = new InspectScreen(this.item);
                this.getMinecraft().m_91152_(inspectScreen);
            }
            // Sends the item id as a StatusPacket and requests the player's inventory defaults. It
            // then plays the shared default sound and the item's own sound, both with arguments
            // 1.0 and 2.0.
            case 2 -> {
                NetworkHandler.send(new StatusPacket(this.item.getId()));
                RequestPacket.send(RequestType.PLAYER_INVENTORY_DEFAULTS, playerStats.getPlayerId());
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.SOUND_GUI_ARMORY_DEFAULT_SHARED.get(), 1.0f, 2.0f));
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(this.item.getItem().getSound(), 1.0f, 2.0f));
            }
            case 3 -> this.getMinecraft().m_91152_(new RenameItemScreen(this.parentScreen, this.item));
            case 4 ->  {
                // The prompt id, 2 here and 1 for delete, matches the index that onValueChanged
                // switches on.
                YesNoScreen confirm = new YesNoScreen(2, this);
                confirm.setWrappedMessage("Are you sure you want to remove the Name Tag?");
                this.getMinecraft().m_91152_(confirm);
            }
            case 5 -> {
                YesNoScreen confirm = new YesNoScreen(1, this);
                confirm.setWrappedMessage("Are you sure you want to delete this item? It will be lost forever...");
                this.getMinecraft().m_91152_(confirm);
            }
        }
    }

    @Override
    public void onValueChanged(int index, boolean value) {
        // Only a true value acts; false is ignored.
        if (value) {
            switch (index) {
                // Id 1, the delete prompt, removes the item from the locally cached inventory;
                // this case sends no packet.
                case 1 -> PlayerDataCache.getCloudData(f_96541_).getInventory().removeItem(this.item);
                // Id 2, the name tag prompt, sends the item's id in an IdPacket.
                case 2 -> NetworkHandler.send(new IdPacket(this.item.getId()));
            }
        }
    }
}
