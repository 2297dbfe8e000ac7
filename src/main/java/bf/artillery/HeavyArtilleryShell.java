/*
 * A heavier ArtilleryShell that falls at 10 per call instead of 5 and has a larger explosion
 * power, blast radius and damage range. It inherits the velocity reset, the lifetime and the
 * explosion effects.
 */
package bf.artillery;

import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;

public final class HeavyArtilleryShell extends ArtilleryShell {
   public HeavyArtilleryShell(EntityType<? extends ArtilleryProjectile> entityType, Level level) {
      super(entityType, level);
      this.setFallSound(ModSounds.SOUND_ENTITY_PROJECTILE_ROCKET_FALL.get());
   }

   @Override
   protected void m_6532_(HitResult hitResult) {
      // This only delegates, so a hit behaves as it does in ArtilleryProjectile.
      super.m_6532_(hitResult);
   }

   @Override
   public int getFallSpeed() {
      return 10;
   }

   @Override
   protected float getExplosionPower() {
      return 8.5F;
   }

   @Override
   public int getBlastRadius() {
      return 4;
   }

   @Override
   public Vec2 getDamageRange() {
      return new Vec2(0.6F, 1.8F);
   }
}
