/*
 * Lets a player's gamemode veto breaking and entity placement of blocks while that player is in a
 * game. Players outside a game are left alone. The block checked is the one currently at the event
 * position in the event's world.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;

public final class BlockHandler {
    public BlockHandler() {
    }

    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Block block = event.getWorld().m_8055_(event.getPos()).m_60734_();

        if (!GameManager.getInstance().isInGame(player))
            return;

        Match match = GameManager.getInstance().getGameFor(player);

        // getGameFor is used without a null check, relying on isInGame having returned true just
        // above.
        if (!match.getGamemode().canBreak(player, block)) {
            // A refused break both sets DENY and cancels, while a refused placement below only
            // cancels.
            event.setResult(Event.Result.DENY);
            event.setCanceled(true);
            return;
        }
    }

    public void onEntityPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getEntity() instanceof Player player) {
            Block block = event.getWorld().m_8055_(event.getPos()).m_60734_();

            if (!GameManager.getInstance().isInGame(player))
                return;

            Match match = GameManager.getInstance().getGameFor(player);

            if (!match.getGamemode().canPlace(player, block)) {
                event.setCanceled(true);
            }
        }
    }
}
