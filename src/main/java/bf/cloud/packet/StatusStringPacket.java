package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Outbound only: sends one string, reads nothing and does nothing when received.
 */
public final class StatusStringPacket extends TcpPacketCustomPayload {
    private final String text;

    public StatusStringPacket(String text) {
        this.text = text;
    }

    /**
     * Writes the packet data to the output stream.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // This string is the whole payload, so the receiver must read exactly one string.
        writeString(stream, this.text);
    }

    /**
     * Reads packet data from the input stream. (Currently empty implementation)
     *
     * @param stream The input stream to read from.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    /**
     * Processes the received data on the main thread. (Currently empty implementation)
     *
     * @param handler The connection handler.
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
