// Stand-in for Minecraft 1.18's ServerPlayer: a player on the server with a connection stand-in and a game mode.
package net.minecraft.server.level;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkRegistry;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerGamePacketListenerImpl f_8906_;
    public final MinecraftServer f_8924_;
    public int f_8943_;
    private GameType gameType = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level.m_8900_(), 0.0F, profile);
        this.f_8924_ = server;
        this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
    }

    public ServerLevel m_9236_() { return (ServerLevel) f_19853_; }
    public GameType gameType() { return gameType; }
    /** setGameMode: a change reaches the client's tab list (and Forge's ClientPlayerChangeGameTypeEvent there). */
    public boolean m_143403_(GameType type) {
        if (type == gameType) return false;
        gameType = type;
        Minecraft mc = Minecraft.m_91087_();
        PlayerInfo info = mc == null || mc.m_91403_() == null ? null : mc.m_91403_().m_104949_(m_20148_());
        if (info != null) info.m_105317_(type);
        return true;
    }
    @Override public boolean m_5833_() { return gameType == GameType.SPECTATOR; }
    @Override public boolean m_7500_() { return gameType == GameType.CREATIVE; }
    /** Server players move by what the (absent) client reports, so no physics runs here. */
    @Override public void m_8107_() {}
    @Override public void m_6021_(double x, double y, double z) { f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_()); }

    /** The local client's player passes the message on to the client: ClientChatReceivedEvent, then the client player's chat. */
    @Override public void m_6352_(Component message, UUID sender) {
        receivedMessages.add(message.getString());
        System.out.println("[to " + m_6302_() + "] " + message.getString());
        Minecraft mc = Minecraft.m_91087_();
        if (this != NetworkRegistry.localPlayer || mc == null || mc.f_91074_ == null) return;
        ClientChatReceivedEvent event = new ClientChatReceivedEvent(message, sender);
        if (!MinecraftForge.EVENT_BUS.post(event)) mc.f_91074_.m_6352_(event.getMessage(), sender);
    }
}
