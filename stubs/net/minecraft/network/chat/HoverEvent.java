// Stand-in for Minecraft 1.18's HoverEvent: what chat text shows when hovered (here: another component).
package net.minecraft.network.chat;

public class HoverEvent {
    final Action<?> action;
    final Object value;

    public <T> HoverEvent(Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public static class Action<T> {
        /** SHOW_TEXT */
        public static final Action<Component> f_130831_ = new Action<>();
    }
}
