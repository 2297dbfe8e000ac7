/*
 * Adds a ranged acid-ball attack to the infected mob. registerAttackGoals keeps the base melee and
 * target goals and adds a RangedAttackGoal ahead of them, and its shots land in m_6504_. Each shot
 * restarts the charge, and the larger maximum of 4 gives the spitter model a longer skin ramp.
 */
package soldafen.entity.infected;

import bf.projectile.AcidBallProjectile;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class InfectedSpitter extends InfectedEntity implements RangedAttackMob {
   public InfectedSpitter(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
   }

   public static AttributeSupplier.Builder createAttributes3() {
      return InfectedEntity.createAttributes();
   }

   public String getModelName() {
      return "spitter";
   }

   /**
    * From a fresh charge, skin climbs through 1 to 4 on four even ticks, then falls back the same
    * way after charging clears.
    */
   public int getMaxProgress() {
      return 4;
   }

   public void registerAttackGoals(float speed) {
      super.registerAttackGoals(speed);
      // Priority 1 ranks the ranged goal ahead of melee at 2, and speed is capped at 0.6 as in the
      // base.
      this.f_21345_.m_25352_(1, new RangedAttackGoal(this, Math.min(speed, 0.6F), 50, 10.0F));
   }

   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
   }

   public void m_6504_(@Nonnull LivingEntity livingEntity, float power) {
      // The charge starts before the projectile check, so the skin ramp runs even if no projectile
      // is made.
      this.startCharge();
      AcidBallProjectile acidBallEntity = (AcidBallProjectile)((EntityType)ModEntities.ACID_BALL_ENTITY.get()).m_20615_(this.f_19853_);
      if (acidBallEntity != null) {
         acidBallEntity.m_6021_(this.m_20185_(), this.m_20188_(), this.m_20189_());
         // Aim a little below the target's eyes and arc the shot upward with horizontal distance
         double targetY = livingEntity.m_20188_() - 1.1F;
         double deltaX = livingEntity.m_20185_() - this.m_20185_();
         double deltaY = targetY - acidBallEntity.m_20186_();
         double deltaZ = livingEntity.m_20189_() - this.m_20189_();
         // Example: a target 8 blocks away along x only gives deltaX 8 and deltaZ 0, so sqrt(64)
         // times 0.2 adds 1.6 to deltaY.
         acidBallEntity.m_6686_(deltaX, deltaY + Mth.m_14116_((float)(deltaX * deltaX + deltaZ * deltaZ)) * 0.2F, deltaZ, 0.8F, 1.0F);
         this.f_19853_.m_7967_(acidBallEntity);
         // Pitch is 0.8 plus 0.05 times a value from 0 to 3, so it is 0.80, 0.85, 0.90 or 0.95.
         this.m_5496_(
            (SoundEvent)ModSounds.SOUND_ENTITY_INFECTED_SPITTER_SPIT.get(), 1.5F, 0.8F + 0.05F * this.f_19796_.nextInt(4)
         );
      }
   }

   @Nonnull
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Nonnull
   public String m_6302_() {
      return ChatFormatting.RED + "Infected Spitter";
   }
}
