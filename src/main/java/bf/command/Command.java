/*
 * A named chat command run by CommandManager; a null permission lets any PlayerStats sender run
 * it.
 */
package bf.command;

public abstract class Command {
   public abstract String getName();

   public abstract String getUsage();

   public abstract boolean execute(CommandSender sender, String[] args);

   public String getPermission() {
      return null;
   }
}
