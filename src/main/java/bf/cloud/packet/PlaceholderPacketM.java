package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes nothing, reads nothing and does nothing when processed, so the packet's arrival carries
 * no data.
 */
public final class PlaceholderPacketM extends TcpPacketCustomPayload {
    /**
     * This method currently does nothing.
     *
     * @param stream The stream.
     */
    @Override
    public void writePacketToStream(final DataOutputStream stream) throws IOException {
        // No implementation, doesn't write any data to the stream.
    }

    /**
     * This method currently does nothing.
     *
     * @param stream The stream.
     */
    @Override
    public void readPacketFromStream(final DataInputStream stream) {
        // No implementation, doesn't read any data from the stream.
    }

    /**
     * This method currently does nothing.
     *
     * @param handler The handler.
     */
    @Override
    public void processPacketOnMainThread(final ITcpConnectionHandler handler) {
        // No implementation, doesn't perform any processing on the main thread.
    }
}
