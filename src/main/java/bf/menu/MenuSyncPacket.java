package bf.menu;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import app.lobby.Party;
import app.lobby.PlayerStats;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Incoming only: the cloud's answer to a PLAYER_DATA request, and the player's own profile when the
 * link opens. The body is the player's name and a tag compound of the profile, which fills that
 * player's cached PlayerStats (see PlayerStats.readFromFDS). On a client, the own profile's party
 * tells the lobby whether the cloud is searching a match for it.
 */
public final class MenuSyncPacket extends TcpPacketCustomPayload {

    private String playerName;
    private final FDSTagCompound data = new FDSTagCompound("playerdata");

    @Override
    public void writePacketToStream(DataOutputStream stream) {
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) throws IOException {
        this.playerName = this.readString(stream);
        this.data.readData(stream);
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        final PlayerStats stats = PlayerDataCache.getCloudData(this.playerName);
        stats.readFromFDS(this.data);
        if (FMLEnvironment.dist.isClient() && this.playerName.equals(Minecraft.m_91087_().m_91094_().m_92546_())) {
            final Party party = stats.getParty();
            LobbyMenu.setSearching(party != null && party.searching);
        }
    }
}
