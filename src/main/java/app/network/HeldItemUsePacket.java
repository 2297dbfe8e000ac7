/*
 * Tells the server the player wants to use the held item; with no payload, the server spawns a
 * monkey bomb only when the sender's main-hand item is a MonkeyBombItem.
 */
package app.network;

import bf.items.MonkeyBombItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public final class HeldItemUsePacket {
    public HeldItemUsePacket() {}

    public static void write(HeldItemUsePacket p, FriendlyByteBuf b) {}

    public static HeldItemUsePacket read(FriendlyByteBuf b) {
        return new HeldItemUsePacket();
    }

    public static void handle(HeldItemUsePacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleOnServer(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    public static void handleOnServer(HeldItemUsePacket p, Supplier<NetworkEvent.Context> ctxS) {
        final ServerPlayer player = ctxS.get().getSender();
        // Without a sending player there is nothing to act on, so the queued work ends.
        if (player == null) {
            return;
        }
        ItemStack mainhandItem = player.m_21205_();
        if (!mainhandItem.m_41619_()) {
            // Any other item in the main hand makes the packet do nothing; the stack is passed to
            // spawnMonkeyBomb with the world and player.
            if (mainhandItem.m_41720_() instanceof MonkeyBombItem) {
                MonkeyBombItem monkeyBomb = (MonkeyBombItem) mainhandItem.m_41720_();
                monkeyBomb.spawnMonkeyBomb(mainhandItem, player.f_19853_, player);
            }
        }
    }
}
