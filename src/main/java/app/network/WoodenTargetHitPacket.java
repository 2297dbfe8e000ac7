package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when its bullet hits a wooden target; the client plays the hit sound itself.
 * The server keeps no count of target hits, so it only accepts the packet.
 */
public final class WoodenTargetHitPacket {

    public static void encode(WoodenTargetHitPacket packet, FriendlyByteBuf buf) {
    }

    public static WoodenTargetHitPacket decode(FriendlyByteBuf buf) {
        return new WoodenTargetHitPacket();
    }

    public static void handle(WoodenTargetHitPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
