/*
 * Receives a client's report that it hit a block and relays it to the sender's team as a
 * `BlockActionPacket` stamped with the sender's entity id. The wire layout is the one
 * `BlockActionPacket` uses, without the trailing entity id. Server handling runs on the main
 * thread. It drops the report when there is no sender, when the level's `m_46749_` check on the
 * position fails, or when the block there is `Blocks.f_50016_`.
 */
package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public final class BlockInteractPacket {
    private final BlockPos pos;
    private final Vec3 hitVec;
    private final Direction face;

    public BlockInteractPacket(BlockPos pos, Vec3 hitVec, Direction face) {
        this.pos = pos;
        this.hitVec = hitVec;
        this.face = face;
    }

    public static void encode(BlockInteractPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.pos.m_123341_());
        buf.writeInt(packet.pos.m_123342_());
        buf.writeInt(packet.pos.m_123343_());
        buf.writeDouble(packet.hitVec.f_82479_);
        buf.writeDouble(packet.hitVec.f_82480_);
        buf.writeDouble(packet.hitVec.f_82481_);
        buf.writeInt(packet.face.m_122411_());
    }

    public static BlockInteractPacket decode(FriendlyByteBuf buf) {
        final BlockPos pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        final Vec3 hitVec = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        final Direction face = Direction.values()[buf.readInt()];
        return new BlockInteractPacket(pos, hitVec, face);
    }

    public static void handle(BlockInteractPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(BlockInteractPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;
        if (!player.f_19853_.m_46749_(packet.pos)) return;
        // The comparison is on the block type from the state, not on the full block state.
        if (!player.f_19853_.m_8055_(packet.pos).m_60734_().equals(Blocks.f_50016_)) {
            // A sender outside any match gets no relay, since the team to send to comes from the
            // match.
            final Match match = GameManager.getInstance().getGameFor((Player) player);
            if (match != null) {
                // The sender's id goes into the relayed packet so that
                // `BlockActionPacket.processOnClient` on the sender's own client skips the impact
                // it already played.
                PacketHandler.sendToTeam(new BlockActionPacket(packet.pos, packet.hitVec, packet.face, player.m_142049_()), match);
            }
        }
    }
}
