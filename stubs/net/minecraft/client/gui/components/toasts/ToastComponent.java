// Stand-in for Minecraft 1.18's ToastComponent: keeps the toasts added (visible list) and renders them down the top right corner until they hide; each is told the time since it first showed.
package net.minecraft.client.gui.components.toasts;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;

public class ToastComponent {
    public final List<Toast> toasts = new ArrayList<>();

    private final Minecraft minecraft;
    private final Map<Toast, Long> shownAt = new HashMap<>();

    public ToastComponent(Minecraft minecraft) { this.minecraft = minecraft; }
    public void m_94922_(Toast toast) { toasts.add(toast); System.out.println("[toast] " + toast); }
    @SuppressWarnings("unchecked")
    public <T extends Toast> T m_94926_(Class<? extends T> type, Object token) {
        for (Toast t : toasts) if (type.isInstance(t) && token.equals(t.m_7283_())) return (T) t;
        return null;
    }
    public void m_94920_(PoseStack stack) {
        long now = System.currentTimeMillis();
        int y = 0;
        for (Toast t : List.copyOf(toasts)) {
            stack.m_85836_();
            stack.m_85837_(minecraft.m_91268_().m_85445_() - t.m_7828_(), y, 800.0);
            if (t.m_7172_(stack, this, now - shownAt.computeIfAbsent(t, k -> now)) == Toast.Visibility.HIDE) { toasts.remove(t); shownAt.remove(t); }
            else y += t.m_94899_();
            stack.m_85849_();
        }
    }
}
