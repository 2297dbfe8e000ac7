/*
 * An artillery shell that falls straight down. After each base m_8119_ call, it overwrites its
 * velocity with (0, -getFallSpeed(), 0), so no horizontal launch motion survives. It has no
 * jitter, lasts 300 calls, and has a larger blast than the base class. Its explode adds a
 * particle, a sound and an m_6580_(1) call.
 */
package bf.artillery;

import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;

public class ArtilleryShell extends ArtilleryProjectile {
   public ArtilleryShell(EntityType<? extends ArtilleryProjectile> entityType, Level level) {
      super(entityType, level);
      // Without this call the base class would play no fall sound.
      this.setFallSound(ModSounds.SOUND_ENTITY_PROJECTILE_ROCKET_FALL.get());
   }

   /**
    * This value is the downward velocity set on every call. HeavyArtilleryShell doubles it to 10.
    */
   public int getFallSpeed() {
      return 5;
   }

   @Override
   public int getBlastRadius() {
      return 2;
   }

   @Override
   public Vec2 getDamageRange() {
      return new Vec2(0.2F, 1.5F);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      // This runs after super so that this velocity replaces any motion the base call set.
      this.m_20334_((double)0.0F, (double)(-this.getFallSpeed()), (double)0.0F);
   }

   @Override
   protected float getExplosionPower() {
      return 4.5F;
   }

   @Override
   public int getMaxLifeTicks() {
      return 300;
   }

   @Override
   public void explode() {
      super.explode();
      // This override has no exploded check of its own, so these effects follow every call that
      // reaches it.
      this.f_19853_.m_7106_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), (double)0.0F, (double)0.0F, (double)0.0F);
      this.f_19853_.m_5594_(null, this.m_142538_(), (SoundEvent) ModSounds.SOUND_AMBIENT_WAR_ARTILLERY_CLOSE.get(), SoundSource.AMBIENT, 10.0F, 1.0F);
      this.f_19853_.m_6580_(1);
   }

   @Override
   protected boolean usesDrag() {
      return false;
   }
}
