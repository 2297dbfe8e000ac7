package app.client.events;

import app.gamemode.GameManager;
import app.gamemode.Match;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.DrawSelectionEvent;

@OnlyIn(Dist.CLIENT)
public final class SelectionHandler extends BaseClientHandler {

    /**
     * Handles the highlighting of blocks during interaction events.
     * This method cancels the highlighting of blocks if a match is currently in progress on the client side.
     *
     * @param event The HighlightBlock event containing the details of the block highlighting.
     */
    public void onHighlightBlock(DrawSelectionEvent.HighlightBlock event) {
        Match matchClient = GameManager.getInstance().getClientGame();
        // Block outlines are hidden for the whole match, whatever is targeted.
        if (matchClient != null) {
            event.setCanceled(true);
        }
    }
}
