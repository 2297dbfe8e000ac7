package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes nothing, reads nothing and has no effect when processed, so sending it transmits only the
 * packet itself.
 */
public final class PlaceholderPacketG extends TcpPacketCustomPayload {
    /**
     * Writes no packet data.
     *
     * @param stream The DataOutputStream to write packet data to.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // No implementation, doesn't write any packet data.
    }

    /**
     * Reads no packet data.
     *
     * @param stream The DataInputStream to read packet data from.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) {
        // No implementation, doesn't read any packet data.
    }

    /**
     * Performs no operation.
     *
     * @param handler The connection handler to process the packet against.
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        // No implementation, doesn't process anything on the main thread.
    }
}
