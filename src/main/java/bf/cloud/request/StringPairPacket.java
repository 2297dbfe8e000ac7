package bf.cloud.request;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Outbound only: sends two strings in a fixed order and ignores anything received.
 */
public final class StringPairPacket extends TcpPacketCustomPayload {
    private final String firstString;
    private final String secondString;

    public StringPairPacket(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    /**
     * Writes the packet data to the output stream, including two strings.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // Order is part of the format. The receiver gets firstString before secondString, so
        // swapping these lines swaps their meaning there.
        writeString(stream, this.firstString);
        writeString(stream, this.secondString);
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
