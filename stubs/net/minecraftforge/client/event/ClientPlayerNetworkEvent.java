// Stand-in for Forge's ClientPlayerNetworkEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
    }
    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
    }
}
