// Stand-in for Minecraft 1.18's ClientPacketListener: the client's connection and its tab list of players.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.ClientTelemetryManager;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.Connection;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Connection connection;
    public final Map<UUID, PlayerInfo> players = new LinkedHashMap<>();

    public ClientPacketListener(Minecraft minecraft, Screen callbackScreen, Connection connection, GameProfile profile, ClientTelemetryManager telemetry) {
        this.connection = connection;
        if (connection != null) connection.m_129505_(this);
    }
    /** The server's time reaches the client's level. */
    @Override
    public void handleSetTime(ClientboundSetTimePacket packet) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;
        level.m_104637_(packet.m_133358_());
        level.m_104746_(packet.m_133361_());
    }
    public Connection m_104910_() { return connection; }
    public PlayerInfo m_104938_(String name) { return players.values().stream().filter(p -> p.m_105312_().getName().equals(name)).findFirst().orElse(null); }
    public PlayerInfo m_104949_(UUID id) { return players.get(id); }
    public Collection<PlayerInfo> m_105142_() { return players.values(); }
    public Collection<UUID> m_105143_() { return players.keySet(); }
}
