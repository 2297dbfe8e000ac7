/*
 * Text prompt that sends the confirmed text to the lobby NetworkHandler as a NamePacket and then
 * closes.
 */
package bf.screen;

import app.lobby.NetworkHandler;
import bf.gui.TextPrompt;
import bf.cloud.stats.NamePacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

/**
 * Prompt for entering the clan tag.
 */
public final class ClanTagPrompt extends TextPrompt {
    public ClanTagPrompt(final Screen parent) {
        super(parent);

        this.usernameOnly = true;
        this.allowEmpty = true;

        // The first hint is an empty string, followed by two translated lines prefixed with white
        // formatting.
        this.setHints(
                "",
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.clantag"),
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.clantag.par1")
        );
    }

    @Override
    public void onConfirm() {
        // The packet is sent before the prompt closes and carries the text exactly as it stands at
        // confirm time.
        NetworkHandler.send(
                new NamePacket(this.getText())
        );

        this.close();
    }
}
