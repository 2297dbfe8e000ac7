package app.network;

import java.util.function.Supplier;

import bf.gun.GunItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when it fires a projectile gun (rocket launcher, flamethrower); the server
 * launches the projectiles of the held gun.
 */
public final class ItemFireActionPacket {

    public static void write(ItemFireActionPacket packet, FriendlyByteBuf buf) {
    }

    public static ItemFireActionPacket read(FriendlyByteBuf buf) {
        return new ItemFireActionPacket();
    }

    public static void handle(ItemFireActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(ItemFireActionPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final ItemStack stack = player.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_() instanceof GunItem gun) {
            gun.fireProjectiles(player.f_19853_, player);
        }
    }
}
