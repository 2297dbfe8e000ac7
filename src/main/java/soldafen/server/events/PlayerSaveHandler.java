package soldafen.server.events;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * PlayerSaveHandler class handles events related to player data saving in the context of a dedicated server-side environment.
 * It is annotated to indicate that it only works on the dedicated server side.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public final class PlayerSaveHandler {

    // This event handler is triggered when a player's data is saved to a file
    public void onSaveToFile(final PlayerEvent.SaveToFile event) {
    }
}
