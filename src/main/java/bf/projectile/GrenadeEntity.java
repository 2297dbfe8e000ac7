/*
 * Implements a thrown grenade entity that keeps its displayed item, fuse count and fuse limit in
 * synced entity data. launch aims it from the thrower and sets the fuse limit. From then on
 * m_8119_ runs each tick: it damps motion, counts the fuse up to the limit and calls explode().
 * Meanwhile m_6532_ reflects motion off struck block faces and passes to onBlockBounce for sounds.
 * onFirstTick, onSettled and getBounceSound are the hooks that subclasses override, and the fuse
 * and bounce counts are written and read back by m_7380_ and m_7378_.
 */
package bf.projectile;

import app.explosive.ExplosiveProjectile;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;

public class GrenadeEntity extends ExplosiveProjectile implements ItemSupplier {
   private static final EntityDataAccessor<ItemStack> itemData;
   private static final EntityDataAccessor<Integer> fuseTicksData;
   private static final EntityDataAccessor<Integer> fuseLimitData;
   private final boolean sticky = false;
   /**
    * Only hits on an UP face raise this count; once it passes 4, bounce sounds stop and m_8119_
    * strips horizontal motion.
    */
   protected int bounceCount = 0;
   /**
    * Cleared at the first call of onBlockBounce, so onFirstTick runs once per entity, and it runs
    * on a bounce rather than on a tick.
    */
   private boolean firstTick = true;
   private boolean landed = false;
   /**
    * Set to 4 when a bounce sound plays and lowered by one per m_8119_ call, so bounce sounds are
    * at least four ticks apart.
    */
   private int soundCooldown = 0;

