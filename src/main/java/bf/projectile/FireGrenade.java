/*
 * A fire grenade that turns into a growing fire patch once explode sets hasBurst. On each m_8119_
 * call the radius grows toward maxRadius and flame particles spawn where m_5776_ is true. Where it
 * is false and an owner is set, living entities in a box scaled by the radius take fire damage.
 * The grenade is removed on water contact after bursting, or when lifeTicks runs out, and that
 * count runs whether or not it has burst. hasBurst, hasStopped and radius are saved, but lifeTicks
 * is not.
 */
package bf.projectile;

import app.damage.FireDamageSource;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public final class FireGrenade extends GrenadeEntity {
   public boolean hasBurst = false;
   /**
    * Because of the post-decrement, the grenade is removed on call 301.
    */
   public int lifeTicks = 300;
   public boolean hasStopped = false;
   /**
    * The radius starts at 0.1 and grows by 0.025 per burst call. It must stay above about 0.041,
    * or nextDouble's bound would fall below minRadius.
    */
   public double radius = 0.1;
   public double maxRadius = (double)1.0F;

   public FireGrenade(EntityType<? extends GrenadeEntity> entityType, Level world) {
      super(entityType, world);
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      Vec3 position = this.m_20318_(0.0F);
      if (this.hasBurst) {
         // The check runs before the add, so the radius can end slightly above maxRadius. For
         // example, 0.99 becomes 1.015.
         if (this.radius < this.maxRadius) {
            this.radius += 0.025;
         }

         double minRadius = (double)1.0F;
         // At radius 0.1 the bound is 2.3, and at 1.0 it is 22.1. After scaling by growth 0.1,
         // flames reach about 2.3 from the centre.
         double maximum = (double)22.0F * this.radius + 0.1;
         double probability;
         if (this.f_19853_.m_5776_()) {
            for(int i = 0; i < 10; ++i) {
               double value = ThreadLocalRandom.current().nextDouble(minRadius, maximum);
               value = (Math.random() < (double)0.5F ? value : -value) + this.f_19796_.nextDouble();
               // The angle only covers [0, π), and the random sign flip on value fills the other
               // half of the circle.
               double angle = this.f_19796_.nextDouble() * Math.PI;
               double x = Math.cos(angle) * value;
               double z = Math.sin(angle) * value;
               double growth = 0.1;
               // The probability variable serves as the 0.1 height offset here and as the box
               // growth factor of 2 below.
               probability = 0.1;
               this.f_19853_
                  .m_6493_(
                     ParticleTypes.f_123744_, true, position.f_82479_ + x * growth, position.f_82480_ + probability, position.f_82481_ + z * growth, 0.0, Math.random() < 0.05 ? 0.05 : (double)0.0F, (double)0.0F
                  );
               if (Math.random() < 0.1) {
                  this.f_19853_
                     .m_6493_(
                        ParticleTypes.f_123756_,
                        true,
                        position.f_82479_ + x * 0.1,
                        position.f_82480_ + probability,
                        position.f_82481_ + z * 0.1,
                        0.0,
                        Math.random() < 0.05 ? 0.05 : (double)0.0F,
                        (double)0.0F
                     );
               }
            }
         }

         if (!this.f_19853_.m_5776_() && this.owner != null) {
            probability = (double)2.0F;
            // The box grows by 2·radius on each side, which is 2 at full radius. Every living
            // entity in it takes 3 damage each call, and none is excluded.
            AABB aabb = this.m_142469_().m_82400_(probability * this.radius);
            this.f_19853_.m_45976_(LivingEntity.class, aabb).forEach((entity) -> entity.m_6469_(new FireDamageSource(this.owner), 3.0F));
         }

         if (this.m_20069_() && this.hasBurst) {
            this.m_146870_();
            this.f_19853_.m_7106_(ParticleTypes.f_123755_, position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
            if (this.f_19853_.m_5776_()) {
               this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }
         }
      } else if (Math.random() < 0.20000000298023224) {
         this.f_19853_.m_7106_(ParticleTypes.f_123744_, position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
      }

      if (this.lifeTicks-- <= 0) {
         this.m_146870_();
      }

   }

   @Override
   public void explode() {
      Vec3 position = this.m_20318_(0.0F);
      // Only the first explode call has any effect. The sounds play only where m_5776_ is true and
      // the grenade is not in water.
      if (!this.exploded) {
         if (!this.hasBurst) {
            this.hasBurst = true;
         }

         if (this.f_19853_.m_5776_() && !this.m_20069_()) {
            this.f_19853_
               .m_7785_(
                  position.f_82479_,
                  position.f_82480_,
                  position.f_82481_,
                  (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_FIRE_EXPLODE.get(),
                  SoundSource.BLOCKS,
                  3.0F,
                  1.0F,
                  false
               );
            this.f_19853_
               .m_7785_(
                  position.f_82479_,
                  position.f_82480_,
                  position.f_82481_,
                  (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_FIRE_BURN.get(),
                  SoundSource.BLOCKS,
                  1.0F,
                  1.0F,
                  false
               );
         }

         this.spawnBurstParticles();
         this.exploded = true;
      }

   }

   private void spawnBurstParticles() {
      if (this.f_19853_.m_5776_()) {
         Vec3 position = this.m_20318_(0.0F);
         double minRadius = (double)1.0F;
         // This runs at explode time, usually at radius 0.1, which gives a bound of 1.5. Each
         // value is divided by 5, so 1.2 gives 0.24, which serves as both a small offset and the
         // particle velocity.
         double maximum = (double)14.0F * this.radius + 0.1;
         this.f_19853_.m_6493_(ParticleTypes.f_123747_, true, position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);

         for(int i = 0; i < 40; ++i) {
            double value = ThreadLocalRandom.current().nextDouble(minRadius, maximum);
            value = (Math.random() < (double)0.5F ? value : -value) + this.f_19796_.nextDouble();
            value /= (double)5.0F;
            double angle = this.f_19796_.nextDouble() * Math.PI;
            double x = Math.cos(angle) * value;
            double z = Math.sin(angle) * value;
            this.f_19853_.m_6493_(ParticleTypes.f_123744_, true, position.f_82479_ + x * 0.1, position.f_82480_ + 0.1, position.f_82481_ + z * 0.1, x, 0.0, z);
         }
      }

   }

   @Override
   protected void onSettled() {
      this.hasStopped = true;
   }

   @Override
   public void m_7380_(CompoundTag nbt) {
      // maxRadius and lifeTicks are not written, so a loaded grenade restarts with 300 life and a
      // maxRadius of 1.0.
      super.m_7380_(nbt);
      nbt.m_128379_("hasBurst", this.hasBurst);
      nbt.m_128379_("hasStopped", this.hasStopped);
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
