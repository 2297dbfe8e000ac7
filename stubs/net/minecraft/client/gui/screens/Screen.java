// Stand-in for Minecraft 1.18's Screen: size, widgets (renderables and children), init, render of the widgets, input dispatch to children.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements ContainerEventHandler, Widget {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    protected final List<Widget> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return f_96539_; }
    public Minecraft getMinecraft() { return f_96541_; }
    /** Sets the screen up for a window of the given gui size and runs its init. */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        f_169369_.clear(); children.clear(); focused = null;
        m_7856_();
    }
    protected void m_7856_() {}
    public void m_96624_() {}
    public void m_7861_() {}
    public void m_7379_() { if (f_96541_ != null) f_96541_.m_91152_(null); }
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }
    public void m_7333_(PoseStack stack) {}
    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        for (Widget w : List.copyOf(f_169369_)) w.m_6305_(stack, mouseX, mouseY, partialTick);
    }
    protected <T extends GuiEventListener & Widget> T m_142416_(T widget) { f_169369_.add(widget); children.add(widget); return widget; }
    protected <T extends GuiEventListener> T m_7787_(T listener) { children.add(listener); return listener; }
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) { m_7379_(); return true; }
        return ContainerEventHandler.super.m_7933_(keyCode, scanCode, modifiers);
    }
    @Override public List<? extends GuiEventListener> m_6702_() { return children; }
    @Override public GuiEventListener m_7222_() { return focused; }
    @Override public void m_7522_(GuiEventListener listener) { focused = listener; }
    @Override public boolean m_7282_() { return dragging; }
    @Override public void m_7897_(boolean dragging) { this.dragging = dragging; }
}
