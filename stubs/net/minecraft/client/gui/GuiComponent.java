// Stand-in for Minecraft 1.18's GuiComponent: drawing does nothing but record the text drawn (text, x, y, colour) so a screen can be read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiComponent {
    /** One piece of text drawn, at gui coordinates after the pose's translation and scale. */
    public record Drawn(String text, float x, float y, int color) {
        @Override public String toString() { return "(" + Math.round(x) + "," + Math.round(y) + ") " + text; }
    }
    private static final List<Drawn> DRAWN = new ArrayList<>();

    public static List<Drawn> drawnText() { return DRAWN; }
    public static void clearDrawn() { DRAWN.clear(); }
    public static void record(PoseStack stack, String text, float x, float y, int color) {
        if (text.isEmpty()) return;
        float[][] m = stack == null ? null : stack.m_85850_().m_85861_().m;
        if (m != null && Math.abs(m[0][0]) < 0.05f && Math.abs(m[1][1]) < 0.05f) return; // scaled under half a pixel high: not seen
        if (m != null) { float nx = m[0][0] * x + m[0][1] * y + m[0][3]; y = m[1][0] * x + m[1][1] * y + m[1][3]; x = nx; }
        DRAWN.add(new Drawn(text, x, y, color));
    }

    public static void m_93172_(PoseStack stack, int x1, int y1, int x2, int y2, int color) {}
    protected void m_93179_(PoseStack stack, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {}
    public void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {}
    public static void m_93133_(PoseStack stack, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}
    public static void m_93236_(PoseStack stack, Font font, String text, int x, int y, int color) { font.m_92750_(stack, text, x, y, color); }
    public static void m_93243_(PoseStack stack, Font font, Component text, int x, int y, int color) { font.m_92763_(stack, text, x, y, color); }
    public static void m_93208_(PoseStack stack, Font font, String text, int x, int y, int color) { font.m_92750_(stack, text, x - font.m_92895_(text) / 2f, y, color); }
    public static void m_93215_(PoseStack stack, Font font, Component text, int x, int y, int color) { font.m_92763_(stack, text, x - font.m_92852_(text) / 2f, y, color); }
}
