package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the main channel (client to server) so the ids of the packets after it stay as
 * they are. Nothing in the mod sends it, so it carries nothing and does nothing.
 */
public final class TeamPacket {

    public static void encode(TeamPacket packet, FriendlyByteBuf buf) {
    }

    public static TeamPacket decode(FriendlyByteBuf buf) {
        return new TeamPacket();
    }

    public static void handle(TeamPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
