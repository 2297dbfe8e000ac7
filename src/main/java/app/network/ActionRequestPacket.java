/*
 * Carries no payload; on the server it finds the sender's match and calls onPlayerReset on that
 * match's game mode for the sender. handle queues execute and marks the packet handled at once.
 * execute does nothing when the context has no sender, when sender.f_19853_.m_5776_() is true, or
 * when the sender is in no match.
 */
package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the server, lets the roster of the sender's match handle an action of the sender.
 */
public final class ActionRequestPacket {

    /**
     * Writes nothing, so read must consume nothing for the two sides to stay in step.
     */
    public static void write(@NotNull ActionRequestPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        // NOP
    }

    public static @NotNull ActionRequestPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new ActionRequestPacket();
    }

    public static void handle(@NotNull ActionRequestPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        // execute runs later on the queued task, while the packet is marked handled right away.
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    public static void execute(@NotNull ActionRequestPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final ServerPlayer sender = pContext.get().getSender();
        if (sender == null)
            return;

        if (sender.f_19853_.m_5776_()) {
            return;
        }

        final GameManager manager = GameManager.getInstance();
        // getGameFor returns null for a player outside any match, which the next check guards.
        final Match match = manager.getGameFor((Player) sender);
        if (match != null) {
            match.getGamemode().onPlayerReset(sender);
        }
    }
}
