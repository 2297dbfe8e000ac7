/*
 * Carries a block hit from the server to clients so each client can play a bullet impact at a
 * block, hit point and face. `encode` and `decode` must keep the same field order: three ints for
 * the block position, three doubles for the hit point, an int face index, then the entity id.
 * `handle` queues `processOnClient` on the main thread and marks the packet handled at once. On
 * the client the impact is skipped when no level is loaded, or when the local player's id equals
 * the packet's entity id.
 */
package app.network;

import java.util.function.Supplier;

import app.impact.BulletImpactEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class BlockActionPacket {
    private final BlockPos pos;
    private final Vec3 hitVec;
    private final int entityId;
    private final Direction face;

    public BlockActionPacket(BlockPos pos, Vec3 hitVec, Direction face, int entityId) {
        this.pos = pos;
        this.hitVec = hitVec;
        this.face = face;
        this.entityId = entityId;
    }

    public static void encode(BlockActionPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.pos.m_123341_());
        buf.writeInt(packet.pos.m_123342_());
        buf.writeInt(packet.pos.m_123343_());
        buf.writeDouble(packet.hitVec.f_82479_);
        buf.writeDouble(packet.hitVec.f_82480_);
        buf.writeDouble(packet.hitVec.f_82481_);
        // The face goes out as an int that `decode` uses directly as an index into
        // `Direction.values()`, so the two sides must agree on that numbering.
        buf.writeInt(packet.face.m_122411_());
        buf.writeInt(packet.entityId);
    }

    public static BlockActionPacket decode(FriendlyByteBuf buf) {
        final BlockPos pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        final Vec3 hitVec = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        // An index outside the six entries of `Direction.values()` throws here instead of
        // producing a packet.
        final Direction face = Direction.values()[buf.readInt()];
        final int entityId = buf.readInt();
        return new BlockActionPacket(pos, hitVec, face, entityId);
    }

    public static void handle(BlockActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // World and effect code is touched only inside the queued task, which runs on the main
        // thread, while `setPacketHandled` is called right away on the network thread.
        ctx.get().enqueueWork(() -> processOnClient(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(BlockActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final ClientLevel level = minecraft.f_91073_;
        if (level == null) return;
        // The shooter already played this impact locally.
        if (minecraft.f_91074_ != null && minecraft.f_91074_.m_142049_() == packet.entityId) return;

        final BlockState state = level.m_8055_(packet.pos);
        final Entity entity = level.m_6815_(packet.entityId);

        // The effect plays when the id resolves to an entity in this client's level, or when the
        // id is 0, which allows an impact with no live source; for example id 0 always plays,
        // while id 57 unknown to this client is dropped.
        if (entity != null || packet.entityId == 0) {
            BulletImpactEffects.playBulletImpact(minecraft, level, packet.pos, packet.hitVec, state, packet.face, packet.entityId);
        }
    }
}
