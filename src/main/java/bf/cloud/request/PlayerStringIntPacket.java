package bf.cloud.request;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * Outbound only: sends the username, then the message, then an int.
 */
public final class PlayerStringIntPacket extends TcpPacketCustomPayload {
    private final String message;
    private final int amount;

    public PlayerStringIntPacket(String message, int amount) {
        this.message = message;
        this.amount = amount;
    }

    /**
     * Writes the packet data to the output stream, including the player's name, a message, and an integer.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // Get the player's name from Minecraft client
        String username = Minecraft.m_91087_().m_91094_().m_92546_();
        // The username is taken when writing. The field order is username, message, amount, and
        // the receiver must read them in that order.
        writeString(stream, username);
        writeString(stream, this.message);
        // writeInt writes four big-endian bytes after both strings. For example, 300 is written as
        // 00 00 01 2C.
        stream.writeInt(this.amount);
    }

    /**
     * Reads packet data from the input stream (currently empty implementation).
     *
     * @param stream The input stream to read from.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    /**
     * Processes the received data on the main thread (currently empty implementation).
     *
     * @param handler The connection handler.
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {

    }
}
