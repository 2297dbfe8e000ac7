/*
 * At the end phase of each player tick, syncs PlayerData and applies m_6858_(false) when both
 * checks pass. It then counts cooldown up and ammo down, holds frozen players in place, copies an
 * effect into the spectator flag and attaches the player's head. It also decays the shared
 * fadeValue.
 */
package soldafen.handler;

import soldafen.entity.monkey.AttachedHeadEntity;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

public final class TickHandler {
    /**
     * This value is static and shared by all players, and it is stepped once per ticking player.
     * With three players online it moves three steps per game tick.
     */
    public static double fadeValue = 0.0;

    public TickHandler() {
    }

    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(event.phase != TickEvent.Phase.END) {
            return;
        }

        Player player = event.player;
        PlayerData playerData = PlayerDataCache.getPlayerData(player);
        playerData.sync(event.player.f_19853_, false);
        if (player.m_20142_() && player.m_6047_()) {
            player.m_6858_(false);
        }

        if (fadeValue > 0.0) {
            fadeValue = Mth.m_14139_(0.02f, fadeValue, 0.0);
        }

        if (!(playerData.isCooldownComplete())) {
            // The cooldown grows by one tick per player tick until isCooldownComplete returns
            // true.
            playerData.addCooldownTicks(1);
        }

        if (playerData.isFrozen()) {
            player.m_6858_(false);
            // A frozen player is set back every tick through m_6034_ with its f_19790_, f_19791_
            // and f_19792_ values.
            player.m_6034_(player.f_19790_, player.f_19791_, player.f_19792_);
        }

        // Ammo counts down by one per tick and stops at 0.
        if (playerData.getAmmo() > 0) {
            playerData.removeAmmo(1);
        }

        // The spectator flag is overwritten each tick with whether the f_19609_ effect is present.
        playerData.setSpectator(player.m_21023_(MobEffects.f_19609_));

        AttachedHeadEntity.attachHead(player);
    }
}
