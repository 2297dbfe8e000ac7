/*
 * Text prompt that sends the confirmed text to the lobby NetworkHandler as a TokenPacket and then
 * closes itself.
 */
package bf.screen;

import app.lobby.NetworkHandler;
import bf.gui.TextPrompt;
import bf.cloud.stats.TokenPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

/**
 * This screen displays an input field for the mood.
 */
public final class MoodPrompt extends TextPrompt {
    /**
     * @param parent the parent screen of this prompt.
     */
    public MoodPrompt(Screen parent) {
        super(parent);

        this.usernameOnly = true;
        this.allowEmpty = true;

        // The first hint is an empty string, followed by two translated lines, each prefixed with
        // white formatting.
        this.setHints(
                "",
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.mood"),
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.mood.par1")
        );
    }

    @Override
    public void onConfirm() {
        // The send comes before close and uses the field's text as it stands when confirm fires.
        // No reply is awaited here.
        NetworkHandler.send(
                new TokenPacket(this.getText())
        );

        this.close();
    }
}
