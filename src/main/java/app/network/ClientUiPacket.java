/*
 * Empty packet that, on the client, asks the ClientContext singleton to refresh against the
 * Minecraft.m_91087_() instance; handle defers that call through enqueueWork and marks the packet
 * handled at once.
 */
package app.network;

import java.util.function.Supplier;

import app.crosshair.ClientContext;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * Sent to the client when the UI needs to be refreshed.
 */
public final class ClientUiPacket {

    public static void write(@NotNull ClientUiPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        // NOP
    }

    public static @NotNull ClientUiPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new ClientUiPacket();
    }

    public static void handle(@NotNull ClientUiPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull ClientUiPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        ClientContext.getInstance().refresh(Minecraft.m_91087_());
    }
}
