// Stand-in for Minecraft 1.18's DisconnectedScreen: shows the disconnect reason (kept in f_95988_, which the mod reads by reflection).
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
    private final Component f_95988_;
    private final Screen parent;

    public DisconnectedScreen(Screen parent, Component title, Component reason) { super(title); this.parent = parent; this.f_95988_ = reason; }
    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        m_93215_(stack, f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 20, 0xAAAAAA);
        m_93215_(stack, f_96547_, f_95988_, f_96543_ / 2, f_96544_ / 2, 0xFFFFFF);
        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }
    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
