/*
 * Runs per player at the END phase of each tick and keeps that player's PlayerData and cloud
 * PlayerStats in step. It holds the player on a stored X/Z point, applies a pending one-shot
 * teleport, and uses tick counters to re-request cloud data and refresh cosmetics and the mute
 * flag. For players in a match it syncs game state, lets the gamemode update them and handles
 * frozen, round and respawn logic; with matchmaking enabled it also checks bans and an xp counter.
 * The stored point read at the start is refreshed at the end and sent to the client.
 */
package soldafen.server.events;

import bf.armory.CoinStack;
import bf.cloud.stats.RequestPacket;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Match;
import app.lobby.PlayerStats;
import bf.matchmaking.MatchManager;
import app.network.GameStatePacket;
import app.network.GameSyncPacket;
import app.network.PacketHandler;
import app.network.PlayerStatePacket;
import app.network.TeleportPacket;
import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.cloud.common.player.PunishmentType;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Arrays;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

@OnlyIn(Dist.DEDICATED_SERVER)
public final class PlayerTickHandler {

    public void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        // Player tick events fire for both phases; returning on START makes every counter below
        // advance once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        final MatchManager mm = SoldaFen.getServerManager();
        final ServerPlayer player = (ServerPlayer) event.player;
        final String playerName = player.m_6302_();
        // Both lookups are dereferenced without checks, so the caches must hold entries for every
        // ticking player.
        final PlayerData playerData = PlayerDataCache.getPlayerData(event.player);
        final PlayerStats playerStats = PlayerDataCache.getCloudData(playerName);
        final Match match = GameManager.getInstance().getGameFor((Player) player);
        final SpawnPoint prevTeamSpawn = playerData.getPreviousTeam();

        // Keep the player locked to the stored position on the X and Z axes.
        if (prevTeamSpawn != null && (player.m_20185_() != prevTeamSpawn.f_82479_ || player.m_20189_() != prevTeamSpawn.f_82481_)) {
            // Y keeps its current value, so only horizontal drift is undone.
            player.m_6034_(prevTeamSpawn.f_82479_, player.m_20186_(), prevTeamSpawn.f_82481_);
            player.m_6021_(prevTeamSpawn.f_82479_, player.m_20186_(), prevTeamSpawn.f_82481_);
        }

        // Runs every tick, so a player outside any match keeps receiving the closest game's state
        // while the m_7500_ check holds.
        if (!mm.isEnabled() && match == null && player.m_7500_()) {
            PacketHandler.sendToPlayer(new GameStatePacket(GameManager.getInstance().findClosestGame(player)), player);
        }
        playerData.setPing(player.f_8943_);

        // The pending target is applied only while the player is active and m_21223_ is above
        // zero; otherwise it waits for a later tick.
        if (playerData.isActive() && player.m_21223_() > 0F){
            final SpawnPoint teleportTarget = playerData.getTeam();
            player.m_6021_(teleportTarget.f_82479_, teleportTarget.f_82480_, teleportTarget.f_82481_);
            player.m_6034_(teleportTarget.f_82479_, teleportTarget.f_82480_, teleportTarget.f_82481_);
            player.f_8906_.m_9774_(teleportTarget.f_82479_, teleportTarget.f_82480_, teleportTarget.f_82481_, player.m_146908_(), player.m_146909_());
            // The match's other players see the player at the point at once.
            if (match != null)
                PacketHandler.sendToTeam(new TeleportPacket(player.m_142049_(), teleportTarget), match);
            // Clearing the target and the flag makes the teleport one-shot; if either stayed set
            // it would repeat each tick.
            playerData.setTeam(null);
            playerData.setActive(false);
        }

