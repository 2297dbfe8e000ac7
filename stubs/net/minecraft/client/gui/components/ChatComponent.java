// Stand-in for Minecraft 1.18's ChatComponent: the client chat log; each message added is kept and printed.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public class ChatComponent extends GuiComponent {
    public final List<Component> messages = new ArrayList<>();

    public ChatComponent(Minecraft minecraft) {}
    public void m_93785_(Component message) { messages.add(message); System.out.println("[chat] " + message.getString()); }
}
