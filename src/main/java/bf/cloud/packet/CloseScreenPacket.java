package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.menu.LobbyMenu;

/**
 * A custom packet that clears the lobby menu's searching state.
 */
public final class CloseScreenPacket extends TcpPacketCustomPayload {
    /**
     * The payload is empty both ways, so the packet's arrival is the whole signal. Receiving it
     * ends the lobby search state.
     */
    public CloseScreenPacket() {
    }

    /**
     * Writes the packet data to the output stream (currently empty).
     *
     * @param stream The output stream to write to.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // No data to write for this packet
    }

    /**
     * Reads packet data from the input stream (currently empty).
     *
     * @param stream The input stream to read from.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) {
        // No data to read for this packet
    }

    /**
     * Processes the received data on the main thread. Sets a lobby menu status to false.
     *
     * @param handler The connection handler (unused here).
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        // Clear the LobbyMenu "searching" status
        LobbyMenu.setSearching(false);
    }
}
