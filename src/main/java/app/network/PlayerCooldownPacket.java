/*
 * Empty client-to-server signal that sets the sender's cooldown in `PlayerDataCache` to 30 ticks.
 * With no fields, `encode` writes nothing and `decode` returns a new instance; the server work
 * runs on the main thread and is skipped when there is no sender.
 */
package app.network;

import java.util.function.Supplier;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerCooldownPacket {

    public static void encode(PlayerCooldownPacket packet, FriendlyByteBuf buf) {}

    public static PlayerCooldownPacket decode(FriendlyByteBuf buf) {
        return new PlayerCooldownPacket();
    }

    public static void handle(PlayerCooldownPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(PlayerCooldownPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;
        // The value is set rather than added, so several packets in a row leave it at 30 instead
        // of stacking.
        PlayerDataCache.getPlayerData(player).setCooldownTicks(30);
    }
}
