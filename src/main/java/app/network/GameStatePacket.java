/*
 * Tells the client which match to spectate, or that there is none. The sender fills game, while
 * the receiver fills hasGame, gameId and compound in decode, because the Match is rebuilt from its
 * type string and its serialized compound. On the client, a fresh game is created for every packet
 * that carries one and then filled from the compound. A packet without a game clears any current
 * spectator game.
 */
package app.network;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class GameStatePacket {

    private Match<?, ?, ?> game;
    private boolean hasGame;
    private FDSTagCompound compound;
    private String gameId;

    public GameStatePacket(Match<?, ?, ?> game) {
        this.game = game;
    }

    public GameStatePacket() {
    }

    public static void encode(GameStatePacket msg, FriendlyByteBuf buf) {
        // A leading flag tells decode whether a type string and a compound follow. When it is
        // false, the whole packet is that one byte.
        buf.writeBoolean(msg.game != null);
        if (msg.game != null) {
            buf.m_130070_(msg.game.getType());
            FDSTagCompound fdsTagCompound = new FDSTagCompound("toclient");
            msg.game.writeCompound(fdsTagCompound);
            buf.m_130087_(PacketHandler.serialize(fdsTagCompound));
        }
    }

    public static GameStatePacket decode(FriendlyByteBuf buf) {
        GameStatePacket msg = new GameStatePacket();
        msg.hasGame = buf.readBoolean();
        if (msg.hasGame) {
            String gameId = buf.m_130136_(32767);
            msg.gameId = gameId;
            msg.compound = (FDSTagCompound) PacketHandler.deserialize(buf.m_130052_());
        }
        return msg;
    }

    public static void handle(GameStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(GameStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        GameManager gameManager = GameManager.getInstance();
        if (msg.hasGame) {
            // The new game replaces any earlier spectator game rather than updating it, so all of
            // its state comes from the compound read on the next line.
            gameManager.setSpectatorGame(gameManager.createGame(msg.gameId));
            gameManager.getSpectatorGame().readCompound(msg.compound);
        } else if (gameManager.getSpectatorGame() != null) {
            gameManager.setSpectatorGame((Match<?, ?, ?>) null);
        }
    }

}
