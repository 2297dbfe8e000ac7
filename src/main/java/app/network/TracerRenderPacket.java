/*
 * Tells clients to draw another entity's bullet tracer. The shorter constructors chain to the full
 * one, filling in a width of 0.0 and a default color. The wire layout is `ShotTracerPacket`'s
 * prefixed with the entity id. On the client the line becomes a `BulletTracer` added to
 * `ClientTickHandler.hudElements`, unless there is no local player or the local player fired the
 * shot.
 */
package app.network;

import java.awt.Color;
import java.util.function.Supplier;

import app.client.events.ClientTickHandler;
import bf.bullettrace.BulletTracer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class TracerRenderPacket {
    private final int entityId;
    private final double startX;
    private final double startY;
    private final double startZ;
    private final double endX;
    private final double endY;
    private final double endZ;
    private final float width;
    private final int color;

    public TracerRenderPacket(int entityId, Vec3 start, Vec3 end, float width, int color) {
        this.entityId = entityId;
        this.startX = start.f_82479_;
        this.startY = start.f_82480_;
        this.startZ = start.f_82481_;
        this.endX = end.f_82479_;
        this.endY = end.f_82480_;
        this.endZ = end.f_82481_;
        this.width = width;
        this.color = color;
    }

    public TracerRenderPacket(int entityId, Vec3 start, Vec3 end, float width) {
        // The default color is stored as the int from `Color.getRGB`. Because the one-argument
        // `Color` constructor is opaque, that int carries an alpha of 255.
        this(entityId, start, end, width, new Color(0xFFF5BE).getRGB());
    }

    public TracerRenderPacket(int entityId, Vec3 start, Vec3 end) {
        // Width 0.0 is passed through as is; what a zero width draws is decided by `BulletTracer`.
        this(entityId, start, end, 0.0f, new Color(0xFFF5BE).getRGB());
    }

    public static void encode(TracerRenderPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.entityId);
        buf.writeDouble(packet.startX);
        buf.writeDouble(packet.startY);
        buf.writeDouble(packet.startZ);
        buf.writeDouble(packet.endX);
        buf.writeDouble(packet.endY);
        buf.writeDouble(packet.endZ);
        buf.writeFloat(packet.width);
        buf.writeInt(packet.color);
    }

    public static TracerRenderPacket decode(FriendlyByteBuf buf) {
        return new TracerRenderPacket(buf.readInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readFloat(), buf.readInt());
    }

    public static void handle(TracerRenderPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(TracerRenderPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final Minecraft minecraft = Minecraft.m_91087_();
        // The shooter's own client drew its tracer locally, so a matching id stops here, as does
        // the absence of a local player.
        if (minecraft.f_91074_ == null || minecraft.f_91074_.m_142049_() == packet.entityId) return;

        // `new Color(int)` reads only the low 24 RGB bits, so any alpha bits in the sent color
        // have no effect on the tracer.
        final BulletTracer bulletTracer = new BulletTracer(new Vec3(packet.startX, packet.startY, packet.startZ), new Vec3(packet.endX, packet.endY, packet.endZ), packet.width).setColor(new Color(packet.color));
        // The list is shared with the tick handler, and this add happens on the main thread
        // because `handle` queued the work there.
        ClientTickHandler.hudElements.add(bulletTracer);
    }
}
