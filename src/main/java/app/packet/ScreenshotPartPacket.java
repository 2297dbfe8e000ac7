package app.packet;

import app.screen.ScreenshotScreen;

import com.mojang.blaze3d.platform.NativeImage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class ScreenshotPartPacket {
    public static final int MAX_PACKET_SIZE = 2097047;

    private int partIndex;

    private int partCount;

    private ByteBuf data;

    /**
     * Parts received so far on this client. Static, as each part arrives in a packet of its own; a
     * part of an image with another part count starts over.
     */
    private static ByteBuf[] parts;

    public ScreenshotPartPacket() {}

    public ScreenshotPartPacket(final int partIndex, final int partCount, final ByteBuf data) {
        this.partIndex = partIndex;
        this.partCount = partCount;
        this.data = data;
    }

    public static void encode(final ScreenshotPartPacket packet, final FriendlyByteBuf buf) {
        buf.writeByte(packet.partIndex);
        buf.writeByte(packet.partCount);
        buf.writeBytes(packet.data);
    }

    public static ScreenshotPartPacket decode(final FriendlyByteBuf buf) {
        return new ScreenshotPartPacket(buf.readUnsignedByte(), buf.readUnsignedByte(), buf.readBytes(buf.readableBytes()));
    }

    public static void handle(final ScreenshotPartPacket packet, final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processPart(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(value = Dist.CLIENT)
    public static void processPart(final ScreenshotPartPacket packet, final Supplier<NetworkEvent.Context> ctx) {
        final Minecraft minecraft = Minecraft.m_91087_();

        if (packet.partIndex < 0 || packet.partIndex >= packet.partCount) {
            return;
        }

        if (parts == null || parts.length != packet.partCount) {
            parts = new ByteBuf[packet.partCount];
        }

        parts[packet.partIndex] = packet.data;

        for (ByteBuf part : parts) {
            if (part == null) {
                return;
            }
        }

        try {
            ByteBufInputStream inputStream = new ByteBufInputStream(Unpooled.wrappedBuffer(parts));

            NativeImage image = NativeImage.m_85058_(inputStream);
            parts = null;

            minecraft.m_91152_(new ScreenshotScreen(image));
        } catch (IOException e) {
            minecraft.f_91065_.m_93076_().m_93785_(new TextComponent("Error in receiving screenshot. Check log."));
            e.printStackTrace();
        }
    }
}
