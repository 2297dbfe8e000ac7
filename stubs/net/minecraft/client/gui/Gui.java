// Stand-in for Minecraft 1.18's Gui (the in-game HUD): holds the chat.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;

public class Gui extends GuiComponent {
    protected final Minecraft f_92986_;
    protected final ChatComponent f_92988_;

    public Gui(Minecraft minecraft) { this.f_92986_ = minecraft; this.f_92988_ = new ChatComponent(minecraft); }
    public ChatComponent m_93076_() { return f_92988_; }
}
