/*
 * Cancels knockback for players in a game, and always cancels it for AltPlayerRenderState
 * entities. Other entities are left alone.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import bf.dealer.AltPlayerRenderState;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class KnockbackHandler {
    public KnockbackHandler() {}

    public void onKnockBack(LivingKnockBackEvent event) {
        if(event.getEntityLiving() instanceof Player) {
            // Passing the in-game result also clears a cancellation set by an earlier listener
            // when the player is outside a game.
            event.setCanceled(GameManager.getInstance().isInGame((Player)event.getEntityLiving()));
            return;
        }

        if(event.getEntityLiving() instanceof AltPlayerRenderState)
            event.setCanceled(true);
    }
}
