// Stand-in for Minecraft 1.18's KeyMapping: a named key binding with its current key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String name;
    private InputConstants.Key key;

    public KeyMapping(String name, int keyCode, String category) { this.name = name; this.key = new InputConstants.Key(keyCode); }
    public void m_90848_(InputConstants.Key key) { this.key = key; }
}
