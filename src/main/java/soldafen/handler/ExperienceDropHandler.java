/*
 * Cancels the experience drop of any player in a match. Other entities, and players outside a
 * match, drop experience normally.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;

public final class ExperienceDropHandler {
    public ExperienceDropHandler() {
    }

    public void onExperienceDrop(LivingExperienceDropEvent event) {
        if (event.getEntity() instanceof Player player
            && GameManager.getInstance().getGameFor(player) != null) {
                event.setCanceled(true);
        }
    }
}
