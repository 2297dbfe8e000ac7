/*
 * Payload with no body: it writes zero bytes, and handling it on the main thread sets the
 * MatchManager instance's connected flag to true.
 */
package bf.packets;

import bf.matchmaking.MatchManager;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class AckPacket extends TcpPacketCustomPayload {

    public AckPacket() {
        super();
    }

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        // A repeated delivery just sets true again.
        MatchManager.getInstance().setConnected(true);
    }
}
