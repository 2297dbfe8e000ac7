package app.client.events;

import app.gamemode.GameManager;
import app.gamemode.GameModeHud;
import app.gamemode.Match;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

@OnlyIn(Dist.CLIENT)
public final class JumpHandler extends BaseClientHandler {

    /**
     * Handles the player's jump event.
     * This method checks if the player has enough stamina to jump and manages the player's stamina based on the jump action.
     *
     * @param event The LivingJumpEvent triggered when the player jumps.
     */
    public void onLivingJump(LivingEvent.LivingJumpEvent event) {
        Match match = GameManager.getInstance().getClientGame();
        if (match == null) return;

        // Only the local player's own jumps count, and m_7500_ players are exempt.
        if (event.getEntity() instanceof Player player && player == this.minecraft.f_91074_) {
            if (player.m_7500_()) return;

            final GameModeHud hud = match.getHud();
            float stamina = hud.getStamina();

            // Only match participants pay 3 stamina per jump. With less than 3, nothing is
            // drained, but horizontal speed drops to 40%, e.g. 0.5 becomes 0.2.
            if (match.getGamemode().isOnTeam(player)) {
                float staminaDrain = 3f;
                if (stamina < staminaDrain) {
                    player.m_20256_(player.m_20184_().m_82542_(0.4f, 1f, 0.4f));
                } else {
                    hud.drainStamina(staminaDrain);
                }
            }
        }
    }
}
