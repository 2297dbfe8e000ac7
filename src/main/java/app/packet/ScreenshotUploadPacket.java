package app.packet;

import com.cyvovia.soldafen.SoldaFen;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import app.core.ScreenshotSession;
import bf.matchmaking.MatchManager;

/**
 * Packet for receiving a screenshot from the client
 */
public final class ScreenshotUploadPacket {
    public static final int MAX_UPLOAD_SIZE = 32762;

    private int partIndex;

    private int partCount;

    private ByteBuf data;

    public ScreenshotUploadPacket() {}

    public ScreenshotUploadPacket(final int partIndex, final int partCount, final ByteBuf data) {
        this.partIndex = partIndex;
        this.partCount = partCount;
        this.data = data;
    }

    public static void encode(final ScreenshotUploadPacket packet, final FriendlyByteBuf buf) {
        buf.writeByte(packet.partIndex);
        buf.writeByte(packet.partCount);
        buf.writeBytes(packet.data);
    }

    public static ScreenshotUploadPacket decode(final FriendlyByteBuf buf) {
        return new ScreenshotUploadPacket(buf.readUnsignedByte(), buf.readUnsignedByte(), buf.readBytes(buf.readableBytes()));
    }

    public static void handle(final ScreenshotUploadPacket packet, final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processUpload(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processUpload(final ScreenshotUploadPacket packet, final Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) {
            return;
        }

        SoldaFen.log("[Screenshot] Received screenshot data %s / %s from player '%s'", packet.partIndex, packet.partCount, player.m_6302_());

        ScreenshotSession session = MatchManager.getInstance().getScreenshotManager().getOrCreate(player);
        if (session != null) {
            if (!session.receivePart(packet.partIndex, packet.partCount, packet.data)) {
                SoldaFen.log("[Screenshot] Failed to properly receive screenshot part from player '%s'", player.m_6302_());
                ctx.get().getNetworkManager().m_129507_(new TextComponent("Invalid data received. Please rejoin."));
            }
        }
    }
}
