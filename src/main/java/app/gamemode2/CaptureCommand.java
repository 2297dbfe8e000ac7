/*
 * Command handler bound to the CaptureGamemode passed at construction. It answers every subcommand
 * with an invalid-usage message and lists four usage lines for lobby, map, capture-point and
 * team-spawn arguments.
 */
package app.gamemode2;

import app.gamemode.GameCommand;
import bf.message.MessageSender;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

public final class CaptureCommand extends GameCommand<CaptureGamemode> {
   public CaptureCommand(CaptureGamemode gamemode) {
      super(gamemode);
   }

   @Override
   protected void handleSubcommand(Player player, String[] args) {
      MessageSender.sendMessage(player, "Invalid Usage.");
   }

   @Override
   public void addUsage(ArrayList<String> list) {
      list.add("lobby (Place Lobby)");
      list.add("map <ID> (Set the Game's map type)");
      list.add("cpoint <add|clear> <LETTER> (Add a catpure point. Requires a 'title')");
      list.add("<Axis|Allies> <spawnadd|spawnclear> (Add Team Spawn/Clear All)");
   }
}
