// Stand-in for Minecraft 1.18's EditBox: a real one-line text field (value, cursor, max length, focus by click, typing, deleting).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32, cursor, frame;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }
    public String m_94155_() { return value; }
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursor = value.length();
    }
    public void m_94199_(int max) { maxLength = max; if (value.length() > max) m_94144_(value); }
    public void m_94120_() { frame++; }
    public void m_94196_(int pos) { cursor = Math.max(0, Math.min(value.length(), pos)); }
    /** Inserts text at the cursor, cut to the max length. */
    public void m_94164_(String text) {
        StringBuilder ok = new StringBuilder();
        for (char c : text.toCharArray()) if (c >= ' ' && c != '\u00a7' && c != 127) ok.append(c);
        String ins = ok.substring(0, Math.min(ok.length(), Math.max(0, maxLength - value.length())));
        value = value.substring(0, cursor) + ins + value.substring(cursor);
        cursor += ins.length();
    }
    /** Deletes n characters after the cursor (n > 0) or before it (n < 0). */
    public void m_94180_(int n) {
        if (value.isEmpty()) return;
        int a = Math.max(0, Math.min(cursor, cursor + n)), b = Math.min(value.length(), Math.max(cursor, cursor + n));
        value = value.substring(0, a) + value.substring(b);
        cursor = a;
    }
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!f_93624_ || !m_93696_()) return false;
        switch (keyCode) {
            case 259 -> m_94180_(-1);
            case 261 -> m_94180_(1);
            case 262 -> m_94196_(cursor + 1);
            case 263 -> m_94196_(cursor - 1);
            case 268 -> m_94196_(0);
            case 269 -> m_94196_(value.length());
            default -> { return false; }
        }
        return true;
    }
    @Override
    public boolean m_5534_(char c, int modifiers) {
        if (!f_93624_ || !m_93696_()) return false;
        m_94164_(String.valueOf(c));
        return true;
    }
    @Override
    public boolean m_6375_(double x, double y, int button) {
        boolean inside = f_93624_ && x >= f_93620_ && y >= f_93621_ && x < f_93620_ + f_93618_ && y < f_93621_ + f_93619_;
        m_93692_(inside);
        if (inside && button == 0) m_94196_((int) ((x - f_93620_ - 4) / Font.CHAR_WIDTH));
        return inside;
    }
    @Override
    public void m_6303_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        if (f_93624_) font.m_92883_(stack, value, f_93620_ + 4, f_93621_ + (f_93619_ - 8) / 2f, 0xE0E0E0);
    }
}
