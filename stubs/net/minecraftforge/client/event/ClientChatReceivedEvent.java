// Stand-in for Forge's ClientChatReceivedEvent: posted when a chat message reaches the client; cancel to hide it.
package net.minecraftforge.client.event;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ClientChatReceivedEvent extends net.minecraftforge.eventbus.api.Event {
    private Component message;
    private final UUID senderUUID;

    public ClientChatReceivedEvent(Component message, UUID senderUUID) { this.message = message; this.senderUUID = senderUUID; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public UUID getSenderUUID() { return senderUUID; }
}
