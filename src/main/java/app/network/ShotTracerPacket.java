/*
 * Receives a client's report of a fired shot's tracer line and relays it to the sender's team. The
 * wire layout is start x, y, z, then end x, y, z as doubles, then a float width and an int color.
 * On the server the relay needs a sender who is in a match. The line is wrapped in a
 * `TracerRenderPacket` carrying the sender's entity id and sent to that match's team.
 */
package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public final class ShotTracerPacket {
    private final double startX;
    private final double startY;
    private final double startZ;
    private final double endX;
    private final double endY;
    private final double endZ;
    private final float width;
    private final int color;

    /**
     * Both endpoints are stored as plain doubles; `decode` and the relay rebuild them as `Vec3`s.
     */
    public ShotTracerPacket(Vec3 start, Vec3 end, float width, int color) {
        this.startX = start.f_82479_;
        this.startY = start.f_82480_;
        this.startZ = start.f_82481_;
        this.endX = end.f_82479_;
        this.endY = end.f_82480_;
        this.endZ = end.f_82481_;
        this.width = width;
        this.color = color;
    }

    public static void encode(ShotTracerPacket packet, FriendlyByteBuf buf) {
        buf.writeDouble(packet.startX);
        buf.writeDouble(packet.startY);
        buf.writeDouble(packet.startZ);
        buf.writeDouble(packet.endX);
        buf.writeDouble(packet.endY);
        buf.writeDouble(packet.endZ);
        buf.writeFloat(packet.width);
        buf.writeInt(packet.color);
    }

    public static ShotTracerPacket decode(FriendlyByteBuf buf) {
        // The reads follow `encode`'s order: start point, end point, width, color.
        return new ShotTracerPacket(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readFloat(), buf.readInt());
    }

    public static void handle(ShotTracerPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(ShotTracerPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final Match match = GameManager.getInstance().getGameFor((Player) player);
        if (match == null) return;

        // The sender's id is added so `TracerRenderPacket.processOnClient` on the shooter's own
        // client skips the line. Width and color are passed on unchanged, so the values the client
        // chose reach every team member.
        PacketHandler.sendToTeam(new TracerRenderPacket(ctx.get().getSender().m_142049_(), new Vec3(packet.startX, packet.startY, packet.startZ), new Vec3(packet.endX, packet.endY, packet.endZ), packet.width, packet.color), match);
    }
}
