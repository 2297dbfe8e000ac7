// Stand-in for Minecraft 1.18's NarratorChatListener: only what the mod calls.
package net.minecraft.client.gui.chat;

public class NarratorChatListener {
}
