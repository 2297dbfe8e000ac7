// Stand-in for Forge's ClientPlayerChangeGameTypeEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ClientPlayerChangeGameTypeEvent extends net.minecraftforge.eventbus.api.Event {
}
