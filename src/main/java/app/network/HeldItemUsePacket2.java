/*
 * Empty client-to-server request that makes the server plant a bomb with the sender's held item.
 * Having no payload, `encode` writes nothing and `decode` returns a fresh instance. The server
 * acts only when the main-hand stack is non-empty and holds a `BombPlantItem`. It then passes the
 * level, player and stack to `spawnBomb`.
 */
package app.network;

import java.util.function.Supplier;

import bf.items.BombPlantItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public final class HeldItemUsePacket2 {
    public static void encode(HeldItemUsePacket2 packet, FriendlyByteBuf buf) {
    }

    public static HeldItemUsePacket2 decode(FriendlyByteBuf buf) {
        return new HeldItemUsePacket2();
    }

    public static void handle(HeldItemUsePacket2 packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(HeldItemUsePacket2 packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final ItemStack stack = player.m_21205_();
        final Level level = player.f_19853_;

        // Any other held item makes the request a silent no-op.
        if (!stack.m_41619_() && stack.m_41720_() instanceof BombPlantItem plantItem) {
            plantItem.spawnBomb(level, player, stack);
        }
    }
}
