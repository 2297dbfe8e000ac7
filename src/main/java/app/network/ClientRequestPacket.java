package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the main channel (client to server) so the ids of the packets after it stay as
 * they are. Nothing in the mod sends it, so it carries nothing and does nothing.
 */
public final class ClientRequestPacket {

    public static void write(ClientRequestPacket packet, FriendlyByteBuf buf) {
    }

    public static ClientRequestPacket read(FriendlyByteBuf buf) {
        return new ClientRequestPacket();
    }

    public static void handle(ClientRequestPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
