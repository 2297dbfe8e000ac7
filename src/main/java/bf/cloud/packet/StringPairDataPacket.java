package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Outbound only: two strings in order, with nothing read or processed on receipt.
 */
public final class StringPairDataPacket extends TcpPacketCustomPayload {
    /**
     * Public and non-final, so callers can change these after construction. The values present at
     * write time are the ones sent.
     */
    public String first;
    public String second;

    /**
     * Constructor for StringPairDataPacket.
     *
     * @param first The first string.
     * @param second The second string.
     */
    public StringPairDataPacket(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Writes the packet data to the output stream.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // The order first, second is the wire format, and the receiver depends on it.
        writeString(stream, this.first);
        writeString(stream, this.second);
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
