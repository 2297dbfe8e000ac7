/*
 * Carries one double from server to client and adds it to the client's camera shake; handle defers
 * that addition to the client's main thread through enqueueWork.
 */
package app.network;

import app.client.events.Camera;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class CameraShakePacket {
    private final double amount;

    public CameraShakePacket(double amount) {
        this.amount = amount;
    }

    public static void write(CameraShakePacket p, FriendlyByteBuf b) {
        b.writeDouble(p.amount);
    }

    public static CameraShakePacket read(FriendlyByteBuf b) {
        return new CameraShakePacket(b.readDouble());
    }

    public static void handle(CameraShakePacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(CameraShakePacket p, Supplier<NetworkEvent.Context> ctxS) {
        // Adds rather than replaces, so packets stack: 0.5 followed by 0.3 raises the shake by 0.8
        // in all; the double sum is narrowed to float.
        Camera.shakeIntensity = (float) (Camera.shakeIntensity + p.amount);
    }
}
