/*
 * Sends one player's data to the client, keyed by player name. write puts the name first and then
 * lets PlayerData write its own fields; read uses that name to fetch an object from
 * PlayerDataCache and has it read the rest.
 */
package app.network;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerDataPacket {
    private final PlayerData playerData;

    public PlayerDataPacket(PlayerData playerData) {
        this.playerData = playerData;
    }

    public static void write(PlayerDataPacket packet, FriendlyByteBuf buf) {
        buf.m_130070_(packet.playerData.getPlayerName());
        packet.playerData.write(buf);
    }

    public static PlayerDataPacket read(FriendlyByteBuf buf) {
        // The name has to come first because it picks the cached object; the fields then land in
        // whatever object the cache returns, so decoding alone updates it.
        final PlayerData data = PlayerDataCache.getPlayerData(buf.m_130136_(32767));
        data.read(buf);
        return new PlayerDataPacket(data);
    }

    public static void handle(PlayerDataPacket packet, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(packet, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(final PlayerDataPacket packet, final Supplier<NetworkEvent.Context> ctxS) {
    }
}
