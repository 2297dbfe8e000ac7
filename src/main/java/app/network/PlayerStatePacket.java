/*
 * Sends the client a spawn point to move to, or none. encode writes a presence flag and, when a
 * point is present, five doubles, which decode hands to the SpawnPoint constructor in the same
 * order. On the client, the point's three coordinates go to player.m_6021_. The player data in
 * PlayerDataCache gets a visibility flag and the point as its previous team, each under its own
 * guard.
 */
package app.network;

import java.util.function.Supplier;

import bf.spawn.SpawnPoint;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerStatePacket {

    private final SpawnPoint bounds;

    public PlayerStatePacket(SpawnPoint bounds) {
        this.bounds = bounds;
    }

    public static void encode(PlayerStatePacket msg, FriendlyByteBuf buffer) {
        buffer.writeBoolean(msg.bounds != null);

        if (msg.bounds != null) {
            buffer.writeDouble(msg.bounds.f_82479_);
            buffer.writeDouble(msg.bounds.f_82480_);
            buffer.writeDouble(msg.bounds.f_82481_);
            // Yaw is written before pitch, so the SpawnPoint constructor in decode receives yaw as
            // its fourth argument and pitch as its fifth. A present point takes 41 bytes and an
            // absent one takes 1.
            buffer.writeDouble(msg.bounds.yaw);
            buffer.writeDouble(msg.bounds.pitch);
        }
    }

    public static PlayerStatePacket decode(FriendlyByteBuf buffer) {
        boolean hasBounds = buffer.readBoolean();
        SpawnPoint bounds = null;

        if (hasBounds)
            bounds = new SpawnPoint(buffer.readDouble(), buffer.readDouble(), buffer.readDouble(), buffer.readDouble(), buffer.readDouble());

        return new PlayerStatePacket(bounds);
    }

    public static void handle(PlayerStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(PlayerStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        boolean hasBounds = msg.bounds != null;

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player  = minecraft.f_91074_;

        // Nothing happens until the local player exists.
        if (player != null) {
            // Visibility follows whether a point was sent: true with one, false without. It is
            // only set when both player.f_19853_.m_5776_() and minecraft.m_91091_() return false.
            if (!player.f_19853_.m_5776_() && !minecraft.m_91091_())
                PlayerDataCache.getPlayerData(minecraft).setVisible(hasBounds);

            if (hasBounds) {
                player.m_6021_(msg.bounds.f_82479_, msg.bounds.f_82480_, msg.bounds.f_82481_);
                // On a local server the client shares the server's player data, which keeps its own point.
                if (player.m_21223_() > 0 && !minecraft.m_91091_()) PlayerDataCache.getPlayerData(minecraft).setPreviousTeam(msg.bounds);
            }
        }
    }

}
