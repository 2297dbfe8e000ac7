// Stand-in for Forge's ModListScreen: an empty mod list that returns to its parent on close.
package net.minecraftforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

public class ModListScreen extends Screen {
    private final Screen parent;

    public ModListScreen(Screen parent) { super(new TextComponent("Mods")); this.parent = parent; }
    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
