package app.screen;

import bf.gui.TextPrompt;
import app.network.PacketHandler;
import app.network.SelectItemPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

/**
 * Asks for a username and sends it to the server as a vote-kick choice, then returns to the screen
 * that opened the prompt.
 */
public final class VoteKickPrompt extends TextPrompt {

    public VoteKickPrompt(Screen parent) {
        super(parent);
        this.setHints(ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.ingame.votekick"),
                ChatFormatting.WHITE.toString(),
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.add.par1"),
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.add.par2"));
        // Restricts input to usernames.
        this.usernameOnly = true;
    }

    @Override
    public void onConfirm() {
        if (this.f_96541_ == null) return;
        // The typed text is sent as is inside a SelectItemPacket.
        PacketHandler.sendToServer(new SelectItemPacket(this.getText()));
        this.f_96541_.m_91152_(this.parent);
    }
}
