// Stand-in for Minecraft 1.18's PlayerList: the players on the server (login/logout post the Forge events) and the operators.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    /** placeNewPlayer: the player joins the server and PlayerLoggedInEvent is posted. */
    public void m_11261_(Connection connection, ServerPlayer player) {
        this.players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** remove: PlayerLoggedOutEvent is posted and the player leaves the server and its level. */
    public void m_11286_(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        this.players.remove(player);
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() { return this.players; }

    /** getPlayer by UUID */
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer p : this.players) if (p.m_36316_().getId().equals(id)) return p;
        return null;
    }

    /** getPlayerByName, ignoring case */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : this.players) if (p.m_36316_().getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    /** getPlayerNamesArray */
    public String[] m_11308_() { return this.players.stream().map(p -> p.m_36316_().getName()).toArray(String[]::new); }

    /** op */
    public void m_11253_(GameProfile profile) { this.ops.add(profile.getId()); }

    /** isOp */
    public boolean m_11303_(GameProfile profile) { return this.ops.contains(profile.getId()); }

}
