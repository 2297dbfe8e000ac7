/*
 * Adds a fuse to the infected mob. A melee hit that m_7327_ reports as landed sets the synced
 * ignited flag, and from then on each m_8119_ call while m_6084_ holds calls m_6858_(true) and may
 * spawn particles. The flag is saved and reloaded under the "ignited" key, and nothing here clears
 * it. With a maximum progress of 0 the charge ramp ends at once, so skin stays 0.
 */
package soldafen.entity.infected;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class InfectedStalker extends InfectedEntity {
   /**
    * Synced so clients see the same flag; it is false by default from m_8097_.
    */
   private static final EntityDataAccessor<Boolean> ignited = SynchedEntityData.m_135353_(InfectedStalker.class, EntityDataSerializers.f_135035_);

   public InfectedStalker(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
   }

   public static AttributeSupplier.Builder createAttributes4() {
      return InfectedEntity.createAttributes();
   }

   public boolean isIgnited() {
      return (Boolean)this.f_19804_.m_135370_(ignited);
   }

   public void ignite() {
      this.f_19804_.m_135381_(ignited, true);
   }

   public void spawnFuseParticles() {
      Vec3 vec3 = this.m_146892_();
      // A 0.2 chance per call gives about one particle every five calls, placed at m_146892_ with
      // zero speed.
      if (Math.random() < 0.2) {
         this.f_19853_
            .m_7106_(ParticleTypes.f_123756_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0.0, 0.0, 0.0);
      }
   }

   public void m_8119_() {
      // A stalker failing m_6084_ skips the fuse step even if it is ignited.
      if (this.m_6084_() && this.isIgnited()) {
         this.m_6858_(true);
         this.spawnFuseParticles();
      }

      super.m_8119_();
   }

   public boolean m_7327_(@Nonnull Entity entity) {
      boolean attack = super.m_7327_(entity);
      if (attack) {
         // Only a hit that super reports as landed calls m_20254_(3) on the target and ignites
         // this mob.
         entity.m_20254_(3);
         this.ignite();
      }

      return attack;
   }

   public void m_7380_(@Nonnull CompoundTag tag) {
      super.m_7380_(tag);
      tag.m_128379_("ignited", this.isIgnited());
   }

   public void m_7378_(@Nonnull CompoundTag tag) {
      super.m_7378_(tag);
      // A stored false leaves the default from m_8097_ in place.
      if (tag.m_128471_("ignited")) {
         this.ignite();
      }
   }

   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(ignited, false);
   }

   public String getModelName() {
      return "stalker";
   }

   public int getMaxProgress() {
      // With 0, the first even tick after startCharge clears charging without raising progress, so
      // skin stays 0.
      return 0;
   }

   public void registerAttackGoals(float speed) {
      super.registerAttackGoals(speed);
   }

   protected void m_8099_() {
      super.m_8099_();
      this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
   }

   @Nonnull
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Nonnull
   public String m_6302_() {
      return ChatFormatting.RED + "Infected Stalker";
   }
}
