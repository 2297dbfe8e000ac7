/*
 * Routes a typed command line. A registered name runs locally, and anything else is forwarded
 * whole to the cloud server as a TextPacket when connected. Registered instances only act as
 * templates. Each dispatch builds a fresh instance through the class's no-argument constructor, so
 * every command class needs one.
 */
package bf.command;

import bf.cloud.stats.TextPacket;
import app.crosshair.ClientContext;
import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Arrays;
import java.util.HashMap;

public final class CommandManager {
   private final HashMap<String, Command> commands = new HashMap<>();

   public void dispatch(CommandSender sender, String read) {
      // Removes every "/" in the line, not only the leading one, then splits on single spaces. For
      // example, "/give a b" becomes ["give", "a", "b"].
      String[] parts = read.replace("/", "").trim().split(" ");
      if (this.commands.containsKey(parts[0])) {
         try {
            boolean allowed = false;
            Command command = this.commands.get(parts[0]).getClass().getDeclaredConstructor().newInstance();
            // Only PlayerStats senders can run local commands; any other sender gets "Invalid
            // Permissions.", even for a command with no permission.
            if (sender instanceof PlayerStats && (command.getPermission() == null || ((PlayerStats)sender).hasPermission(command.getPermission()))) {
               allowed = true;
            }

            if (allowed) {
               // Passes the words after the name as args, or an empty array if there are none; a
               // false result sends the usage text back.
               if (!command.execute(sender, parts.length > 1 ? Arrays.copyOfRange(parts, 1, parts.length) : new String[0])) {
                  sender.sendMessage(command.getUsage());
               }
            } else {
               sender.sendMessage("Invalid Permissions.");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else if (ClientContext.getInstance().getNetworkHandler().getConnection().isConnected()) {
         NetworkHandler.send(new TextPacket(read));
      } else {
         sender.sendMessage("Cloud Connection not established.");
      }
   }

   public void register(Command command) {
      // A command with a name that is already registered replaces the earlier one.
      this.commands.put(command.getName(), command);
   }

   public ObjectList<Command> getCommands() {
      return new ObjectArrayList<>(this.commands.values());
   }
}
