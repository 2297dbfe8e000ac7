package soldafen.server.events;

import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * PlayerSaveHandler class handles events related to player data saving on the server.
 */
public final class PlayerSaveHandler {

    // This event handler is triggered when a player's data is saved to a file
    public void onSaveToFile(final PlayerEvent.SaveToFile event) {
    }
}
