// Stand-in for Minecraft 1.18's KeyboardHandler: the clipboard.
package net.minecraft.client;

public class KeyboardHandler {
    public String clipboard = "";

    public void m_90911_(String text) { clipboard = text; }
}
