/*
 * Reports a MatchManager's state: an initialized flag, then its name and description through
 * writeString.
 */
package bf.packets;

import bf.matchmaking.MatchManager;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StatusPacket extends TcpPacketCustomPayload {

    /**
     * Read only in writePacketToStream, so the packet sends the manager's values at write time,
     * not at construction.
     */
    private final MatchManager matchManager;

    public StatusPacket(MatchManager globalData) {
        super();
        this.matchManager = globalData;
    }

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        stream.writeBoolean(this.matchManager.isInitialized());
        writeString(stream, this.matchManager.getName());
        writeString(stream, this.matchManager.getDescription());
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
