package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the main channel (server to client) so the ids of the packets after it stay as
 * they are. Nothing in the mod sends it, so it carries nothing and does nothing.
 */
public final class ScoreboardPacket {

    public static void encode(ScoreboardPacket packet, FriendlyByteBuf buf) {
    }

    public static ScoreboardPacket decode(FriendlyByteBuf buf) {
        return new ScoreboardPacket();
    }

    public static void handle(ScoreboardPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
