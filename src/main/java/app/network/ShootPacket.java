package app.network;

import java.util.function.Supplier;

import bf.gun.GunItem;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the server to a player whose gun starts reloading. The server's reload sound leaves the
 * reloading player out, so the client plays the sound and the reload animation of the held gun.
 */
public final class ShootPacket {

    public static void encode(ShootPacket packet, FriendlyByteBuf buf) {
    }

    public static ShootPacket decode(FriendlyByteBuf buf) {
        return new ShootPacket();
    }

    public static void handle(ShootPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(ShootPacket packet) {
        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) return;

        final ItemStack stack = minecraft.f_91074_.m_21205_();
        if (!stack.m_41619_() && stack.m_41720_() instanceof GunItem gun) {
            gun.playDrawAnimation(minecraft);
        }
    }
}
