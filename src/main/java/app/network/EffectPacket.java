/*
 * Sends an explosion effect's type, position and extra parameters to the client, which plays them
 * through ExplosiveProjectile.spawnExplosionEffects. Three constructors fill one set of fields.
 * encode writes 41 bytes: an int, three doubles, a boolean, an int and two floats. decode reads
 * them back in that same order.
 */
package app.network;

import java.util.function.Supplier;

import app.explosive.ExplosionType;
import app.explosive.ExplosiveProjectile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class EffectPacket {

    private final Vec3 position;
    private final ExplosionType type;
    private final boolean flag;
    private final int value;
    private final float pitch;
    private final float yaw;

    public EffectPacket(ExplosionType type, Vec3 position, boolean flag, int value, float pitch, float yaw) {
        this.position = position;
        this.type     = type;
        this.flag     = flag;
        this.value    = value;
        this.pitch    = pitch;
        this.yaw      = yaw;
    }

    /**
     * Unpacks the Vec2 so that rot.f_82470_ becomes pitch and rot.f_82471_ becomes yaw. This
     * matches decode, which builds its Vec2 from pitch first and yaw second.
     */
    public EffectPacket(ExplosionType type, Vec3 position, boolean flag, int value, Vec2 rot) {
        this(type, position, flag, value, rot.f_82470_, rot.f_82471_);
    }

    /**
     * Defaults the extra parameters: flag false, value 0, and pitch and yaw 0.
     */
    public EffectPacket(ExplosionType type, Vec3 position) {
        this(type, position, false, 0, 0, 0);
    }

    public static void encode(EffectPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.type.ordinal());
        buf.writeDouble(msg.position.f_82479_);
        buf.writeDouble(msg.position.f_82480_);
        buf.writeDouble(msg.position.f_82481_);
        buf.writeBoolean(msg.flag);
        buf.writeInt(msg.value);
        buf.writeFloat(msg.pitch);
        buf.writeFloat(msg.yaw);
    }

    public static EffectPacket decode(FriendlyByteBuf buf) {
        // The type travels as its ordinal and is looked up by index in ExplosionType.copyValues().
        // That array's order must therefore match the enum's ordinal order on both sides, and an
        // index outside it throws.
        ExplosionType   type = ExplosionType.copyValues()[buf.readInt()];
        double          x    = buf.readDouble();
        double          y    = buf.readDouble();
        double          z    = buf.readDouble();
        boolean         val1 = buf.readBoolean();
        int             val2 = buf.readInt();
        Vec2            rot  = new Vec2(buf.readFloat(), buf.readFloat());

        return new EffectPacket(type, new Vec3(x, y, z), val1, val2, rot);
    }

    public static void handle(EffectPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(EffectPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The level is only checked, not passed on, so effects are skipped while no client level
        // is loaded.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level != null) {
            ExplosiveProjectile.spawnExplosionEffects(msg.type, msg.position, msg.flag, msg.value, new Vec2(msg.pitch, msg.yaw));
        }
    }

}
