/*
 * Filters LivingDropsEvent. Bot drops are always cancelled. On the logical server, a player in a
 * match has the gamemode's filterDrops result replace the event's drop list, or a null result
 * cancels the drops. Other entities and players outside a match are untouched.
 */
package soldafen.handler;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bot.Bot;

import java.util.ArrayList;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public final class DropsHandler {
    public DropsHandler() {}

    public void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntityLiving() instanceof Bot) {
            event.setCanceled(true);
            return;
        }

        if (event.getEntityLiving() instanceof Player player) {
            Match match = GameManager.getInstance().getGameFor(player);

            // When the level's f_46443_ flag is set, no filtering happens.
            if (player.f_19853_.f_46443_)
                return;

            if (match != null) {
                // filterDrops receives a copy, so the event's list changes only through the clear
                // and addAll below.
                ArrayList<ItemEntity> drops = match.getGamemode().filterDrops(player, new ArrayList<>(event.getDrops()));

                if (drops == null) {
                    event.setCanceled(true);
                    return;
                }

                event.getDrops().clear();
                event.getDrops().addAll(drops);
            }
        }
    }
}
