/*
 * Admin commands that edit the Campaign spawn list in CampaignData. "spawnadd" records a
 * SpawnPoint built from the calling player and reports the new count. "spawnclear" empties the
 * list, and anything else gets "Invalid Usage.". addUsage supplies the help lines.
 */
package campaign;

import bf.message.MessageSender;
import app.gamemode.GameCommand;
import bf.spawn.SpawnPoint;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

/**
 * Handles slash commands in Campaign.
 */
public final class CampaignCommand extends GameCommand<CampaignMode> {
   public CampaignCommand(final @NotNull CampaignMode mode) {
      super(mode);
   }

   @Override
    public void handleSubcommand(final @NotNull Player player, final @NotNull String[] split) {
      CampaignData data = this.game.getData();
      // Each valid branch returns early, so only empty or unmatched input reaches the usage
      // message at the bottom.
      if (split.length >= 1) {
         switch (split[0]) {
            case "spawnadd":
               SpawnPoint spawnPoint = new SpawnPoint(player);
               // CampaignMode.join refuses players while this list is empty, and saveSession
               // stores it.
               data.randomSpawns.add(spawnPoint);
               MessageSender.sendMessage(player, "Random spawn added. (" + data.randomSpawns.size() + ")");
               return;
            case "spawnclear":
               data.randomSpawns.clear();
               MessageSender.sendMessage(player, "All random spawns cleared.");
               return;
         }
      }

      MessageSender.sendMessage(player, "Invalid Usage.");
   }

   @Override
   public void addUsage(final @NotNull ArrayList<String> usageList) {
      usageList.add("lobby (Place Lobby)");
      usageList.add("map <ID> (Set the Game's map type)");
      usageList.add("<spawnadd|spawnclear> (Add Random Spawn/Clear All)");
   }
}
