// Stand-in for Forge's ClientChatEvent: posted when the local player sends a chat line; cancel to not send it.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ClientChatEvent extends net.minecraftforge.eventbus.api.Event {
    private String message;

    public ClientChatEvent(String message) { this.message = message; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
