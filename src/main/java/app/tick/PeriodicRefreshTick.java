/*
 * Every eleventh client tick, and only while minecraft.f_91073_, minecraft.f_91074_ and
 * minecraft.m_91089_() are non-null and m_105389_() is false, lets the shared network handler
 * tick. It does this only when GameManager reports no client game. The counter is per instance, so
 * separate instances count independently.
 */
package app.tick;

import app.client.events.ClientTickAction;
import app.crosshair.CrosshairSettings;
import app.gamemode.GameManager;
import app.crosshair.ClientContext;
import app.lobby.PlayerStats;
import com.cyvovia.soldafen.common.player.PlayerData;
import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public class PeriodicRefreshTick extends ClientTickAction {

    private static final int TICK_INTERVAL = 10;

    private int tickCounter = 0;

    @Override
    public void tick(
            final TickEvent.ClientTickEvent event,
            final Minecraft minecraft,
            final CrosshairSettings crosshairSettings,
            final PlayerData playerData,
            final PlayerStats playerStats) {
        // Post-increment lets calls that see 0 through 9 return early; the call that sees 10 falls
        // through and resets, e.g. the first pass runs on the eleventh call.
        if (tickCounter++ < TICK_INTERVAL) {
            return;
        }
        tickCounter = 0;
        if (minecraft.f_91073_ == null
                || minecraft.f_91074_ == null
                || minecraft.m_91089_() == null
                || minecraft.m_91089_()
                        .m_105389_()) {
            return;
        }
        // The network handler is ticked only while GameManager has no client game.
        if (GameManager.getInstance()
                .getClientGame() == null) {
            ClientContext.getInstance()
                    .getNetworkHandler()
                    .tick();
        }
    }
}
