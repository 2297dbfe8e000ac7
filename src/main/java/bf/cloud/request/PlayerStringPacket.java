package bf.cloud.request;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * Outbound only: prefixes the message with the client's username.
 */
public final class PlayerStringPacket extends TcpPacketCustomPayload {
    private final String message;

    public PlayerStringPacket(String message) {
        this.message = message;
    }

    /**
     * Writes the packet data to the output stream, including the player's name and a message.
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // Get the player's name from Minecraft client
        String username = Minecraft.m_91087_().m_91094_().m_92546_();
        // The username is fetched at write time, not at construction, so it reflects the name when
        // the packet is serialized. It must precede the message.
        writeString(stream, username);
        writeString(stream, this.message);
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
