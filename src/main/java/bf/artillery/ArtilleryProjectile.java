/*
 * A projectile that starts either 1.5 above a throwing player or at a given point and explodes
 * through explode. On each m_8119_ call it scans down for the first block that fails m_45527_,
 * plays fallSound once when that block is close enough for the current drop rate, and repeats a
 * loop sound. After a delay it adds random jitter to its motion, and it explodes once its age
 * reaches getMaxLifeTicks. Entity hits and m_6532_ also lead to explode, except for spectator
 * players. Subclasses change the blast values, the lifetime and the drag, and may set a fall
 * sound; when fallSound is null, no fall sound plays.
 */
package bf.artillery;

import app.explosive.ExplosiveProjectile;
import app.explosive.Throwing;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ArtilleryProjectile extends ExplosiveProjectile implements Throwing {
   /**
    * The loop sound plays when this is 0 or less and then resets to 4. Starting from 0, it plays
    * on calls 1, 6, 11 and so on, which is every fifth call.
    */
   private int soundCooldown = 0;
   /**
    * The number of m_8119_ calls before jitter starts.
    */
   private int dragDelay = 20;
   /**
    * This is compared before its increment, so with the default limit of 60, call 61 is the first
    * to explode.
    */
   private int ageTicks = 0;
   /**
    * A latch that stops the fall sound from playing more than once.
    */
   private boolean fallSoundPlayed = false;
   /**
    * This stays null unless setFallSound is called.
    */
   private SoundEvent fallSound;

   public ArtilleryProjectile(EntityType<? extends ArtilleryProjectile> entityType, Level level) {
      super(entityType, level);
   }

   public void setFallSound(SoundEvent fallSound) {
      this.fallSound = fallSound;
   }

   @Override
   public void launch(Player player, double distance, ItemStack stack, float rotationYaw, float rotationPitch) {
      // This method uses the player's own m_146908_ and m_146909_ values and ignores its
      // rotationYaw and rotationPitch arguments.
      this.owner = player;
      this.stack = stack;
      double adjustedDistance = distance;
      // Falling throwers get a little extra lift, as in GrenadeEntity.launch. The value is
      // truncated to int before adding 7, so only a vertical motion of -0.08 or less goes
      // negative. For example, -0.1 gives -10 + 7 = -3 and adds 0.3, while -0.075 gives -7 + 7 = 0
      // and adds nothing.
      int offsetFactor = (int)(player.m_20184_().f_82480_ * (double)100.0F) + 7;
      if (offsetFactor < 0) {
         adjustedDistance += 0.3;
      }

      // Both the plain and the adjusted distance go to launch. The start point is 1.5 above the
      // value m_20318_(0.0F) returns.
      this.launch(player.m_20318_(0.0F).m_82520_((double)0.0F, (double)1.5F, (double)0.0F), player.m_146908_(), player.m_146909_(), distance, adjustedDistance);
   }

   @Override
   public void launchFrom(Vec3 vec3, double distance, ItemStack stack, float rotationYaw, float rotationPitch) {
      this.stack = stack;
      // This path sets no owner, and it passes the same distance twice, so there is no
      // falling-thrower lift.
      this.launch(vec3, rotationYaw, rotationPitch, distance, distance);
   }

   public boolean m_7337_(@Nonnull Entity entity) {
      // The result is false only for a player whose cached data marks them as a spectator. Every
      // other entity gives true.
      return entity instanceof Player player ? !PlayerDataCache.getPlayerData(player).isSpectator() : true;
   }

   @Override
   protected void m_5790_(@Nonnull EntityHitResult entityHitResult) {
      super.m_5790_(entityHitResult);
      // There is no explosion when the target's m_146910_ is true, and none when the target is a
      // spectator player.
      if (!entityHitResult.m_82443_().m_146910_()) {
         if (entityHitResult.m_82443_() instanceof Player player) {
            if (PlayerDataCache.getPlayerData(player).isSpectator()) {
               return;
            }
         }

         this.explode();
      }
   }

   @Override
   protected void m_8097_() {
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      Vec3 position = this.m_20318_(0.0F);
      // This is the drop since f_19791_, scaled by 20 and given a positive sign. For example, Y
      // 100 with f_19791_ 100.5 gives 10, so the fall sound fires once the first failing block is
      // within 15.
      double maxDropSpeed = -((this.m_20186_() - (double)this.f_19791_) * (double)20.0F);
      int distance = 0;
      // The scan goes down at most 150 blocks. If none of them fails m_45527_, distance stays 0,
      // which meets the fall-sound test whenever maxDropSpeed is 0 or more.
      for(int i = 0; i < 150; ++i) {
         BlockPos targetPos = new BlockPos(this.m_20185_(), this.m_20186_() - (double)i, this.m_20189_());
         if (!this.f_19853_.m_45527_(targetPos)) {
            distance = i;
            break;
         }
      }

      // Play the fall sound once, when the ground is about 1.5 seconds of fall away
      if (this.fallSound != null && (double)distance <= maxDropSpeed * 1.5 && !this.fallSoundPlayed) {
         this.fallSoundPlayed = true;
         this.f_19853_.m_7785_((double)position.f_82479_, (double)position.f_82480_, (double)position.f_82481_, this.fallSound, SoundSource.BLOCKS, 20.0F, 1.0F, false);
      }

      if (this.soundCooldown-- <= 0) {
         this.soundCooldown = 4;
         this.f_19853_
            .m_7785_(
               (double)position.f_82479_,
               (double)position.f_82480_,
               (double)position.f_82481_,
               (SoundEvent)ModSounds.SOUND_ENTITY_PROJECTILE_ROCKET_LOOP.get(),
               SoundSource.NEUTRAL,
               1.5F,
               1.0F,
               false
            );
      }

      if (this.dragDelay > 0) {
         --this.dragDelay;
      } else if (this.usesDrag()) {
         // nextInt(20) gives an x jitter from -0.1 to 0.09. nextInt(10) gives a y and z jitter
         // from -0.05 to 0.04. Because of these ranges, the jitter leans slightly negative.
         this.m_20256_(
            this.m_20184_()
               .m_82520_(
                  -0.1 + 0.01 * (double)this.f_19853_.m_5822_().nextInt(20),
                  -0.05 + 0.01 * (double)this.f_19853_.m_5822_().nextInt(10),
                  -0.05 + 0.01 * (double)this.f_19853_.m_5822_().nextInt(10)
               )
         );
      }

      // The exploded check keeps this timeout from exploding a second time.
      if (this.ageTicks++ >= this.getMaxLifeTicks() && !this.exploded) {
         this.explode();
      }

      if (this.f_19853_.m_5776_()) {
         int particleCount = 10;
         // All ten particles share one random velocity for this call and spawn at the same
         // position.
         float random = -0.05F + 0.01F * (float)this.f_19853_.m_5822_().nextInt(10);
         float random2 = -0.05F + 0.01F * (float)this.f_19853_.m_5822_().nextInt(10);
         float random3 = -0.05F + 0.01F * (float)this.f_19853_.m_5822_().nextInt(10);

         for(int p = 0; p < particleCount; ++p) {
            this.f_19853_.m_6493_(ParticleTypes.f_123796_, true, (double)position.f_82479_, (double)position.f_82480_, (double)position.f_82481_, (double)random, (double)random2, (double)random3);
         }
      }
   }

   public int getMaxLifeTicks() {
      return 60;
   }

   @Override
   public boolean shouldDetonate() {
      return true;
   }

   @Override
   public int getBlastRadius() {
      return 1;
   }

   @Override
   public Vec2 getDamageRange() {
      return new Vec2(0.1F, 1.5F);
   }

   @Override
   protected void m_6532_(HitResult hitResult) {
      super.m_6532_(hitResult);
      // The motion is zeroed before the explosion. A hit after an earlier explosion only stops the
      // projectile.
      this.m_20334_((double)0.0F, (double)0.0F, (double)0.0F);
      if (!this.exploded) {
         this.explode();
      }
   }

   /**
    * When this is true, jitter starts once dragDelay reaches 0. ArtilleryShell turns it off.
    */
   protected boolean usesDrag() {
      return true;
   }
}
