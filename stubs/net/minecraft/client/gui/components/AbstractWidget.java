// Stand-in for Minecraft 1.18's AbstractWidget: bounds, message, hover/active/visible state; render draws the message (recorded).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
    public int f_93618_, f_93619_, f_93620_, f_93621_;
    protected boolean f_93622_;
    public boolean f_93623_ = true, f_93624_ = true;
    private boolean focused;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x; f_93621_ = y; f_93618_ = width; f_93619_ = height; this.message = message;
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = m_5953_(mouseX, mouseY);
        m_6303_(stack, mouseX, mouseY, partialTick);
    }
    public void m_6303_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        m_93215_(stack, Minecraft.m_91087_().f_91062_, message, f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }
    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public int m_5711_() { return f_93618_; }
    public boolean m_198029_() { return f_93622_ || focused; }
    public boolean m_93696_() { return focused; }
    protected void m_93692_(boolean focused) { this.focused = focused; }
    public void m_7435_(SoundManager soundManager) {}
    public void m_5716_(double x, double y) {}
    public void m_7691_(double x, double y) {}
    protected boolean m_93680_(double x, double y) { return f_93623_ && f_93624_ && m_5953_(x, y); }
    @Override
    public boolean m_5953_(double x, double y) { return f_93623_ && f_93624_ && x >= f_93620_ && y >= f_93621_ && x < f_93620_ + f_93618_ && y < f_93621_ + f_93619_; }
    @Override
    public boolean m_6375_(double x, double y, int button) {
        if (button != 0 || !m_93680_(x, y)) return false;
        m_7435_(Minecraft.m_91087_().m_91106_());
        m_5716_(x, y);
        return true;
    }
    @Override
    public boolean m_6348_(double x, double y, int button) { if (button == 0) m_7691_(x, y); return button == 0; }
}
