// Stand-in for Minecraft 1.18's Button: a widget whose click (or Enter/Space while focused) runs its OnPress.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected final OnPress f_93717_;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.f_93717_ = onPress;
    }
    public void m_5691_() { if (f_93717_ != null) f_93717_.m_93750_(this); }
    @Override
    public void m_5716_(double x, double y) { m_5691_(); }
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!f_93623_ || !f_93624_ || (keyCode != 257 && keyCode != 32 && keyCode != 335)) return false;
        m_5691_();
        return true;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }
}
