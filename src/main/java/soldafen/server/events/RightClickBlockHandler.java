package soldafen.server.events;

import app.gamemode.GameManager;
import app.gamemode.Match;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Handles right-click block events on a dedicated server.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public final class RightClickBlockHandler {

    /**
     * Handles the event when a player right-clicks on a block.
     *
     * @param event The PlayerInteractEvent.RightClickBlock event.
     * @see net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock
     */
    public void onRightClickBlock(final PlayerInteractEvent.RightClickBlock event) {
        final Player player = event.getPlayer();

        // Get the block state at the clicked position and the corresponding block.
        BlockState blockState = event.getWorld().m_8055_(event.getPos());
        final Block block = blockState.m_60734_();

        // A null match means the player is in no game, so every block stays usable.
        final Match match = GameManager.getInstance().getGameFor(player);

        // If the player is in a game that does not allow using this block, cancel the event if it is cancelable.
        if (match != null && !(block instanceof AirBlock)
                && !match.getGamemode().canInteract(event.getWorld(), player, block, event.getPos())) {
            // Clicks on air are never checked against the game's block rules. Forge's setCanceled
            // throws on an event that is not cancelable, hence the guard.
            if (event.isCancelable()) {
                event.setCanceled(true);
            }
        }
    }
}
