/*
 * Server-bound request carrying one string item id. execute resolves the id through ModItems and,
 * when the sender's match implements UnlockHandler and the item is a GunItem, calls onUnlock with
 * the sender and that gun. handle queues execute and marks the packet handled; execute returns
 * early without a sender.
 */
package app.network;

import com.cyvovia.soldafen.common.registry.ModItems;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bomb.UnlockHandler;
import bf.gun.GunItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the server, acts upon the item with the specified item id.
 */
public final class ItemActionPacket {
    private final String itemId;

    /**
     * Creates a new {@link ItemActionPacket}.
     *
     * @param pItemId an item id.
     */
    public ItemActionPacket(@NotNull String pItemId) {
        this.itemId = pItemId;
    }

    public static void write(@NotNull ItemActionPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        // The single string is the whole payload; read takes it back with a 32767 cap.
        pPacketBuffer.m_130070_(pMsg.itemId);
    }

    public static @NotNull ItemActionPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new ItemActionPacket(pPacketBuffer.m_130136_(32767));
    }

    public static void handle(@NotNull ItemActionPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    public static void execute(@NotNull ItemActionPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final ServerPlayer sender = pContext.get().getSender();
        if (sender == null)
            return;

        final GameManager gameManager = GameManager.getInstance();
        final Match match = gameManager.getGameFor((Player) sender);
        // The lookup result may be any Item or none; only GunItem results go further.
        final Item item = ModItems.getItemByItemID(pMsg.itemId);

        // instanceof is false for null, so a sender in no match or an unknown id makes this a
        // no-op.
        if (match instanceof UnlockHandler handler && item instanceof GunItem gun) {
            handler.onUnlock(sender, gun);
        }
    }
}
