package app.lobby;

/**
 * One line of the lobby chat: who sent it and what they wrote.
 */
public final class ChatMessage {
   private final String sender;
   private final String message;

   public ChatMessage(String sender, String message) {
      this.sender = sender;
      this.message = message;
   }

   public String getSender() {
      return this.sender;
   }

   public String getMessage() {
      return this.message;
   }
}
