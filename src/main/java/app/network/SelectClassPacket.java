/*
 * Client request to switch to a named class in the sender's current match. The name is sent as a
 * string and read back with a length cap of 32767. On the server, the request goes through only
 * when the sender is in a running match, the level is not client-side and the name resolves to a
 * `BotClass`. A `ShopHandler` match can route the request into a purchase. Otherwise an available
 * class is applied through the gamemode, and an unavailable one is logged.
 */
package app.network;

import com.cyvovia.soldafen.SoldaFen;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bomb.ShopHandler;
import game.map.BotClass;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public final class SelectClassPacket {

    private final String className;

    public SelectClassPacket(String className) {
        this.className = className;
    }

    public static void encode(SelectClassPacket packet, FriendlyByteBuf buf) {
        buf.m_130070_(packet.className);
    }

    public static SelectClassPacket decode(FriendlyByteBuf buf) {
        // 32767 is the length cap passed to the string read, so a longer name fails to decode.
        return new SelectClassPacket(buf.m_130136_(32767));
    }

    public static void handle(SelectClassPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(SelectClassPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();

        final String className = packet.className;
        final GameManager gameManager = GameManager.getInstance();
        final Match match = gameManager.getGameFor((Player) player);

        if (match == null) return;
        if (!match.isRunning()) return;
        if (player.f_19853_.m_5776_()) return;

        final BotClass botClass = BotClass.findByName(className);
        // Unknown names end here without a log entry, unlike unavailable classes further down.
        if (botClass == null) return;

        if (match instanceof ShopHandler) {
            final ShopHandler shopHandler = (ShopHandler)match;

            if (!shopHandler.canPurchase(player, botClass)) {
                shopHandler.purchase(player, botClass);
                return;
            }
        }

        if (botClass.isAvailableFor(match)) {
            // The gamemode receives the raw name string, not the resolved `BotClass`.
            match.getGamemode().selectClass((Player) player, className);
        } else {
            // The log names the sender and the requested class.
            SoldaFen.log("Player %s attempted to use an un-allowed class! (%s)", ctx.get().getSender().m_6302_(), className);
        }
    }
}
