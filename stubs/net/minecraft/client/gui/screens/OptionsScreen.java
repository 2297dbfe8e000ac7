// Stand-in for Minecraft 1.18's OptionsScreen: an empty options screen that returns to its parent on close.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.TextComponent;

public class OptionsScreen extends Screen {
    private final Screen parent;

    public OptionsScreen(Screen parent, Options options) { super(new TextComponent("Options")); this.parent = parent; }
    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
