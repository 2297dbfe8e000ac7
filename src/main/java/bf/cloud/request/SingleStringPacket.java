package bf.cloud.request;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Outbound only: the payload is a single string, and nothing is read or done on receipt.
 */
public final class SingleStringPacket extends TcpPacketCustomPayload {
    private final String message;

    public SingleStringPacket(String message) {
        this.message = message;
    }

    /**
     * Writes the packet data to the output stream.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // The message is the whole payload, so the receiving side must expect exactly one string.
        writeString(stream, this.message);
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
