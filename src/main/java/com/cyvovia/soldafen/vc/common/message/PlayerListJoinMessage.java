package com.cyvovia.soldafen.vc.common.message;

import com.cyvovia.soldafen.vc.client.PlayerListManager;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: one player joined voice chat under the given voice id.
 */
public final class PlayerListJoinMessage {

    private final UUID uuid;
    private final short id;

    public PlayerListJoinMessage(UUID uuid, short id) {
        this.uuid = uuid;
        this.id = id;
    }

    public static void encode(PlayerListJoinMessage msg, FriendlyByteBuf buf) {
        buf.writeLong(msg.uuid.getMostSignificantBits());
        buf.writeLong(msg.uuid.getLeastSignificantBits());
        buf.writeShort(msg.id);
    }

    public static PlayerListJoinMessage decode(FriendlyByteBuf buf) {
        return new PlayerListJoinMessage(new UUID(buf.readLong(), buf.readLong()), buf.readShort());
    }

    public static void handle(PlayerListJoinMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleOnClient(PlayerListJoinMessage msg) {
        PlayerListManager.addPlayer(msg.uuid, msg.id);
    }
}
