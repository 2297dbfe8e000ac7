/*
 * Defines a single achievement with a fixed id, title and description, and registers it by id in
 * Achievements.ACHIEVEMENTS_BY_ID as it is constructed. canUnlock here always returns false, so
 * only subclasses that override it can grant an achievement from a damage event.
 */
package bf.achievement;

import app.gamemode.Match;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class Achievement {
   private final int id;
   private final String title;
   private final String description;
   private boolean visible = true;

   public Achievement(int id, String title, String description) {
      this.id = id;
      this.title = title;
      this.description = description;
      // The object registers itself, so constructing another achievement with the same id replaces
      // the earlier entry in the lookup map.
      Achievements.ACHIEVEMENTS_BY_ID.put(this.id, this);
   }

   /**
    * Returns this so the call can be chained onto construction, as the hidden entries in
    * Achievements do.
    */
   public Achievement hide() {
      this.visible = false;
      return this;
   }

   public String getTitle() {
      return this.title;
   }

   public String getDescription() {
      return this.description;
   }

   public int getId() {
      return this.id;
   }

   public boolean canUnlock(Player player, DamageSource source, Match<?, ?, ?> match) {
      return false;
   }
}
