package com.cyvovia.soldafen.vc.common.message;

import com.cyvovia.soldafen.vc.client.PlayerListManager;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the whole table of voice ids, one short per player UUID. It replaces the
 * client's table, so ids the server has since handed to other players do not clash.
 */
public final class PlayerListUpdateMessage {

    private final UUID[] uuids;
    private final short[] ids;

    /**
     * ids[i] is the voice id of uuids[i]; both arrays have the same length.
     */
    public PlayerListUpdateMessage(UUID[] uuids, short[] ids) {
        this.uuids = uuids;
        this.ids = ids;
    }

    public static void encode(PlayerListUpdateMessage msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.uuids.length);
        for (int i = 0; i < msg.uuids.length; i++) {
            buf.writeLong(msg.uuids[i].getMostSignificantBits());
            buf.writeLong(msg.uuids[i].getLeastSignificantBits());
            buf.writeShort(msg.ids[i]);
        }
    }

    public static PlayerListUpdateMessage decode(FriendlyByteBuf buf) {
        final int size = buf.m_130242_();
        final UUID[] uuids = new UUID[size];
        final short[] ids = new short[size];
        for (int i = 0; i < size; i++) {
            uuids[i] = new UUID(buf.readLong(), buf.readLong());
            ids[i] = buf.readShort();
        }
        return new PlayerListUpdateMessage(uuids, ids);
    }

    public static void handle(PlayerListUpdateMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleOnClient(PlayerListUpdateMessage msg) {
        PlayerListManager.clear();
        PlayerListManager.addAllPlayers(msg.uuids, msg.ids);
    }
}
