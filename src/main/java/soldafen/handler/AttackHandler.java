/*
 * Decides on the server whether a LivingAttackEvent goes ahead, cancelling it at the first rule
 * that refuses. Checks on a Player target come first: frozen or in a vehicle, then the gamemode's
 * canHurt. Checks on a Player attacker follow: an early f_19797_, frozen, in a vehicle, or hitting
 * itself, then its match's canHurtEntity. Last come the Bot and InfectedEntity checks through the
 * attacker's match. Damage without a player attacker stops after the target checks.
 */
package soldafen.handler;

import app.damage.FireDamageSource;
import app.damage.GrenadeDamageSource;
import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bomb.EntityHitHandler;
import bf.bot.Bot;
import soldafen.entity.infected.InfectedEntity;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public final class AttackHandler {
    public AttackHandler() {
    }

    public void onLivingAttack(LivingAttackEvent event) {
        Entity entity = event.getEntity();

        if (entity.f_19853_.m_5776_())
            return;

        DamageSource source = event.getSource();

        // With no source there is nothing to check, so the event proceeds.
        if (source == null)
            return;

        if (event.getEntityLiving() instanceof Player target) {
            PlayerData targetData = PlayerDataCache.getPlayerData(target);
            if (targetData.isFrozen() || targetData.isInVehicle()) {
                event.setCanceled(true);
                return;
            }

            Match match = GameManager.getInstance().getGameFor(target);
            // A target in no match skips the gamemode rule.
            if (match != null && !match.getGamemode().canHurt(target, source)) {
                event.setCanceled(true);
                return;
            }
        }

        if (source.m_7639_() instanceof Player attacker) {
            PlayerData attackerData = PlayerDataCache.getPlayerData(attacker);

            // Grenade and fire sources bypass this whole condition. For example, an attacker whose
            // f_19797_ is 10 is cancelled for a melee hit, but a grenade at 10 passes on to the
            // match checks.
            if ((attacker.f_19797_ <= 20
                || attackerData.isFrozen()
                || attackerData.isInVehicle()
                || attacker.m_142049_() == event.getEntity().m_142049_())
                && !(source instanceof GrenadeDamageSource)
                && !(source instanceof FireDamageSource)) {
                event.setCanceled(true);
                return;
            }

            Match attackerMatch = GameManager.getInstance().getGameFor(attacker);
            // An attacker outside any match gets no further rules, so the attack proceeds.
            if (attackerMatch == null) {
                return;
            }

            if (!attackerMatch.getGamemode().canHurtEntity((LivingEntity) event.getEntityLiving(), source)) {
                event.setCanceled(true);
                return;
            }

            LivingEntity target = event.getEntityLiving();

            // At most one branch applies. The bot branch cancels when isInvulnerable returns
            // false, and the infected branch cancels when shouldAbsorb returns false for the
            // event's amount.
            if (target instanceof Bot botTarget
                && attackerMatch instanceof EntityHitHandler entityHandler
                && !entityHandler.isInvulnerable(botTarget, source)) {
                    event.setCanceled(true);
                    return;
            } else if (target instanceof InfectedEntity infectedTarget
                    && attackerMatch instanceof bf.bomb.DamageHandler damageHandler
                    && !damageHandler.shouldAbsorb(infectedTarget, source, event.getAmount())) {
                event.setCanceled(true);
                return;
            }
        }
    }
}
