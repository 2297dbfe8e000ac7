// Stand-in for Minecraft 1.18's ToastComponent: keeps the toasts added (visible list) and renders them until they hide.
package net.minecraft.client.gui.components.toasts;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class ToastComponent {
    public final List<Toast> toasts = new ArrayList<>();

    public ToastComponent(Minecraft minecraft) {}
    public void m_94922_(Toast toast) { toasts.add(toast); System.out.println("[toast] " + toast); }
    @SuppressWarnings("unchecked")
    public <T extends Toast> T m_94926_(Class<? extends T> type, Object token) {
        for (Toast t : toasts) if (type.isInstance(t) && token.equals(t.m_7283_())) return (T) t;
        return null;
    }
    public void m_94920_(PoseStack stack) {
        long now = System.currentTimeMillis();
        toasts.removeIf(t -> t.m_7172_(stack, this, now) == Toast.Visibility.HIDE);
    }
}
