package app.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the server to ask a player's client for a screenshot. {@link #state} is the client's
 * capture state, read by ScreenshotHandler each frame: 0 idle, 2 requested (the capture waits one
 * frame), 1 capture and upload now.
 */
public final class ScreenshotState {
    public static int state = 0;

    public static final int REQUESTED = 2;

    private final int requestedState;

    public ScreenshotState() {
        this(REQUESTED);
    }

    public ScreenshotState(final int requestedState) {
        this.requestedState = requestedState;
    }

    public static void encode(final ScreenshotState packet, final FriendlyByteBuf buf) {
        buf.writeByte(packet.requestedState);
    }

    public static ScreenshotState decode(final FriendlyByteBuf buf) {
        return new ScreenshotState(buf.readUnsignedByte());
    }

    public static void handle(final ScreenshotState packet, final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> state = packet.requestedState);
        ctx.get().setPacketHandled(true);
    }
}
