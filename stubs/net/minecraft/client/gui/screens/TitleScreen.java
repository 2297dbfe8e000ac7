// Stand-in for Minecraft 1.18's TitleScreen: an empty title screen (the mod replaces it when it opens).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.TextComponent;

public class TitleScreen extends Screen {
    public TitleScreen() { super(new TextComponent("Title")); }
}
