/*
 * On the server, hands a respawning ServerPlayer to GameManager.onPlayerJoin, the same call used
 * for a joining player. Client-side and non-ServerPlayer players are ignored.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class RespawnHandler {
    public RespawnHandler() {

    }

    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getPlayer();

        if (player.f_19853_.m_5776_())
            return;

        if (!(player instanceof ServerPlayer)) {
            return;
        }
        ServerPlayer serverPlayer = (ServerPlayer)player;
        GameManager.getInstance().onPlayerJoin(serverPlayer);
    }
}
