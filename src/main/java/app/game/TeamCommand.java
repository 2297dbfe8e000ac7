/*
 * Handles the team subcommand: the first argument names a team found through the gamemode, and the
 * second is spawnadd or spawnclear. spawnadd stores a SpawnPoint built from the issuing player and
 * reports the team's new spawn count; spawnclear empties that team's spawn list.
 */
package app.game;

import app.gamemode.GameCommand;
import app.gamemode.Team2;
import bf.message.MessageSender;
import bf.spawn.SpawnPoint;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

public final class TeamCommand extends GameCommand<GunGame> {
   public TeamCommand(GunGame game) {
      super(game);
   }

   @Override
   public void handleSubcommand(Player player, String[] args) {
      GunGameTeam teams = this.game.getGamemode();
      if (args.length >= 1) {
         // findTeam may return null, and a null team or missing action falls through to the usage
         // message.
         Team2 team = teams.findTeam(args[0]);
         if (team != null && args.length >= 2) {
            String action = args[1];
            if (action.equals("spawnadd")) {
               SpawnPoint spawnPoint = new SpawnPoint(player);
               team.getSpawns().add(spawnPoint);
               // For example, a third Axis spawn prints "Axis team spawn added. (3)".
               MessageSender.sendMessage(player, team.getName() + " team spawn added. (" + team.getSpawns().size() + ")");
               return;
            }

            if (action.equals("spawnclear")) {
               team.getSpawns().clear();
               MessageSender.sendMessage(player, team.getName() + " team's spawns cleared.");
               return;
            }
         }
      }

      // Reached for any input that neither action branch returns from.
      MessageSender.sendMessage(player, "Invalid Usage.");
   }

   @Override
   public void addUsage(ArrayList<String> list) {
      // Appends help lines to the caller's list; the team line describes the team/action pair
      // parsed above.
      list.add("lobby (Place Lobby)");
      list.add("map <ID> (Set the Game's map type)");
      list.add("<Axis|Allies> <spawnadd|spawnclear> (Add Team Spawn/Clear All)");
   }
}
