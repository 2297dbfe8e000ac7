/*
 * Carries a hit on a living entity from the server to clients so each client plays an entity
 * impact. The layout is `EntityActionPacket`'s without the timestamp: id, primary flag, slot,
 * three doubles for the point, then a face index. `handle` queues `processOnClient` on the main
 * thread. That method does nothing when no level is loaded or when the id does not resolve to a
 * living entity.
 */
package app.network;

import java.util.function.Supplier;

import app.impact.BulletImpactEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class EntityEffectPacket {
    private final int entityId;
    private final boolean primary;
    private final int slot;
    private final double posX;
    private final double posY;
    private final double posZ;
    private final Direction face;

    public EntityEffectPacket(int entityId, boolean primary, int slot, Vec3 vec, Direction face) {
        this.entityId = entityId;
        this.primary = primary;
        this.slot = slot;
        // The point is kept as three doubles and rebuilt as a `Vec3` only when a non-primary hit
        // needs it.
        posX = vec.f_82479_;
        posY = vec.f_82480_;
        posZ = vec.f_82481_;
        this.face = face;
    }

    public static void encode(EntityEffectPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.entityId);
        buf.writeBoolean(packet.primary);
        buf.writeInt(packet.slot);
        buf.writeDouble(packet.posX);
        buf.writeDouble(packet.posY);
        buf.writeDouble(packet.posZ);
        buf.writeInt(packet.face.m_122411_());
    }

    public static EntityEffectPacket decode(FriendlyByteBuf buf) {
        return new EntityEffectPacket(buf.readInt(), buf.readBoolean(), buf.readInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), Direction.values()[buf.readInt()]);
    }

    public static void handle(EntityEffectPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(EntityEffectPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final ClientLevel level = minecraft.f_91073_;
        if (level == null) return;

        final Entity entity = level.m_6815_(packet.entityId);

        // Non-living entities, and ids this client does not know, get no effect.
        if (entity != null && entity instanceof LivingEntity) {

            // For a primary hit the reported point is replaced with one derived from the entity:
            // the position from `m_20318_(0)` raised on y by `m_20192_`. For example, y 64.0 with
            // an offset of 1.62 gives y 65.62, with x and z unchanged. For other hits the point is
            // used exactly as sent.
            final Vec3 hitVec = packet.primary ? entity.m_20318_(0).m_82520_(0, entity.m_20192_(), 0) : new Vec3(packet.posX, packet.posY, packet.posZ);
            BulletImpactEffects.playEntityImpact(minecraft, level, (LivingEntity) entity, hitVec, packet.primary, packet.face);
        }
    }
}
