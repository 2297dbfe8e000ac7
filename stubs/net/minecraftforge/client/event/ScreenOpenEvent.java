// Stand-in for Forge's ScreenOpenEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ScreenOpenEvent extends net.minecraftforge.eventbus.api.Event {
}
