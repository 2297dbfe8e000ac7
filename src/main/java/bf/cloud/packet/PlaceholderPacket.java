package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Empty in both directions and does nothing when processed, so only the packet itself is
 * transmitted.
 */
public final class PlaceholderPacket extends TcpPacketCustomPayload {
    /**
     * Writes nothing.
     *
     * @param stream The stream.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
    }

    /**
     * Reads nothing.
     *
     * @param stream The stream.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    /**
     * Does nothing.
     *
     * @param handler The handler.
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
