/*
 * Callbacks an InfectedEntity fires when it is destroyed in a level, hit by a damage source,
 * attacked by a player or reset, plus a check on absorbing a given damage amount and a priority.
 */
package bf.bomb;

import soldafen.entity.infected.InfectedEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface DamageHandler {
   void onDestroyed(InfectedEntity entity, Level level);

   void onHit(InfectedEntity entity, DamageSource source);

   void onAttacked(InfectedEntity entity, Player player);

   void onReset(InfectedEntity entity);

   boolean shouldAbsorb(InfectedEntity entity, DamageSource source, float amount);

   int getPriority();
}
