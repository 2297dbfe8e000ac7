package game.mode.team;

import app.gamemode.GameCommand;
import app.gamemode.Team2;
import bf.message.MessageSender;
import bf.spawn.SpawnPoint;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

/**
 * Setup commands of a {@link DominationMode}: team spawns, and capture points placed where the
 * player stands.
 */
public final class ScoreHandler extends GameCommand<DominationMode> {

    public ScoreHandler(DominationMode game) {
        super(game);
    }

    @Override
    public void handleSubcommand(Player player, String[] args) {
        if (args.length >= 2 && args[0].equals("cpoint")) {
            if (args[1].equals("add") && args.length >= 3) {
                RouteNode node = new RouteNode(args[2], new SpawnPoint(player));
                this.game.capturePoints.add(node);
                MessageSender.sendMessage(player, "Capture point " + node.getName() + " added. (" + this.game.capturePoints.size() + ")");
                return;
            }
            if (args[1].equals("clear")) {
                this.game.capturePoints.clear();
                MessageSender.sendMessage(player, "Capture points cleared.");
                return;
            }
        }

        if (args.length >= 2) {
            Team2 team = this.game.getGamemode().findTeam(args[0]);
            if (team != null) {
                if (args[1].equals("spawnadd")) {
                    team.getSpawns().add(new SpawnPoint(player));
                    MessageSender.sendMessage(player, team.getName() + " team spawn added. (" + team.getSpawns().size() + ")");
                    return;
                }
                if (args[1].equals("spawnclear")) {
                    team.getSpawns().clear();
                    MessageSender.sendMessage(player, team.getName() + " team's spawns cleared.");
                    return;
                }
            }
        }

        MessageSender.sendMessage(player, "Invalid Usage.");
    }

    @Override
    public void addUsage(ArrayList<String> list) {
        list.add("lobby (Place Lobby)");
        list.add("map <ID> (Set the Game's map type)");
        list.add("cpoint <add <LETTER>|clear> (Add a capture point where you stand/Clear All)");
        list.add("<Axis|Allies> <spawnadd|spawnclear> (Add Team Spawn/Clear All)");
    }
}
