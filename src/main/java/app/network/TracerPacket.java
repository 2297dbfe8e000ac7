/*
 * Carries a start point and an end point from the client to the server, where they are stored on
 * the sender's PlayerDataCache entry through setBounds. The constructor splits each Vec3 into
 * three doubles; write sends startX, startY, startZ, endX, endY, endZ in that order and read
 * rebuilds the two vectors in the same order. execute returns without effect when the context has
 * no sender.
 */
package app.network;

import java.util.function.Supplier;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the server, updates the player's tracer points.
 */
public final class TracerPacket {
    /**
     * The six doubles are the whole payload: six writeDouble calls, 8 bytes each, 48 bytes in all.
     */
    private final double startX;
    private final double startY;
    private final double startZ;
    private final double endX;
    private final double endY;
    private final double endZ;

    /**
     * Creates a new {@link TracerPacket}.
     *
     * @param pStartVec the start vector.
     * @param pEndVec the end vector.
     */
    public TracerPacket(@NotNull Vec3 pStartVec, @NotNull Vec3 pEndVec) {
        this.startX = pStartVec.f_82479_;
        this.startY = pStartVec.f_82480_;
        this.startZ = pStartVec.f_82481_;
        this.endX = pEndVec.f_82479_;
        this.endY = pEndVec.f_82480_;
        this.endZ = pEndVec.f_82481_;
    }

    public static void write(@NotNull TracerPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.writeDouble(pMsg.startX);
        pPacketBuffer.writeDouble(pMsg.startY);
        pPacketBuffer.writeDouble(pMsg.startZ);
        pPacketBuffer.writeDouble(pMsg.endX);
        pPacketBuffer.writeDouble(pMsg.endY);
        pPacketBuffer.writeDouble(pMsg.endZ);
    }

    public static @NotNull TracerPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        // The first three reads form the start vector and the next three the end, matching write's
        // order.
        return new TracerPacket(new Vec3(pPacketBuffer.readDouble(), pPacketBuffer.readDouble(), pPacketBuffer.readDouble()),
                new Vec3(pPacketBuffer.readDouble(), pPacketBuffer.readDouble(), pPacketBuffer.readDouble()));
    }

    public static void handle(@NotNull TracerPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    public static void execute(@NotNull TracerPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final ServerPlayer sender = pContext.get().getSender();
        if (sender == null)
            return;

        // Passes start then end, the same order the fields were filled, so any swap here would
        // invert the stored bounds.
        PlayerDataCache.getPlayerData(sender).setBounds(pMsg.startX, pMsg.startY, pMsg.startZ, pMsg.endX, pMsg.endY, pMsg.endZ);
    }
}
