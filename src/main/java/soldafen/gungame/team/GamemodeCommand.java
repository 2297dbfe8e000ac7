/*
 * Handles the spawnadd and spawnclear sub-commands against the maps list of the game's
 * FreeForAllTeam, replying to the player after each; any other input gets an invalid-usage reply.
 */
package soldafen.gungame.team;

import app.gamemode.GameCommand;
import bf.freeforall.FreeForAllGame;
import bf.freeforall.FreeForAllTeam;
import bf.message.MessageSender;
import bf.spawn.SpawnPoint;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

/**
 * Edits the random spawn list of the game's FreeForAllTeam.
 */
public final class GamemodeCommand extends GameCommand<FreeForAllGame> {

    public GamemodeCommand(FreeForAllGame gameMode) {
        super(gameMode);
    }

    @Override
    public void handleSubcommand(Player player, String[] strings) {
        FreeForAllTeam mapGamemode = this.game.getGamemode();

        if (strings.length >= 1) {
            String cmd = strings[0];

            // The SpawnPoint is built from the issuing player for every sub-command, though only
            // spawnadd stores it.
            SpawnPoint point = new SpawnPoint(player);

            // Matching is exact and case-sensitive; an unmatched word or no arguments at all falls
            // through to "Invalid Usage.".
            switch (cmd) {
                case "spawnadd" -> {
                    mapGamemode.maps.add(point);
                    // The reply carries the new list size, so a third add prints "(3)".
                    MessageSender.sendMessage(player, "Random spawn added. (" + mapGamemode.maps.size() + ")");
                    return;
                }
                case "spawnclear" -> {
                    mapGamemode.maps.clear();
                    MessageSender.sendMessage(player, "All random spawns cleared.");
                    return;
                }
            }
        }

        MessageSender.sendMessage(player, "Invalid Usage.");
    }

    @Override
    public void addUsage(ArrayList<String> arrayList) {
        arrayList.add("lobby (Place Lobby)");
        arrayList.add("map <ID> (Set the Game's map type)");
        arrayList.add("<spawnadd|spawnclear> (Add Random Spawn/Clear All)");
    }
}
