package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the vote-kick prompt with the name of the player to vote out; the server starts that
 * vote in the sender's match, which the team then answers with VotePacket.
 */
public final class SelectItemPacket {
    private final String name;

    public SelectItemPacket(String name) {
        this.name = name;
    }

    public static void write(SelectItemPacket packet, FriendlyByteBuf buf) {
        buf.m_130070_(packet.name);
    }

    public static SelectItemPacket read(FriendlyByteBuf buf) {
        return new SelectItemPacket(buf.m_130136_(32767));
    }

    public static void handle(SelectItemPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(SelectItemPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final Match<?, ?, ?> match = GameManager.getInstance().getGameFor((Player) player);
        if (match != null) {
            match.startVote(player, packet.name);
        }
    }
}
