// Stand-in for Forge's ClientChatEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ClientChatEvent extends net.minecraftforge.eventbus.api.Event {
}
