package app.network;

import java.util.function.Supplier;

import bf.gun.GunItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client after each shot of a hitscan gun. The server fires the held gun for real:
 * ammunition, heat and the shot sounds for the other players (GunItem.shoot).
 */
public final class ReloadPacket {

    public static void encode(ReloadPacket packet, FriendlyByteBuf buf) {
    }

    public static ReloadPacket decode(FriendlyByteBuf buf) {
        return new ReloadPacket();
    }

    public static void handle(ReloadPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(ReloadPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final ItemStack stack = player.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_() instanceof GunItem gun) {
            gun.shoot(stack, player.f_19853_, player);
        }
    }
}
