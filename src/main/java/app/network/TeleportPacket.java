/*
 * Carries an entity id and an optional SpawnPoint to the client, where the matching Player is
 * moved to the point's coordinates and rotation. write sends the id, a presence flag, then five
 * doubles (x, y, z, yaw, pitch) only when the point exists; read mirrors that order, so a false
 * flag yields a null point. execute needs a local player and an id that resolves to a Player, and
 * it skips the move when the point is null, when the target's m_6302_() equals the local player's,
 * or when its m_21223_() is not above zero.
 */
package app.network;

import java.util.function.Supplier;

import bf.spawn.SpawnPoint;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * When sent to the client, teleports the entity with the specified SpawnPoint.
 */
public final class TeleportPacket {
    private final SpawnPoint point;
    private final int entityId;

    /**
     * Creates a new {@link TeleportPacket}.
     *
     * @param pEntityId an entity id.
     * @param pPoint the SpawnPoint to teleport to.
     */
    public TeleportPacket(int pEntityId, @Nullable SpawnPoint pPoint) {
        this.entityId = pEntityId;
        this.point = pPoint;
    }

    public static void write(@NotNull TeleportPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.writeInt(pMsg.entityId);
        // Lets read tell whether the five doubles follow; without it a null point could not be
        // sent.
        pPacketBuffer.writeBoolean(pMsg.point != null);
        if (pMsg.point != null) {
            pPacketBuffer.writeDouble(pMsg.point.f_82479_);
            pPacketBuffer.writeDouble(pMsg.point.f_82480_);
            pPacketBuffer.writeDouble(pMsg.point.f_82481_);
            pPacketBuffer.writeDouble(pMsg.point.yaw);
            pPacketBuffer.writeDouble(pMsg.point.pitch);
        }
    }

    public static @NotNull TeleportPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        final int entityId = pPacketBuffer.readInt();

        final boolean hasPoint = pPacketBuffer.readBoolean();
        SpawnPoint point = null;
        if (hasPoint) {
            // Java evaluates arguments left to right, so the doubles are taken in the order write
            // put them.
            point = new SpawnPoint(pPacketBuffer.readDouble(), pPacketBuffer.readDouble(), pPacketBuffer.readDouble(), pPacketBuffer.readDouble(), pPacketBuffer.readDouble());
        }

        return new TeleportPacket(entityId, point);
    }

    public static void handle(@NotNull TeleportPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull TeleportPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final LocalPlayer clientPlayer = minecraft.f_91074_;

        // The entity lookup goes through this player's f_19853_, so nothing can happen without it.
        if (clientPlayer == null) {
            return;
        }

        if (!(clientPlayer.f_19853_.m_6815_(pMsg.entityId) instanceof Player entityPlayer)) {
            return;
        }

        // Gives up after 1000 attempts
        int attempts = 0;
        // Set true either after a move or once attempts reaches 1000.
        boolean triedAll = false;
        while (!triedAll) {
            attempts++;

            // The player we are teleporting should not be the local player.
            // Also check if the player is alive
            if (pMsg.point != null && !entityPlayer.m_6302_().equals(minecraft.f_91074_.m_6302_()) && entityPlayer.m_21223_() > 0.0f) {
                final SpawnPoint spawnPoint = pMsg.point;

                // Teleport!!!!
                entityPlayer.m_6034_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_);
                // yaw and pitch are stored as doubles and narrowed to float for this call.
                entityPlayer.m_19890_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_, (float) spawnPoint.yaw, (float) spawnPoint.pitch);
                entityPlayer.m_6021_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_);
                triedAll = true;
            }

            // Ends the loop on the 1000th pass whether or not a move happened.
            if (attempts >= 1000) {
                triedAll = true;
            }
        }
    }
}
