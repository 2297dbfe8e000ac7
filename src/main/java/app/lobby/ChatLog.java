/*
 * Holds one named chat channel's recent messages, plus display flags and an unread counter.
 */
package app.lobby;

import java.util.ArrayList;

public final class ChatLog {
   public String name;
   public ArrayList<ChatMessage> entries;
   public boolean hidden;
   public int unreadCount;
   public boolean pinned = false;

   public ChatLog(String s) {
      this.entries = new ArrayList();
      this.hidden = false;
      this.unreadCount = 0;
      this.name = s;
   }

   public void addEntry(String sender, String message) {
      // Capped at 15 entries: when 15 are already held, the oldest is dropped before adding, so
      // the size stays at 15.
      if (this.entries.size() > 14) {
         this.entries.remove(0);
      }

      this.entries.add(new ChatMessage(sender, message));
   }
}