   public GrenadeEntity(EntityType<? extends GrenadeEntity> entityType, Level world) {
      super(entityType, world);
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   public GrenadeEntity setItem(Item item) {
      this.f_19804_.m_135381_(itemData, new ItemStack(item));
      return this;
   }

   /**
    * Owner and stack are set before the five-argument launch, and the fuse limit is written last,
    * replacing the default of 28 from m_8097_.
    */
   public void launch(Player shooter, double power, int fuseLimit, ItemStack thrown) {
      this.owner = shooter;
      this.stack = thrown;
      double downAmount = power;
      // Falling throwers get a little extra lift on the throw
      if ((int)(shooter.m_20184_().f_82480_ * 100.0) + 7 < 0) {
         downAmount = power + 0.3;
      }

      // The start point is shooter.m_20318_(0.0F) shifted by (0, 1.5, 0) through m_82520_, and yaw
      // and pitch come from the shooter.
      this.launch(shooter.m_20318_(0.0F).m_82520_(0.0, 1.5, 0.0), shooter.m_146908_(), shooter.m_146909_(), power, downAmount);
      this.setFuseLimit(fuseLimit);
   }

   @Override
   public void m_8097_() {
      super.m_8097_();
      // These defaults hold until setItem, setFuseLimit or m_7378_ change them; a limit of -1
      // switches the fuse off in m_8119_.
      this.f_19804_.m_135372_(itemData, new ItemStack((ItemLike)ModItems.grenade_frag_mk2.get()));
      this.f_19804_.m_135372_(fuseTicksData, 0);
      this.f_19804_.m_135372_(fuseLimitData, 28);
   }

   @OnlyIn(Dist.CLIENT)
   public void m_6001_(double xmomentum, double ymomentum, double zmomentum) {
      this.m_20334_(xmomentum, ymomentum, zmomentum);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      if (SoldaFen.isClientSide()) {
         this.spawnTrail();
      }

      Vec3 move = this.m_20184_();
      // Components must be exactly zero, and onSettled is called on every tick this holds, not
      // only the first.
      if (this.m_20096_() && move.f_82479_ == (double)0.0F && move.f_82480_ == (double)0.0F && move.f_82481_ == (double)0.0F) {
         this.landed = true;
         this.onSettled();
      }

      // Both calls use the components read before this line, so when m_20096_ is true the second
      // call replaces the first: for example x = 1.0 ends at 0.7 rather than 0.98, and y is
      // multiplied by about 1.7.
      this.m_20334_(move.f_82479_ * (double)0.98F, move.f_82480_ * (double)0.98F, move.f_82481_ * (double)0.98F);
      if (this.m_20096_()) {
         this.m_20334_(move.f_82479_ * (double)0.7F, move.f_82480_ * 1.699999988079071, move.f_82481_ * (double)0.7F);
      }

      // The short-circuit means a limit of -1 also freezes the counter. With a limit of 28, the
      // counter goes 1, 2, … and reaches 28 on the 28th tick; explode() is then reached again on
      // every later tick, because the counter keeps rising.
      if (this.getFuseLimit() != -1 && this.tickFuse() >= this.getFuseLimit()) {
         this.explode();
      }

      if (this.soundCooldown > 0) {
         --this.soundCooldown;
      }

      // After enough bounces only vertical motion is kept
      if (this.bounceCount > 4) {
         // This also replaces the damped vertical value set above with the one read at the start
         // of the tick.
         this.m_20334_((double)0.0F, move.f_82480_, (double)0.0F);
      }

   }

   @Override
   public boolean shouldDetonate() {
      return false;
   }

   @Override
   public int getBlastRadius() {
      return 0;
   }

   @Override
   public Vec2 getDamageRange() {
      return new Vec2(0.0F, 0.0F);
   }

   @Override
   protected float getExplosionPower() {
      return 4.5F;
   }

   /**
    * Only the component normal to the struck face is flipped and scaled by 0.25: falling at y =
    * -0.8 onto an UP face gives 0.2 and one more bounceCount, while a wall hit on NORTH or SOUTH
    * turns z = 0.4 into -0.1.
    */
   @Override
   protected void m_6532_(HitResult result) {
      if (result instanceof BlockHitResult) {
         BlockHitResult blockHitResult = (BlockHitResult)result;
         if (result.m_6662_().equals(HitResult.Type.BLOCK)) {
            Direction face = blockHitResult.m_82434_();
            Vec3 vec3 = this.m_20184_();
            double x = vec3.f_82479_;
            double y = vec3.f_82480_;
            double z = vec3.f_82481_;
            float damping = this.getBounceDamping();
            switch (face) {
               case NORTH:
                  this.m_20334_(x, y, (double)(-damping) * z);
                  break;
               case EAST:
                  this.m_20334_((double)(-damping) * x, y, z);
                  break;
               case SOUTH:
                  this.m_20334_(x, y, (double)(-damping) * z);
                  break;
               case WEST:
                  this.m_20334_((double)(-damping) * x, y, z);
                  break;
               case UP:
                  this.m_20334_(x, (double)(-damping) * y, z);
                  ++this.bounceCount;
                  break;
               case DOWN:
                  this.m_20334_(x, (double)(-damping) * y, z);
            }

            // After the fifth UP-face hit, later collisions still reflect motion but skip
            // onFirstTick and the bounce sound.
            if (this.bounceCount <= 4) {
               this.onBlockBounce(blockHitResult);
            }

         }
      }
   }

   private float getBounceDamping() {
      return 0.25F;
   }

   protected void onBlockBounce(BlockHitResult blockHitResult) {
      Material material = this.f_19853_.m_8055_(blockHitResult.m_82425_()).m_60767_();
      Vec3 speed = this.m_20184_();
      if (this.firstTick) {
         this.onFirstTick();
         this.firstTick = false;
      }

      // A sound needs some nonzero motion, m_20096_ false and an expired cooldown.
      if ((speed.f_82479_ != (double)0.0F || speed.f_82480_ != (double)0.0F || speed.f_82481_ != (double)0.0F) && !this.m_20096_() && this.soundCooldown <= 0) {
         this.soundCooldown = 4;
         this.f_19853_.m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), (SoundEvent)this.getBounceSound(material).get(), SoundSource.BLOCKS, 1.0F, 3.0F, false);
      }

   }

   /**
    * Two specific materials map to the metal and wood sounds; any other material falls back to the
    * dirt sound.
    */
   protected Supplier<SoundEvent> getBounceSound(Material material) {
      RegistryObject sound;
      if (material.equals(Material.f_76279_)) {
         sound = ModSounds.SOUND_ITEM_GRENADE_BOUNCE_METAL;
      } else if (material.equals(Material.f_76320_)) {
         sound = ModSounds.SOUND_ITEM_GRENADE_BOUNCE_WOOD;
      } else {
         sound = ModSounds.SOUND_ITEM_GRENADE_BOUNCE_DIRT;
      }

      return sound;
   }

   protected void onFirstTick() {
   }

   protected void onSettled() {
   }

   @Override
   public void m_7380_(CompoundTag nbt) {
      super.m_7380_(nbt);
      // Only the fuse count and bounce count go into the tag; the fuse limit and item come back
      // from m_8097_ defaults on load.
      nbt.m_128405_("fuse", this.getFuseTicks());
      nbt.m_128405_("bounceCount", this.bounceCount);
   }

   @Override
   public void m_7378_(CompoundTag nbt) {
      super.m_7378_(nbt);
      this.setFuseTicks(nbt.m_128451_("fuse"));
      this.bounceCount = nbt.m_128451_("bounceCount");
   }

   public boolean m_7337_(@Nonnull Entity target) {
      return false;
   }

   public void spawnTrail() {
      // Reached from m_8119_ only when SoldaFen.isClientSide() is true, and the particle sits at
      // the entity position plus the m_20192_ height.
      this.f_19853_.m_6493_(ParticleTypes.f_123762_, true, this.m_20185_(), this.m_20186_() + (double)this.m_20192_(), this.m_20189_(), (double)0.0F, (double)0.0F, (double)0.0F);
   }

   public int tickFuse() {
      // Writes count + 1 into the synced data and reads it back, so the caller sees the new value.
      this.f_19804_.m_135381_(fuseTicksData, this.getFuseTicks() + 1);
      return (Integer)this.f_19804_.m_135370_(fuseTicksData);
   }

   public int getFuseTicks() {
      return (Integer)this.f_19804_.m_135370_(fuseTicksData);
   }

   public void setFuseTicks(int fuse) {
      this.f_19804_.m_135381_(fuseTicksData, fuse);
   }

   public int getFuseLimit() {
      return (Integer)this.f_19804_.m_135370_(fuseLimitData);
   }

   public void setFuseLimit(int fuse) {
      this.f_19804_.m_135381_(fuseLimitData, fuse);
   }

   public ItemStack getThrowerItem() {
      return this.stack;
   }

   public double getExplosionRadius() {
      return (double)4.0F;
   }

   public ItemStack m_7846_() {
      return (ItemStack)this.f_19804_.m_135370_(itemData);
   }

   static {
      // Each accessor is registered against GrenadeEntity once, here, before m_8097_ defines
      // values for it.
      itemData = SynchedEntityData.m_135353_(GrenadeEntity.class, EntityDataSerializers.f_135033_);
      fuseTicksData = SynchedEntityData.m_135353_(GrenadeEntity.class, EntityDataSerializers.f_135028_);
      fuseLimitData = SynchedEntityData.m_135353_(GrenadeEntity.class, EntityDataSerializers.f_135028_);
   }
}
