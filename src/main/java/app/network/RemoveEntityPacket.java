/*
 * Carries one int entity id to the client, where execute passes it to m_6580_ on f_91073_. write
 * and read use a single writeInt and readInt pair, so both sides must keep that layout. handle
 * queues execute and marks the packet handled.
 */
package app.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the client, passes the specified id to the client level.
 */
public final class RemoveEntityPacket {
    private final int entityId;

    /**
     * Creates a new {@link RemoveEntityPacket}.
     *
     * @param pEntityId an entity ID.
     */
    public RemoveEntityPacket(int pEntityId) {
        this.entityId = pEntityId;
    }

    public static void write(@NotNull RemoveEntityPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.writeInt(pMsg.entityId);
    }

    public static @NotNull RemoveEntityPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new RemoveEntityPacket(pPacketBuffer.readInt());
    }

    public static void handle(@NotNull RemoveEntityPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull RemoveEntityPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        Minecraft mc = Minecraft.m_91087_();

        // With no f_91073_ the packet does nothing instead of throwing.
        if (mc.f_91073_ != null) {
            // The id is passed as sent; nothing here checks that such an entity exists.
            mc.f_91073_.m_6580_(pMsg.entityId);
        }
    }
}
