/*
 * A base class for deployables that, once explode sets hasBurst, call applyEffect for every Player
 * in a box around them. This happens at most once every 81 calls, and only while GameManager finds
 * a match for the owner. After two bounces the object is held at f_19790_/f_19791_/f_19792_ with
 * zero motion. Where m_5776_ is false, horizontal motion is damped each call. activeTimer removes
 * it after 1200 calls in every case. Subclasses supply applyEffect.
 */
package bf.projectile;

import com.cyvovia.soldafen.common.registry.ModSounds;

import app.gamemode.GameManager;
import app.gamemode.Match;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public abstract class TimedDeployable extends GrenadeEntity {
   public boolean hasBurst = false;
   public boolean hasStopped = false;
   /**
    * Because of the post-decrement, removal happens on call 1201.
    */
   public int activeTimer = 1200;
   /**
    * This starts at 0, so the first burst happens on the first eligible call. After that it resets
    * to 80 and counts down to 0 again, giving 81 calls between bursts.
    */
   public int burstCooldown = 0;
   public double burstRadius = (double)1.5F;

   public TimedDeployable(EntityType<? extends GrenadeEntity> entityType, Level level) {
      super(entityType, level);
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      // Once this holds, every call zeroes the motion and moves the object back to the
      // f_19790_/f_19791_/f_19792_ position.
      if (this.bounceCount >= 2) {
         this.m_20334_((double)0.0F, (double)0.0F, (double)0.0F);
         this.m_6021_(this.f_19790_, this.f_19791_, this.f_19792_);
      }

      if (!this.f_19853_.m_5776_()) {
         // x and z are multiplied by 0.75 each call while y is kept. For example, 0.4 becomes 0.3
         // and then 0.225.
         this.m_20256_(this.m_20184_().m_82542_((double)0.75F, (double)1.0F, (double)0.75F));
         Match<?, ?, ?> match = GameManager.getInstance().getGameFor(this.owner);
         // Because of short-circuiting, the countdown only runs after hasBurst is set. It also
         // runs while match is null, so it can go negative and then fire as soon as a match is
         // found.
         if (this.hasBurst && this.burstCooldown-- <= 0 && match != null) {
            this.burstCooldown = 80;
            AABB aabb = this.m_142469_().m_82400_(this.burstRadius);
            this.f_19853_.m_45976_(Player.class, aabb).forEach((player) -> this.applyEffect(player, match));
         }
      }

      if (this.activeTimer-- <= 0) {
         this.m_146870_();
      }

   }

   @Override
   protected Supplier<SoundEvent> getBounceSound(Material material) {
      return ModSounds.SOUND_ITEM_MEDICALBAG_BOUNCE;
   }

   @Override
   public void explode() {
      if (!this.exploded) {
         if (!this.hasBurst) {
            this.hasBurst = true;
         }

         this.exploded = true;
      }
   }

   /**
    * This is called once per player in the box on each burst, where m_5776_ is false, with the
    * owner's match.
    */
   abstract void applyEffect(Player player, Match<?, ?, ?> match);

   @Override
   public void spawnTrail() {
   }

   @Override
   protected void onSettled() {
      this.hasStopped = true;
   }

   @Override
   public void m_7380_(CompoundTag nbt) {
      // burstCooldown and burstRadius are not saved, so after a load the first burst can come at
      // once.
      super.m_7380_(nbt);
      nbt.m_128379_("hasBurst", this.hasBurst);
      nbt.m_128379_("hasStopped", this.hasStopped);
      nbt.m_128405_("activeTimer", this.activeTimer);
   }

   @Override
   public void m_7378_(CompoundTag nbt) {
      super.m_7378_(nbt);
      this.hasBurst = nbt.m_128471_("hasBurst");
      this.hasStopped = nbt.m_128471_("hasStopped");
      this.activeTimer = nbt.m_128451_("activeTimer");
   }
}
