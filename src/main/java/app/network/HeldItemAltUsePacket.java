/*
 * Tells the server the player wants the alternate use of the held item; with no payload, the
 * server acts only when the sender's main-hand item is a BombKitItem.
 */
package app.network;

import bf.items.BombKitItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public final class HeldItemAltUsePacket {
    public HeldItemAltUsePacket() {}

    public static void write(HeldItemAltUsePacket p, FriendlyByteBuf b) {}

    public static HeldItemAltUsePacket read(FriendlyByteBuf b) {
        return new HeldItemAltUsePacket();
    }

    public static void handle(HeldItemAltUsePacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleOnServer(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    public static void handleOnServer(HeldItemAltUsePacket p, Supplier<NetworkEvent.Context> ctxS) {
        final ServerPlayer player = ctxS.get().getSender();
        // Without a sending player there is nothing to act on, so the queued work ends.
        if (player == null) {
            return;
        }
        ItemStack mainhandItem = player.m_21205_();
        if (!mainhandItem.m_41619_()) {
            // Any other item in the main hand makes the packet do nothing; the stack itself is
            // passed to useKit along with the world and player.
            if (mainhandItem.m_41720_() instanceof BombKitItem) {
                BombKitItem bombKit = (BombKitItem) mainhandItem.m_41720_();
                bombKit.useKit(player.f_19853_, player, mainhandItem);
            }
        }
    }
}
