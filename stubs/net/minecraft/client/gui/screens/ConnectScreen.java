// Stand-in for Minecraft 1.18's ConnectScreen: an empty "connecting" screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.TextComponent;

public class ConnectScreen extends Screen {
    public ConnectScreen(Screen parent) { super(new TextComponent("Connecting")); }
}
