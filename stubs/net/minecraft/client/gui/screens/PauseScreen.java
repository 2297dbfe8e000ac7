// Stand-in for Minecraft 1.18's PauseScreen: an empty pause screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.TextComponent;

public class PauseScreen extends Screen {
    public PauseScreen(boolean showPauseMenu) { super(new TextComponent("Game Menu")); }
}
