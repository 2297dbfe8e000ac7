/*
 * Collects a username and, on confirm, sends a PlayerStringPacket for it unless the UUID from that
 * name's cached cloud data is already on the friend list.
 */
package bf.screen;

import bf.gui.TextPrompt;
import app.crosshair.FriendList;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import app.lobby.NetworkHandler;
import bf.cloud.request.PlayerStringPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

public final class AddFriendPrompt extends TextPrompt {
    
    public AddFriendPrompt(Screen screen) {
        super(screen);
        this.usernameOnly = true;
        // Four hint lines are set, and the second is an empty white line that spaces the title
        // from the two paragraph lines.
        this.setHints(ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.add"), ChatFormatting.WHITE + "", 
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.add.par1"),
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.add.par2"));
    }

    @Override
    public void onConfirm() {
        String username = this.getText();
        // Only send a request if the player is not already a friend
        if (!FriendList.getInstance().isFriend(PlayerDataCache.getCloudData(username).getUuid().toString()))
            NetworkHandler.send(new PlayerStringPacket(username));
        // The prompt closes whether or not a packet was sent, so confirming a name that is already
        // a friend gives no separate feedback here.
        this.close();
    }
}
