/*
 * Handles the team deathmatch admin subcommand that edits one team's spawn list. The first
 * argument is resolved to a team through the game's TeamRegistry. The second either appends a
 * SpawnPoint built from the calling player or empties the list, and every other input ends in an
 * "Invalid Usage." reply.
 */
package gamemode.tdm;

import app.gamemode.Team2;
import app.gamemode.GameCommand;
import bf.spawn.SpawnPoint;
import bf.message.MessageSender;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.player.Player;

public final class TeamDeathmatchCommands extends GameCommand<TeamDeathmatchMode> {

    public TeamDeathmatchCommands(@Nonnull TeamDeathmatchMode game) {
        super(game);
    }

    @Override
    public void handleSubcommand(@Nonnull Player player, @Nonnull String[] args) {
        TeamRegistry teams = this.game.getTeams();
        if (args.length >= 1) {
            final Team2 team = teams.findTeam(args[0]);
            if (team!= null) {
                if (args.length >= 2) {
                    String cmd = args[1];
                    // Subcommand names are compared with equals, so they are case-sensitive.
                    if (cmd.equals("spawnadd")) {
                        SpawnPoint spawnPoint = new SpawnPoint(player);
                        team.getSpawns().add(spawnPoint);
                        // The reported count is the list size after the add, e.g. "(3)" once a
                        // third spawn exists.
                        MessageSender.sendMessage(player, team.getName() + " team spawn added. (" + team.getSpawns().size()+ ")");
                        return;
                    } else if (cmd.equals("spawnclear")) {
                        team.getSpawns().clear();
                        MessageSender.sendMessage(player, team.getName() + " team's spawns cleared.");
                        return;
                    }
                }
            }
        }
        // Reached by every path that does not return early: no arguments, an unknown team name, a
        // missing subcommand or an unrecognised one.
        MessageSender.sendMessage(player, "Invalid Usage.");
    }

    @Override
    public void addUsage(@Nonnull ArrayList<String> list) {
        list.add("lobby (Place Lobby)");
        list.add("map <ID> (Set the Game's map type)");
        list.add("<Axis|Allies> <spawnadd|spawnclear> (Add Team Spawn/Clear All)");
    }
}
