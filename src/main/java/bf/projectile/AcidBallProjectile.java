/*
 * A thrown item projectile whose item is acid_ball. It drops acid particles at random as it moves
 * and deals 3 damage to any entity it hits. On a hit, when m_5776_ is false, it sends event byte
 * 3, removes itself and plays a splat sound. On the client, m_7822_ turns byte 3 into eight splat
 * particles.
 */
package bf.projectile;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class AcidBallProjectile extends ThrowableItemProjectile {
   public AcidBallProjectile(EntityType<? extends AcidBallProjectile> type, Level world) {
      super((EntityType)type, world);
   }

   @Override
   public void m_6075_() {
      super.m_6075_();
      // This gives a particle on about half of the calls, with zero velocity.
      if (Math.random() < (double)0.5F) {
         this.f_19853_.m_7106_((ParticleOptions)ModParticles.ACID_PARTICLE.get(), this.m_20185_(), this.m_20188_(), this.m_20189_(), (double)0.0F, (double)0.0F, (double)0.0F);
      }

   }

   @Override
   protected void m_5790_(@Nonnull EntityHitResult rayTraceResult) {
      super.m_5790_(rayTraceResult);
      this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12031_, SoundSource.AMBIENT, 1.0F, 1.0F);
      // This damage is added after super's entity-hit handling.
      rayTraceResult.m_82443_().m_6469_(DamageSource.m_19361_(this, null), 3.0F);
   }

   @Override
   protected void m_6532_(@Nonnull HitResult hitResult) {
      super.m_6532_(hitResult);
      if (!this.f_19853_.m_5776_()) {
         // The event is sent before m_146870_ so that it still uses the entity's current position.
         this.f_19853_.m_7605_(this, (byte)3);
         this.m_146870_();
         this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (SoundEvent)ModSounds.SOUND_ENTITY_ACID_BALL_SPLAT.get(), SoundSource.AMBIENT, 1.0F, 1.0F);
      }

   }

   @Nonnull
   public Item m_7881_() {
      return (Item)ModItems.acid_ball.get();
   }

   @Nonnull
   public Packet<?> m_5654_() {
      // Forge's spawning packet is used so that clients can create this entity.
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @OnlyIn(Dist.CLIENT)
   public void m_7822_(byte id) {
      // Other ids are ignored. All eight particles appear at one point with zero velocity.
      if (id == 3) {
         for(int value = 0; value < 8; ++value) {
            this.f_19853_.m_7106_((ParticleOptions)ModParticles.ACID_SPLAT_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), (double)0.0F, (double)0.0F, (double)0.0F);
         }
      }

   }
}
