// Stand-in for Minecraft 1.18's Toast: a popup drawn by ToastComponent until its render says HIDE.
package net.minecraft.client.gui.components.toasts;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Toast {
    Object f_94893_ = new Object();

    Visibility m_7172_(PoseStack stack, ToastComponent component, long now);
    default Object m_7283_() { return f_94893_; }
    default int m_7828_() { return 160; }
    default int m_94899_() { return 32; }

    enum Visibility { SHOW, HIDE }
}
