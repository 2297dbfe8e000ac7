package bf.message;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;

/**
 * Answers a player who typed a command, in their chat.
 */
public final class MessageSender {

    private MessageSender() {
    }

    public static void sendMessage(Player player, Component message) {
        player.m_6352_(message, Util.f_137441_);
    }

    public static void sendMessage(Player player, String message) {
        sendMessage(player, new TextComponent(message));
    }
}
