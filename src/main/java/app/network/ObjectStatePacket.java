package app.network;

import app.crosshair.ClientContext;
import app.renvavik.RenvaVik;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a RenvaVik to the client. The bytes on the wire are whatever RenvaVik.write produces and
 * RenvaVik.read consumes, so those two must stay in step.
 */
public final class ObjectStatePacket {
    private final RenvaVik data;

    public ObjectStatePacket(RenvaVik data) {
        this.data = data;
    }

    public static void write(ObjectStatePacket packet, FriendlyByteBuf buf) {
        packet.data.write(buf);
    }

    public static ObjectStatePacket read(FriendlyByteBuf buf) {
        final RenvaVik data = new RenvaVik();
        data.read(buf);
        return new ObjectStatePacket(data);
    }

    public static void handle(ObjectStatePacket packet, Supplier<NetworkEvent.Context> ctxS) {
        // The handler is called on the network thread, so the client update is queued onto the
        // main thread.
        ctxS.get().enqueueWork(() -> handleClient(packet, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(ObjectStatePacket packet, Supplier<NetworkEvent.Context> ctxS) {
        ClientContext.getInstance().handleRenvaVik(packet.data);
    }
}
