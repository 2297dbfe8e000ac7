/*
 * Adjusts LivingDamageEvent in two independent steps. It cancels f_19315_ damage to an entity
 * whose f_19797_ is under 20. It also scales damage by the match multiplier when the causing
 * entity is a player in a match.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import app.gamemode.Match;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public final class DamageHandler {
    public DamageHandler() {
    }

    public void onLivingDamage(LivingDamageEvent event) {
        // There is no return here, so the multiplier step below still runs on an event that was
        // just cancelled.
        if (event.getSource().equals(DamageSource.f_19315_) && event.getEntity().f_19797_ < 20)
            event.setCanceled(true);

        if ((event.getSource().m_7639_() instanceof Player player) && (GameManager.getInstance().getGameFor(player) != null)) {
            Match match = GameManager.getInstance().getGameFor(player);

            // For example, 4.0 damage with a multiplier of 1.5 becomes 6.0.
            event.setAmount(event.getAmount() * match.getDamageMultiplier());
        }
    }
}
