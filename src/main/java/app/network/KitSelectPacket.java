package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.GameModeHud;
import app.gamemode.Match;
import bf.hud.HudOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * Sent to the client to show a {@link HudOverlay} in the match HUD.
 */
public final class KitSelectPacket {
    private final String label;
    private final int kills;
    private final int deaths;
    private final int kitId;
    private final String subtitle;
    private final long timestamp;

    /**
     * Creates a new {@link KitSelectPacket}.
     *
     * @param pLabel the label for the kit info.
     * @param pKills the kills.
     * @param pDeaths the deaths.
     * @param pKitId a kit id.
     * @param pSubtitle the subtitle for the kit info.
     * @param pTimestamp the timestamp of the overlay.
     */
    public KitSelectPacket(@NotNull String pLabel, int pKills, int pDeaths, int pKitId, @NotNull String pSubtitle, long pTimestamp) {
        this.label = pLabel;
        this.kills = pKills;
        this.deaths = pDeaths;
        this.kitId = pKitId;
        this.subtitle = pSubtitle;
        this.timestamp = pTimestamp;
    }

    /**
     * Creates a new {@link KitSelectPacket}.
     *
     * @param pHudOverlay a hud overlay.
     */
    public KitSelectPacket(@NotNull HudOverlay pHudOverlay) {
        this(pHudOverlay.label, pHudOverlay.kills, pHudOverlay.deaths, pHudOverlay.kitType.id, pHudOverlay.subtitle, pHudOverlay.getTimestamp());
    }

    public static void write(@NotNull KitSelectPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.m_130070_(pMsg.label);
        pPacketBuffer.writeInt(pMsg.kills);
        pPacketBuffer.writeInt(pMsg.deaths);
        pPacketBuffer.writeInt(pMsg.kitId);
        pPacketBuffer.m_130070_(pMsg.subtitle);
        pPacketBuffer.writeLong(pMsg.timestamp);
    }

    public static @NotNull KitSelectPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new KitSelectPacket(
                pPacketBuffer.m_130136_(32767),
                pPacketBuffer.readInt(),
                pPacketBuffer.readInt(),
                pPacketBuffer.readInt(),
                pPacketBuffer.m_130136_(32767),
                pPacketBuffer.readLong()
        );
    }

    public static void handle(@NotNull KitSelectPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull KitSelectPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final LocalPlayer clientPlayer = Minecraft.m_91087_().f_91074_;
        final HudOverlay.KitType kitType = HudOverlay.KitType.fromId(pMsg.kitId);

        final Match match = GameManager.getInstance().getGameFor(clientPlayer);
        if (match != null) {
            final GameModeHud hud = match.getHud();
            hud.setActiveView(new HudOverlay(null, pMsg.label, pMsg.kills, pMsg.deaths, kitType, pMsg.subtitle));
            hud.getActiveView().setTimestamp(pMsg.timestamp);
        }
    }
}
