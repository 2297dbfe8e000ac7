package bf.screen;

import app.lobby.NetworkHandler;
import bf.armory.CoinStack;
import bf.cloud.stats.PairPacket;
import bf.gui.TextPrompt;

import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

/**
 * Prompt for the name tag of an armory item. The new name is sent to the cloud with the item's id,
 * like the other item changes (default, name tag removal, activation).
 */
public final class RenameItemScreen extends TextPrompt {
    private final CoinStack item;

    public RenameItemScreen(Screen parent, CoinStack item) {
        super(parent);
        this.item = item;
        this.maxLength = 24;
        this.initialText = CoinStack.hasNameTag(item) ? CoinStack.getNameTag(item) : "";
        this.setHints(
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.item.rename"),
                "" + ChatFormatting.WHITE,
                ChatFormatting.YELLOW + item.getDisplayName()
        );
    }

    @Override
    public void onConfirm() {
        NetworkHandler.send(new PairPacket(this.item.getId(), this.getText()));
        this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_INVENTORY_RENAME_ITEM.get(), 1.0F));
        this.close();
    }
}
