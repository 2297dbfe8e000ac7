/*
 * Sends kill information, a name, an item stack and an int value, from server to client, where the
 * client context receives it on the main thread.
 */
package app.network;

import renvavik.KillInfo;
import app.crosshair.ClientContext;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class GameInfoPacket {
    private final KillInfo info;

    public GameInfoPacket(KillInfo i) {
        this.info = i;
    }

    public static void write(GameInfoPacket p, FriendlyByteBuf b) {
        // Order is name, item stack, value; read rebuilds the KillInfo from the same three reads
        // in the same order.
        b.m_130070_(p.info.getName());
        b.m_130055_(p.info.getItemStack());
        b.writeInt(p.info.getValue());
    }

    public static GameInfoPacket read(FriendlyByteBuf b) {
        KillInfo i = new KillInfo(b.m_130136_(Short.MAX_VALUE), b.m_130267_(), b.readInt());
        return new GameInfoPacket(i);
    }

    public static void handle(GameInfoPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(GameInfoPacket p, Supplier<NetworkEvent.Context> ctxS) {
        // Runs from the enqueued work, not the network thread.
        ClientContext.getInstance().handleKillInfo(p.info);
    }
}
