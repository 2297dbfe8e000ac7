// Stand-in for Forge's ServerChatEvent: posted on the game bus when a player's chat line reaches the server; cancel to not broadcast it.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

@net.minecraftforge.eventbus.api.Cancelable
public class ServerChatEvent extends net.minecraftforge.eventbus.api.Event {
    private final ServerPlayer player;
    private final String message;
    private Component component;

    public ServerChatEvent(ServerPlayer player, String message, Component component) {
        this.player = player;
        this.message = message;
        this.component = component;
    }

    public ServerPlayer getPlayer() { return player; }
    public String getUsername() { return player.m_36316_().getName(); }
    public String getMessage() { return message; }
    public Component getComponent() { return component; }
    public void setComponent(Component component) { this.component = component; }
}
