// Stand-in for Minecraft 1.18's Font: fixed-width text (6 px a character, 9 px a line); drawing records the text in GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int f_92710_ = 9;

    public int m_92895_(String text) { return text == null ? 0 : strip(text).length() * CHAR_WIDTH; }
    public int m_92852_(Component text) { return m_92895_(text.getString()); }
    public int m_92883_(PoseStack stack, String text, float x, float y, int color) { GuiComponent.record(stack, strip(text), x, y, color); return (int) x + m_92895_(text); }
    public int m_92889_(PoseStack stack, Component text, float x, float y, int color) { return m_92883_(stack, text.getString(), x, y, color); }
    public int m_92750_(PoseStack stack, String text, float x, float y, int color) { return m_92883_(stack, text, x, y, color); }
    public int m_92763_(PoseStack stack, Component text, float x, float y, int color) { return m_92883_(stack, text.getString(), x, y, color); }
    /** Text without its formatting codes (section sign and the character after it). */
    public static String strip(String text) { return text == null ? "" : text.replaceAll("\u00a7.", ""); }
}
