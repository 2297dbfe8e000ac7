// Stand-in for Minecraft 1.18's Widget: something a screen renders.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
    void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick);
}
