/*
 * Decodes two strings from the stream and, on the main thread, appends them as one ChatMessage to
 * LobbyMenu.chatMessages; writing sends nothing.
 */
package bf.cloud.packet;

import app.lobby.ChatMessage;
import bf.menu.LobbyMenu;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class AddEntryPacket extends TcpPacketCustomPayload {

    private String first;
    private String second;

    @Override
    public void writePacketToStream(DataOutputStream dataOutput) {
    }

    @Override
    public void readPacketFromStream(DataInputStream dataInput) throws IOException {
        // The order matters: first is read before second, so the sender must write them in that
        // same sequence.
        this.first = readString(dataInput);
        this.second = readString(dataInput);
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler clientHandler) {
        LobbyMenu.chatMessages.add(new ChatMessage(this.first, this.second));
    }
}
