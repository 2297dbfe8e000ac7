// Stand-in for Minecraft 1.18's WinScreen: the credits roll; closing it runs its completion callback.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.TextComponent;

public class WinScreen extends Screen {
    private final Runnable onFinished;

    public WinScreen(boolean poem, Runnable onFinished) { super(new TextComponent("Credits")); this.onFinished = onFinished; }
    @Override
    public void m_7379_() { onFinished.run(); }
}
