/*
 * Tells the server the player wants the held item's action; the packet has no payload, so the
 * server acts only on the sending player's main-hand stack.
 */
package app.network;

import bf.equipment.ActionItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public final class HeldItemActionPacket {
    public static void write(HeldItemActionPacket p, FriendlyByteBuf b) {}

    public static HeldItemActionPacket read(FriendlyByteBuf b) {
        return new HeldItemActionPacket();
    }

    public static void handle(HeldItemActionPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleOnServer(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    public static void handleOnServer(HeldItemActionPacket p, Supplier<NetworkEvent.Context> ctxS) {
        final ServerPlayer player = ctxS.get().getSender();
        // Without a sending player there is nothing to act on, so the queued work ends.
        if (player == null) {
            return;
        }
        ItemStack mainhandItem = player.m_21205_();
        // The checks short-circuit in order: a stack for which m_41619_ is true is skipped, then
        // the item must be an ActionItem, and only then is canPerformAction asked.
        if (!mainhandItem.m_41619_() && mainhandItem.m_41720_() instanceof ActionItem actionItem
                && actionItem.canPerformAction()) {
            actionItem.performAction(player.f_19853_, player);
        }
    }
}
