/*
 * Empty packet that clears the HUD on the client: execute finds the match of the local player and
 * sets that match's HUD active view to null. handle queues execute and marks the packet handled.
 */
package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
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
 * Sent to the client to clear the active HUD overlay.
 */
public final class KitClearPacket {

    public static void write(@NotNull KitClearPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        // NOP
    }

    public static @NotNull KitClearPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new KitClearPacket();
    }

    public static void handle(@NotNull KitClearPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull KitClearPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        // Read without a null check, so the local player is expected to exist when this runs.
        final LocalPlayer clientPlayer = Minecraft.m_91087_().f_91074_;
        final Match match = GameManager.getInstance().getGameFor(clientPlayer);
        if (match != null) {
            // The cast fixes the null argument's type to HudOverlay for setActiveView.
            match.getHud().setActiveView((HudOverlay) null);
        }
    }
}
