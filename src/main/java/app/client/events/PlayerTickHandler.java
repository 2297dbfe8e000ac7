/*
 * At the END of each player tick, f_20902_ and f_20900_ are zeroed while the player's data is
 * marked visible. The score and the timer each count down by one per tick and stop at zero.
 */
package app.client.events;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

@OnlyIn(Dist.CLIENT)
public final class PlayerTickHandler extends BaseClientHandler {
    @Override
    public void onPlayerTick(final TickEvent.PlayerTickEvent ev) {
        if (ev.phase != TickEvent.Phase.END) {
            return;
        }

        final PlayerData data = PlayerDataCache.getPlayerData(ev.player);
        if (data.isVisible()) {
            ev.player.f_20902_ = 0.0F;
            ev.player.f_20900_ = 0.0F;
        }

        if (data.getScore() > 0) {
            data.deductScore(1);
        }

        if (data.getTimer() > 0) {
            data.reduceTimer(1);
        }
    }
}
