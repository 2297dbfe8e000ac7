// Stand-in for Minecraft 1.18's NarratorChatListener: the empty title used by screens without one.
package net.minecraft.client.gui.chat;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class NarratorChatListener {
    public static final Component f_93310_ = new TextComponent("");
}
