package app.lobby;

/**
 * A timed effect running on a player's profile, such as an activated booster.
 */
public final class ActiveEffect {
   /** When the effect ends, in milliseconds since the epoch. */
   private final long endTime;

   public ActiveEffect(long endTime) {
      this.endTime = endTime;
   }

   public boolean isActive() {
      return System.currentTimeMillis() < this.endTime;
   }
}
