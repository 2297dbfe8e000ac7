/*
 * Sends a popup message, its text and its remaining ticks, from server to client, where the client
 * context receives it on the main thread.
 */
package app.network;

import app.crosshair.ClientContext;
import renvavik.PopupMessage;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class ClientSyncPacket {
    private final PopupMessage state;

    public ClientSyncPacket(PopupMessage state) {
        this.state = state;
    }

    public static void write(ClientSyncPacket p, FriendlyByteBuf b) {
        // Text goes first and the tick count second, and read takes them back in that same order
        // to rebuild the PopupMessage.
        b.m_130083_(p.state.getText());
        b.writeInt(p.state.getTicksLeft());
    }

    public static ClientSyncPacket read(FriendlyByteBuf b) {
        PopupMessage state = new PopupMessage(b.m_130238_(), b.readInt());
        return new ClientSyncPacket(state);
    }

    public static void handle(ClientSyncPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(ClientSyncPacket p, Supplier<NetworkEvent.Context> ctxS) {
        // Runs from the enqueued work, not the network thread.
        ClientContext.getInstance().handlePopup(p.state);
    }
}
