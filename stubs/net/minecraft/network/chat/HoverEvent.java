// Stand-in for Minecraft 1.18's HoverEvent: only what the mod calls.
package net.minecraft.network.chat;

public class HoverEvent {
    public static class Action<T> {
    }
}
