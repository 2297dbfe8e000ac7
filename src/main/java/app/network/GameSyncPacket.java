/*
 * Keeps the client's own game in step with the server's match, together with the map name. encode
 * writes a presence flag, then the map name ("-" when MatchManager has no instance), then the game
 * type and the serialized compound. decode stores these for handleOnClient. Unlike
 * GameStatePacket, an existing client game is kept and refreshed from the compound, and a new one
 * is created only when none exists.
 */
package app.network;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.matchmaking.MatchManager;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class GameSyncPacket {

    private Match<?, ?, ?> game;
    private boolean hasGame;
    private FDSTagCompound compound;
    private String teamName;
    private String mapName;

    public GameSyncPacket(Match<?, ?, ?> game) {
        this.game = game;
    }

    public GameSyncPacket() {
    }

    public static void encode(GameSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.game != null);
        if (msg.game != null) {
            String mapName = MatchManager.getInstance() != null ? MatchManager.getInstance().getMapName() : "-";
            buf.m_130070_(mapName);
            buf.m_130070_(msg.game.getType());
            FDSTagCompound fdsTagCompound = new FDSTagCompound("toclient");
            msg.game.writeCompound(fdsTagCompound);
            buf.m_130087_(PacketHandler.serialize(fdsTagCompound));
        }
    }

    public static GameSyncPacket decode(FriendlyByteBuf buf) {
        GameSyncPacket msg = new GameSyncPacket();
        msg.hasGame = buf.readBoolean();
        if (msg.hasGame) {
            // The first string is the map name and the second is the game type. They are stored in
            // teamName and mapName respectively, and handleOnClient reads them back the same way,
            // so both places have to change together.
            String mapName = buf.m_130136_(32767);
            String gameName = buf.m_130136_(32767);
            msg.teamName = mapName;
            msg.mapName = gameName;
            msg.compound = (FDSTagCompound) PacketHandler.deserialize(buf.m_130052_());
        }
        return msg;
    }

    public static void handle(GameSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(GameSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        Minecraft minecraft = Minecraft.m_91087_();
        GameManager gameManager = GameManager.getInstance();
        // The map name is cleared first, so that a "-" map name or a packet without a game leaves
        // no earlier map name behind.
        gameManager.setMapName(null);

        if (msg.hasGame) {
            String mapName = msg.teamName;
            String gameName = msg.mapName;
            if (!mapName.equals("-")) {
                gameManager.setMapName(mapName);
            }
            // An existing client game is not compared with gameName; it is kept and updated
            // whatever its type.
            if (gameManager.getClientGame() == null) {
                gameManager.setClientGame(minecraft, gameManager.createGame(gameName));
            }
            FDSTagCompound fdsTagCompound = msg.compound;
            gameManager.getClientGame().readCompound(fdsTagCompound);
        }
        else if (gameManager.getClientGame() != null) {
            gameManager.setClientGame(minecraft, null);
        }
    }

}
