// Stand-in for Forge's ClientChatReceivedEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ClientChatReceivedEvent extends net.minecraftforge.eventbus.api.Event {
}
