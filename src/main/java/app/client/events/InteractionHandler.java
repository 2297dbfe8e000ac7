package app.client.events;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.world.InteractionResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

@OnlyIn(Dist.CLIENT)
public final class InteractionHandler extends BaseClientHandler {

    /**
     * Handles player interaction events.
     * This method checks if the player is frozen and sets the interaction result to fail if so.
     *
     * @param event The PlayerInteractEvent containing the player involved in the interaction.
     */
    public void onPlayerInteract(PlayerInteractEvent event) {
        PlayerData playerData = PlayerDataCache.getPlayerData(event.getPlayer());
        // The cancellation result counts only when the event is cancelled, so the interaction is
        // cancelled too where it can be.
        if (playerData.isFrozen()) {
            event.setCancellationResult(InteractionResult.FAIL);
            if (event.isCancelable()) event.setCanceled(true);
        }
    }
}
