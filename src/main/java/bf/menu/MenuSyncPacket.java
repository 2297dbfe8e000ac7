package bf.menu;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Incoming only: the cloud's answer to a PLAYER_DATA request, and the player's own profile when the
 * link opens. The body is the player's name and a tag compound of the profile, which fills that
 * player's cached PlayerStats (see PlayerStats.readFromFDS).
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
        PlayerDataCache.getCloudData(this.playerName).readFromFDS(this.data);
    }
}