        // The comparison sees the value before the increment, so the timer runs 0..60 and the
        // request goes out every 61st tick, about 3 seconds at 20 ticks per second.
        if (playerStats.playerDataRequestTimer++ >= 60) {
            playerStats.playerDataRequestTimer = 0;
            RequestPacket.sendFromServer(RequestType.PLAYER_DATA, playerData.getPlayerName());
        }
        // Same pattern at 180: both inventory requests go out together every 181st tick.
        if (playerStats.inventoryRequestTimer++ >= 60 * 3) {
            playerStats.inventoryRequestTimer = 0;
            RequestPacket.sendFromServer(RequestType.PLAYER_INVENTORY, playerData.getPlayerName());
            RequestPacket.sendFromServer(RequestType.PLAYER_INVENTORY_DEFAULTS, playerData.getPlayerName());
        }
        // Every 81st tick the equipped cosmetics are copied from the cloud stats; a type with no
        // match keeps its previous value.
        if (playerStats.cosmeticsUpdateTimer++ >= 20*4) {
            playerStats.cosmeticsUpdateTimer = 0;
            final CoinStack tempKitItem = playerStats.getItemByFilter(FilterItemType.HAT, "-1");

            if (tempKitItem != null)
                playerData.setHat(tempKitItem.getItemId());

            final CoinStack hatItem = playerStats.getItemByFilter(FilterItemType.CAPE, "-1");
            // Names are normalised, e.g. "Red Wool" becomes "red_wool".
            if (hatItem != null)
                playerData.setCape(hatItem.getItem().getName().replace(" ", "_").toLowerCase(Locale.ROOT));

            final CoinStack cardItem = playerStats.getItemByFilter(FilterItemType.CARD, "-1");
            if (cardItem != null)
                playerData.setCard(cardItem.getItem().getName().replace(" ", "_").toLowerCase(Locale.ROOT));

            final CoinStack coinItem = playerStats.getItemByFilter(FilterItemType.COIN, "-1");
            if (coinItem != null)
                playerData.setCoin(coinItem.getItemId());

            // The mute flag shares this period, so a new mute can take up to 81 ticks to apply.
            playerData.setIgnored(playerStats.hasPunishment(PunishmentType.MUTE));
        }
        // Points drain by one per tick while positive.
        if (playerData.getPoints() > 0) {
            playerData.deductPoints(1);
        }
        if (match != null) {
            final ObjectList joinedPlayers = match.getGamemode().getActivePlayerNames();

            playerData.addProgress(1);
            // With one step of progress per tick, a full GameSyncPacket reaches each match player
            // every fifth tick.
            if (playerData.getProgress() >= 5) {
                PacketHandler.sendToPlayer(new GameSyncPacket(match), player);
                playerData.setProgress(0);
            }
            // Let the game update the player.
            match.getGamemode().updatePlayer(player, playerData);

            if (playerData.isFrozen()) {
                player.f_19797_ = 0;
                player.m_6842_(true);

                if (playerData.getTag() != null) {
                    // The tag is resolved by name each tick; if that player has left, the lookup
                    // gives null and no teleport happens.
                    final ServerPlayer tagged = player.f_19853_.m_142572_().m_6846_().m_11255_(playerData.getTag());

                    if (tagged != null) {
                        // Place the player 15 blocks above the tagged player, facing the same way.
                        GameUtils.teleportToSpawn(player, new SpawnPoint(tagged.m_20318_(0).m_82520_(0, 15, 0), tagged.m_146908_(), tagged.m_146909_()));
                    }
                }

                // The round counter only runs down while the match is running; once it is zero or
                // below, the frozen player is respawned through the gamemode.
                if (playerData.getRound() > 0) {
                    if (match.isRunning()) {
                        playerData.subtractRound(1);
                    }
                }
                else {
                    GameUtils.respawnPlayer(match.getGamemode(), player);
                }
            }
            else {
                player.m_6842_(false);
            }

            if (mm.isEnabled()) {
                // Counted only on ticks spent in a match with matchmaking enabled, so bans are
                // checked every 41st such tick.
                if (playerStats.punishmentCheckTimer++ >= 40) {
                    playerStats.punishmentCheckTimer = 0;
                    if (playerStats.hasPunishment(PunishmentType.BAN_MM) || playerStats.hasPunishment(PunishmentType.BAN_CLOUD)) {
                        // The notice goes to the match's active players before this player is
                        // disconnected.
                        GameUtils.broadcastMessage(joinedPlayers, "Cloud", ChatFormatting.RED + "Kicking " + playerName + ". You have been temporarily suspended by SoldaFen AC.");

                        player.f_8906_.m_9942_(new TranslatableComponent("bf.message.disconnect.punishment"));
                        // Returning skips the xp checks, the stored-point update and the state
                        // packet for a player being disconnected.
                        return;
                    }
                }

                // Xp grows by one per tick only while this match is not among the manager's games.
                if (!GameManager.getInstance().games.containsValue(match)) {
                    playerData.addXp(1);
                }

                // A name found in the m_11308_ list has xp reset every tick, so it never reaches
                // the limit.
                if (Arrays.asList(player.f_8924_.m_6846_().m_11308_()).contains(playerName)) {
                    playerData.setXp(0);
                }

                // Strictly above 250: counting from 0, the 251st unreset tick disconnects the
                // player, about 12.5 seconds, and xp resets.
                if (playerData.getXp() > 250) {
                    player.f_8906_.m_9942_(new TranslatableComponent("bf.message.disconnect.mm.error"));
                    playerData.setXp(0);
                }
            }
        }

        // A point is stored once, from the player's current position, while visible with m_21223_
        // above zero; any other case clears it, which ends the X/Z lock on the next tick.
        if (playerData.isVisible()) {
            if (player.m_21223_() > 0F) {
                if (prevTeamSpawn == null) {
                    playerData.setPreviousTeam(new SpawnPoint(player));
                }
            } else {
                playerData.setPreviousTeam(null);
            }
        } else {
            playerData.setPreviousTeam(null);
        }
        // The packet carries the point read at the top of this tick, so a change made above
        // reaches the client one tick later.
        PacketHandler.sendToPlayer(new PlayerStatePacket(prevTeamSpawn), player);
    }
}
