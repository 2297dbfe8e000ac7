/*
 * Receives a client's report that it hit an entity and applies the result on the server. The wire
 * order is entity id, primary flag, slot, three doubles for the hit point, a timestamp, then a
 * face index. The target is looked up in the sender's level. A living target takes weapon damage
 * from the sender's main-hand stack, and when the target belongs to a match an
 * `EntityEffectPacket` goes to that match's team. A target that is not living but is an
 * `ExplosiveProjectile` is detonated instead. Missing targets are ignored, as are targets that
 * fail `m_6084_`.
 */
package app.network;

import java.util.function.Supplier;

import app.explosive.ExplosiveProjectile;
import bf.bot.Bot;
import bf.damage.WeaponDamage;
import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public final class EntityActionPacket {
    private final int entityId;
    private final boolean primary;
    private final int slot;
    private final double posX;
    private final double posY;
    private final double posZ;
    private final long timestamp;
    private final Direction face;

    /**
     * The vector is split into three doubles here, and `encode` writes those doubles directly.
     */
    public EntityActionPacket(int entityId, boolean primary, int slot, Vec3 vec, long timestamp, Direction face) {
        this.entityId = entityId;
        this.primary = primary;
        this.slot = slot;
        this.posX = vec.f_82479_;
        this.posY = vec.f_82480_;
        this.posZ = vec.f_82481_;
        this.timestamp = timestamp;
        this.face = face;
    }

    public static void encode(EntityActionPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.entityId);
        buf.writeBoolean(packet.primary);
        buf.writeInt(packet.slot);
        buf.writeDouble(packet.posX);
        buf.writeDouble(packet.posY);
        buf.writeDouble(packet.posZ);
        buf.writeLong(packet.timestamp);
        buf.writeInt(packet.face.m_122411_());
    }

    public static EntityActionPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the reads happen in exactly the order
        // `encode` wrote the fields.
        return new EntityActionPacket(buf.readInt(), buf.readBoolean(), buf.readInt(), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readLong(), Direction.values()[buf.readInt()]);
    }

    public static void handle(EntityActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(EntityActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        final ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        final Entity entity = player.f_19853_.m_6815_(packet.entityId);
        if (entity == null) return;

        final long timeDelta = 0L;
        final int maxDelta = 400;

        // Ignore actions whose time delta lies outside the allowed range.
        if (timeDelta < -maxDelta || timeDelta > maxDelta) return;

        // A target failing `m_6084_` gets no damage, no effect packet and no detonation.
        if (entity.m_6084_()) {
            if (entity instanceof LivingEntity) {
                // Damage uses the main-hand stack read when the packet is handled, together with
                // the primary flag and slot sent by the client.
                WeaponDamage.applyWeaponDamage(player, stack, (LivingEntity) entity, packet.primary, packet.slot);

                // The match comes from the target, not the shooter: players are found through
                // `GameManager`, a `Bot` through its own `getGame`, and any other living entity
                // leaves this null, so it takes damage but no effect packet is sent.
                Match match = null;

                if (entity instanceof Player) {
                    match = GameManager.getInstance().getGameFor((Player)entity);
                } else if (entity instanceof Bot) {
                    match = ((Bot)entity).getGame();
                }

                if (match != null) {
                    // The effect packet reuses the reported point and face, and the timestamp is
                    // not forwarded.
                    PacketHandler.sendToTeam(new EntityEffectPacket(packet.entityId, packet.primary, packet.slot, new Vec3(packet.posX, packet.posY, packet.posZ), packet.face), match);
                }

            }
            else if (entity instanceof ExplosiveProjectile) {
                ((ExplosiveProjectile)entity).explode();
            }
        }
    }
}
