/*
 * Serializes the GameManager's matches as they stand at write time. It writes a boolean for
 * whether any exist and the MatchManager name, then, only if there are matches, a count and one
 * record per match.
 */
package bf.packets;

import app.gamemode.GameManager;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import bf.matchmaking.MatchManager;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import it.unimi.dsi.fastutil.objects.ObjectCollection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ServerListPacket extends TcpPacketCustomPayload {

    public ServerListPacket() {
        super();
    }

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        ObjectCollection<Match<?, ?, ?>> games = GameManager.getInstance().games.values();
        boolean hasServer = !games.isEmpty();

        stream.writeBoolean(hasServer);
        // Written even with no matches, so an empty list is just false followed by this name.
        stream.writeUTF(MatchManager.getInstance().getName());

        if (hasServer) {
            // With two matches this writes 2, then two five-field records.
            stream.writeInt(games.size());

            for (Match<?, ?, ?> match : games) {
                Gamemode gamemode = match.getGamemode();
                // writeUTF writes a two-byte length prefix and throws UTFDataFormatException past
                // 65535 encoded bytes.
                stream.writeUTF(match.getUuid().toString());
                stream.writeUTF(match.getName());
                stream.writeUTF(match.getMapName());
                // The current player count is the size of getAllPlayerNames(), followed by the
                // limit.
                stream.writeInt(gamemode.getAllPlayerNames().size());
                stream.writeInt(gamemode.getPlayerLimit());
            }
        }
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
