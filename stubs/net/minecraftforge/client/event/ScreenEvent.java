// Stand-in for Forge's ScreenEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ScreenEvent extends net.minecraftforge.eventbus.api.Event {
    public static class DrawScreenEvent extends ScreenEvent {
    }
}
