// Stand-in for Forge's TickEvent: only what the mod calls.
package net.minecraftforge.event;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase {
    }
    public static class ServerTickEvent extends TickEvent {
    }
    public static class ClientTickEvent extends TickEvent {
    }
    public static class PlayerTickEvent extends TickEvent {
    }
    public static class RenderTickEvent extends TickEvent {
    }
}
