package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the main channel (server to client) so the ids of the packets after it stay as
 * they are. Nothing in the mod sends it, so it carries nothing and does nothing.
 */
public final class RespawnPacket {

    public static void write(RespawnPacket packet, FriendlyByteBuf buf) {
    }

    public static RespawnPacket read(FriendlyByteBuf buf) {
        return new RespawnPacket();
    }

    public static void handle(RespawnPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
