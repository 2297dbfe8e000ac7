// Stand-in for Minecraft 1.18's DisconnectedScreen: shows the disconnect reason (kept in f_95988_, which the mod reads by reflection) and a back button to the screen it was given.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class DisconnectedScreen extends Screen {
    private final Component f_95988_;
    private final Screen parent;

    public DisconnectedScreen(Screen parent, Component title, Component reason) { super(title); this.parent = parent; this.f_95988_ = reason; }
    /** The back button lies below the reason, wrapped 50 short of the screen's width, and at least 30 above the bottom. */
    @Override
    protected void m_7856_() {
        int lines = 1, lineWidth = 0;
        for (String word : f_95988_.getString().split(" ")) {
            int width = f_96547_.m_92895_(word + " ");
            if (lineWidth > 0 && lineWidth + width > f_96543_ - 50) { lines++; lineWidth = 0; }
            lineWidth += width;
        }
        m_142416_(new Button(f_96543_ / 2 - 100, Math.min(f_96544_ / 2 + lines * 9 / 2 + 9, f_96544_ - 30), 200, 20, new TextComponent("Back to title screen"), button -> f_96541_.m_91152_(parent)));
    }
    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        m_93215_(stack, f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 20, 0xAAAAAA);
        m_93215_(stack, f_96547_, f_95988_, f_96543_ / 2, f_96544_ / 2, 0xFFFFFF);
        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }
    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
