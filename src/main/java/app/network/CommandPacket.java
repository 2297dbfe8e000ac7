package app.network;

import java.util.function.Supplier;

import app.gamemode.Match;
import app.gamemode.GameManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the server, casts the sender's end-of-match map vote for a map id and game mode.
 */
public final class CommandPacket {
    private final String gameName;
    private final String mapName;

    /**
     * Creates a new {@link CommandPacket}.
     *
     * @param pGameName the name of a game.
     * @param pMapName the name of a map.
     */
    public CommandPacket(@NotNull String pGameName, @NotNull String pMapName) {
        this.gameName = pGameName;
        this.mapName = pMapName;
    }

    public static void write(@NotNull CommandPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.m_130070_(pMsg.gameName);
        pPacketBuffer.m_130070_(pMsg.mapName);
    }

    public static @NotNull CommandPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new CommandPacket(pPacketBuffer.m_130136_(32767), pPacketBuffer.m_130136_(32767));
    }

    public static void handle(@NotNull CommandPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    public static void execute(@NotNull CommandPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final ServerPlayer sender = pContext.get().getSender();

        final GameManager gameManager = GameManager.getInstance();
        final Match match = gameManager.getGameFor((Player) sender);

        if (match != null) {
            // The map vote tile sends the voted map's id and game mode.
            match.getMapVote().castVote(sender, pMsg.gameName, pMsg.mapName);
        }
    }
}
