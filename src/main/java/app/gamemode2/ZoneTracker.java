/*
 * Treats a zone as the strip of x coordinates strictly between minX and maxX. getPlayersInZone
 * resolves every team player name to an online player and keeps those inside that strip; isInZone
 * and isPlayerNameInZone apply the same test to one player.
 */
package app.gamemode2;

import app.gamemode.GameUtils;

import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;

public class ZoneTracker {
   public final boolean active = false;
   public ZoneTracker next;
   public CapturePoint firstState;
   public CapturePoint secondState;
   public int minX;
   public int maxX;

   public void notifyZonePlayers(CaptureGamemode gamemode) {
      // nothing is done per player
      for (ServerPlayer spm : this.getPlayersInZone(gamemode)) {
      }
   }

   public ArrayList<ServerPlayer> getPlayersInZone(CaptureGamemode gamemode) {
      TeamGamemode teams = gamemode.getTeams();
      ArrayList<ServerPlayer> players = new ArrayList<>();

      for (String playerName : teams.getAllPlayerNames()) {
         // Names that do not resolve to a player are skipped.
         ServerPlayer player = GameUtils.getPlayerByName(playerName);
         if (player != null) {
            double x = player.m_20185_();
            // Both bounds are exclusive: with minX 0 and maxX 10, a player at x 10.0 or 0.0 is
            // outside.
            if (x > this.minX && x < this.maxX) {
               players.add(player);
            }
         }
      }

      return players;
   }

   public boolean isPlayerNameInZone(String player) {
      ServerPlayer mpPlayer = GameUtils.getPlayerByName(player);
      // A name that does not resolve counts as outside the zone.
      return mpPlayer != null && this.isInZone(mpPlayer);
   }

   public boolean isInZone(ServerPlayer player) {
      double x = player.m_20185_();
      return x > this.minX && x < this.maxX;
   }
}
