package app.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registered on the main channel (client to server) so the ids of the packets after it stay as
 * they are. Nothing in the mod sends it, so it carries nothing and does nothing.
 */
public final class PartyPacket {

    public static void encode(PartyPacket packet, FriendlyByteBuf buf) {
    }

    public static PartyPacket decode(FriendlyByteBuf buf) {
        return new PartyPacket();
    }

    public static void handle(PartyPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
