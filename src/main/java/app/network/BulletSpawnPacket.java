package app.network;

import java.util.function.Supplier;

import bf.gun.GunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the server to the players who did not fire a shot, so they hear it: the gun, where it
 * was fired, the shooter's entity id and whether it was the magazine's last round.
 */
public final class BulletSpawnPacket {
    private final ItemStack stack;
    private final double x;
    private final double y;
    private final double z;
    private final int entityId;
    private final boolean lastShot;

    public BulletSpawnPacket(ItemStack stack, double x, double y, double z, int entityId, boolean lastShot) {
        this.stack = stack;
        this.x = x;
        this.y = y;
        this.z = z;
        this.entityId = entityId;
        this.lastShot = lastShot;
    }

    public static void encode(BulletSpawnPacket packet, FriendlyByteBuf buf) {
        buf.m_130055_(packet.stack);
        buf.writeDouble(packet.x);
        buf.writeDouble(packet.y);
        buf.writeDouble(packet.z);
        buf.writeInt(packet.entityId);
        buf.writeBoolean(packet.lastShot);
    }

    public static BulletSpawnPacket decode(FriendlyByteBuf buf) {
        return new BulletSpawnPacket(buf.m_130267_(), buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readInt(), buf.readBoolean());
    }

    public static void handle(BulletSpawnPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(BulletSpawnPacket packet) {
        if (!packet.stack.m_41619_() && packet.stack.m_41720_() instanceof GunItem gun) {
            gun.playShotSounds(Minecraft.m_91087_(), packet.stack, new BlockPos(packet.x, packet.y, packet.z), false, packet.lastShot, packet.entityId);
        }
    }
}
