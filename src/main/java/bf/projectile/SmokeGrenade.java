/*
 * Turns the grenade into a smoke grenade. When the inherited fuse calls explode(), the entity
 * marks itself burst and emits one burst of smoke. From then on m_8119_ grows the cloud radius,
 * emits drifting particles when f_19853_.m_5776_() is true, and removes any burst FireGrenade
 * within reach. Every tick, burst or not, also counts down lifetime until the entity calls
 * m_146870_ on itself. hasBurst, hasStopped and radius are saved alongside the parent's fuse and
 * bounce counts.
 */
package bf.projectile;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public final class SmokeGrenade extends GrenadeEntity {
   public boolean hasBurst = false;
   /**
    * Counts ticks from spawn, not from the burst, and is not written to the tag.
    */
   public int lifetime = 300;
   public boolean hasStopped = false;
   public double radius = 0.1;
   public double maxRadius = 1.5;

   public SmokeGrenade(EntityType<? extends GrenadeEntity> entityType, Level world) {
      super(entityType, world);
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      Vec3 vec3 = this.m_20318_(0.0F);
      if (this.hasBurst) {
         if (this.radius < this.maxRadius) {
            // Growing from 0.1 by 0.025 per tick, the radius takes about 56 ticks to reach 1.5.
            this.radius += 0.025;
         }

         if (this.f_19853_.m_5776_()) {
            double min = 1.0;
            // At radius 0.1 the range is 1.0 to 2.5, and at 1.5 it is 1.0 to 36.1; offsets are
            // later scaled by 0.1.
            double max = (double)24.0F * this.radius + 0.1;

            for(int p = 0; p < 20; ++p) {
               double xDist = ThreadLocalRandom.current().nextDouble(min, max);
               double xSign = Math.random() < 0.5 ? xDist : -xDist;
               xDist = xSign + this.f_19796_.nextDouble();
               // The angle stays in 0 to π, so the sine is never negative; the random sign on the
               // distance is what spreads particles over the full circle.
               double dir = this.f_19796_.nextDouble() * Math.PI;
               double xA = Math.cos(dir) * xDist;
               double yA = Math.sin(dir) * xDist;
               this.f_19853_.m_6493_(ParticleTypes.f_123796_, true, vec3.f_82479_ + xA * 0.1, vec3.f_82480_ + 0.1, vec3.f_82481_ + yA * 0.1, (double)0.0F, 0.15, (double)0.0F);
            }
         }

         // Smoke extinguishes burning fire grenades inside the cloud
         AABB cubeAroundGrenade = this.m_142469_().m_82400_((double)4.0F * this.radius);

         for(FireGrenade fireGrenade : this.f_19853_.m_45976_(FireGrenade.class, cubeAroundGrenade)) {
            if (fireGrenade.hasBurst) {
               // Uses the same m_146870_ call that removes this grenade when lifetime runs out,
               // and only fire grenades that have burst are affected.
               fireGrenade.m_146870_();
               this.f_19853_.m_7106_(ParticleTypes.f_123755_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
               if (this.f_19853_.m_5776_()) {
                  this.f_19853_.m_7785_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
               }
            }
         }
      }

      // Post-decrement means the test first succeeds when lifetime was 0, on the 301st tick from
      // spawn.
      if (this.lifetime-- <= 0) {
         this.m_146870_();
      }

   }

   @Override
   public void explode() {
      Vec3 vec3 = this.m_20318_(0.0F);
      // The inherited fuse keeps calling explode() on each tick past its limit, so this flag
      // limits the sound and cloud to a single burst.
      if(!exploded) {
         if (!this.hasBurst) {
            this.hasBurst = true;
         }
         this.f_19853_.m_7785_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_SMOKE_EXPLODE.get(), SoundSource.BLOCKS, 3.0F, 1.0F, false);
         this.spawnSmokeCloud();
         exploded = true;
      }
   }

   private void spawnSmokeCloud() {
      if (this.f_19853_.m_5776_()) {
         Vec3 vec3 = this.m_20318_(0.0F);
         double min = 1.0;
         // Called from explode(), where radius is usually still 0.1, giving a range of 1.0 to 1.5.
         // After division by 5 each particle gets a spreading velocity of roughly 0.2 to 0.5 per
         // axis.
         double max = (double)14.0F * this.radius + 0.1;
         this.f_19853_.m_6493_(ParticleTypes.f_123747_, true, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);

         for(int p = 0; p < 40; ++p) {
            double xDist = ThreadLocalRandom.current().nextDouble(min, max);
            double xSign = Math.random() < 0.5 ? xDist : -xDist;
            xDist = xSign + this.f_19796_.nextDouble();
            xDist /= (double)5.0F;
            double dir = this.f_19796_.nextDouble() * Math.PI;
            double xA = Math.cos(dir) * xDist;
            double yA = Math.sin(dir) * xDist;
            this.f_19853_.m_6493_(ParticleTypes.f_123796_, true, vec3.f_82479_ + xA * 0.1, vec3.f_82480_ + 0.1, vec3.f_82481_ + yA * 0.1, xA, (double)0.0F, yA);
         }
      }

   }

   @Override
   public void spawnTrail() {
      // The trail stops once the smoke has burst, leaving only the cloud particles.
      if (!this.hasBurst) {
         this.f_19853_.m_7106_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_() + (double)this.m_20192_(), this.m_20189_(), (double)0.0F, (double)0.0F, (double)0.0F);
      }

   }

   @Override
   protected void onSettled() {
      this.hasStopped = true;
   }

   @Override
   public void m_7380_(CompoundTag nbt) {
      super.m_7380_(nbt);
      nbt.m_128379_("hasBurst", this.hasBurst);
      nbt.m_128379_("hasStopped", this.hasStopped);
      // Radius is saved so a reloaded cloud resumes its size instead of restarting at 0.1.
      nbt.m_128347_("radius", this.radius);
   }

   @Override
   public void m_7378_(CompoundTag nbt) {
      super.m_7378_(nbt);
      this.hasBurst = nbt.m_128471_("hasBurst");
      this.hasStopped = nbt.m_128471_("hasStopped");
      this.radius = nbt.m_128459_("radius");
   }
}
