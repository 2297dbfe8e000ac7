// Stand-in for Minecraft 1.18's VideoSettingsScreen: an empty video settings screen that returns to its parent on close.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.TextComponent;

public class VideoSettingsScreen extends Screen {
    private final Screen parent;

    public VideoSettingsScreen(Screen parent, Options options) { super(new TextComponent("Video Settings")); this.parent = parent; }
    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
