package bf.screen;

import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;
import app.crosshair.FriendList;
import bf.gui.TextPrompt;
import bf.cloud.request.StringPairPacket;

import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

/**
 * Prompt for the message sent when poking a friend.
 */
public final class PokePrompt extends TextPrompt {
    private final String playerName;

    /**
     * @param parent the parent screen of this prompt.
     * @param name   the name of the player to poke.
     */
    public PokePrompt(Screen parent, String name) {
        super(parent);
        this.playerName = name;
        // The same limit is passed into the last hint line, so changing it updates the text the
        // player sees.
        this.maxLength = 50;
        this.setHints(
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.poke"),
                "" + ChatFormatting.WHITE,
                ChatFormatting.WHITE + "'" + playerName + "'",
                ChatFormatting.WHITE + I18n.m_118938_("bf.message.prompt.friend.poke.par1", this.maxLength)
        );
    }

    @Override
    public void onConfirm() {
        String message = this.getText();

        FriendList friendList = FriendList.getInstance();
        // The player is looked up by name, but the friend check and the packet both use that
        // player's UUID string.
        PlayerStats data = PlayerDataCache.getCloudData(this.playerName);

        // Only friends can be poked.
        if(friendList.isFriend(data.getUuid().toString())) {
            NetworkHandler.send(
                    new StringPairPacket(data.getUuid().toString(), message)
            );
        }

        // The prompt closes even when the friend check fails and nothing is sent.
        this.close();
    }
}
