/*
 * Anything that can issue commands and receive text replies.
 */
package bf.command;

public interface CommandSender {
   String getName();

   void sendMessage(String message);
}
