package bf.cloud.packet;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import bf.menu.LobbyMenu;

/**
 * Carries no data. Receiving it replaces the current screen with a new LobbyMenu.
 */
public final class OpenCloudMenuPacket extends TcpPacketCustomPayload {
    /**
     * No data to write for this packet.
     */
    @Override
    public void writePacketToStream(final DataOutputStream stream) throws IOException {
        // No data is sent with this packet.
    }

    /**
     * No data to read for this packet.
     */
    @Override
    public void readPacketFromStream(final DataInputStream stream) {
        // No data is received with this packet.
    }

    /**
     * Opens the LobbyMenu on the main thread when this packet is received.
     */
    @Override
    public void processPacketOnMainThread(final ITcpConnectionHandler handler) {
        // A fresh LobbyMenu is created on each packet, so instance state from an earlier menu is
        // not carried over.
        Minecraft.m_91087_().m_91152_(new LobbyMenu());
    }
}
