/*
 * Prompt that takes a username and, once confirmed, opens StaffPunishMenu for that name.
 */
package bf.punish;

import bf.gui.TextPrompt;
import bf.staff.StaffPunishMenu;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;

public final class PunishScreen extends TextPrompt {

    public PunishScreen(Screen parent) {
        super(parent);

        this.setHints(ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.ingame.punish"));
        this.usernameOnly = true;
    }

    @Override
    public void onConfirm() {
        String username = this.getText();
        // The text is passed exactly as typed, and this replaces the current screen rather than
        // going back to parent.
        this.getMinecraft().m_91152_(new StaffPunishMenu(new TextComponent("Staff Punish Menu"), username));
    }
}
