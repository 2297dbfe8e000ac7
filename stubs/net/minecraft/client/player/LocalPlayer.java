// Stand-in for Minecraft 1.18's LocalPlayer: the player this client controls; chat it sends goes through ClientChatEvent.
package net.minecraft.client.player;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft f_108619_;
    public final ClientPacketListener f_108617_;
    /** Where a chat line that passed ClientChatEvent goes (the host sends it to the server). */
    public Consumer<String> chatSender = line -> System.out.println("[chat out] " + line);

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection) {
        super(level, minecraft.m_91094_().m_92548_());
        this.f_108619_ = minecraft;
        this.f_108617_ = connection;
    }
    /** Sends a chat line (or command, starting with '/') unless a ClientChatEvent listener cancels it. */
    public void m_108739_(String message) {
        ClientChatEvent event = new ClientChatEvent(message);
        if (!MinecraftForge.EVENT_BUS.post(event) && !event.getMessage().isEmpty()) chatSender.accept(event.getMessage());
    }
}
