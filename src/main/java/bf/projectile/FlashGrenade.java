/*
 * A grenade whose explode only sets exploded. After that, where m_5776_ is false, about 5% of
 * m_8119_ calls spawn a particle and send a BulletSpawnPacket for gun at the grenade's position to
 * every ServerPlayer in the level. Separately, fuseTicks counts down from 400. At zero it plays
 * the flash sound and particle where m_5776_ is true, then removes itself. gun defaults to
 * gun_thompson, can be replaced through setGun, and is saved under "gun".
 */
package bf.projectile;

import app.network.BulletSpawnPacket;
import app.network.PacketHandler;

import bf.gun.GunItem;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public final class FlashGrenade extends GrenadeEntity {
   /**
    * Because of the post-decrement, removal happens on call 401.
    */
   public int fuseTicks = 400;
   public boolean hasStopped = false;
   private GunItem gun = (GunItem)ModItems.gun_thompson.get();

   public FlashGrenade(EntityType<? extends GrenadeEntity> entityType, Level level) {
      super(entityType, level);
   }

   public GunItem getGun() {
      return this.gun;
   }

   /**
    * This returns this so that it can follow construction in a chain.
    */
   public FlashGrenade setGun(GunItem gun) {
      this.gun = gun;
      return this;
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      Vec3 position = this.m_20318_(0.0F);
      if (this.exploded && Math.random() < 0.05) {
         GunItem gun = this.getGun();
         // A null gun stops the packets but not the particle check.
         if (gun != null && !this.f_19853_.m_5776_()) {
            this.f_19853_.m_7106_(ParticleTypes.f_123758_, position.f_82479_, position.f_82480_ + 0.25, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
            // One packet is built and the same object goes to every player, whatever their
            // distance.
            BulletSpawnPacket packet = new BulletSpawnPacket(new ItemStack(gun), position.f_82479_, position.f_82480_, position.f_82481_, 0, false);

            for(Player players : this.f_19853_.m_6907_()) {
               if (players instanceof ServerPlayer) {
                  ServerPlayer serverPlayer = (ServerPlayer)players;
                  PacketHandler.sendToPlayer(packet, serverPlayer);
               }
            }
         }
      }

      // The fuse counts down whether or not explode has run.
      if (this.fuseTicks-- <= 0) {
         if (this.f_19853_.m_5776_()) {
            this.f_19853_
               .m_6493_(ParticleTypes.f_123813_, true, position.f_82479_, position.f_82480_ + 0.25, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
            this.f_19853_
               .m_7785_(
                  position.f_82479_,
                  position.f_82480_,
                  position.f_82481_,
                  (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_FLASH_EXPLODE.get(),
                  SoundSource.BLOCKS,
                  3.0F,
                  2.0F,
                  false
               );
         }

         this.m_146870_();
      }

   }

   @Override
   public void explode() {
      // This does nothing beyond the flag, and later calls change nothing.
      if (!this.exploded) {
         this.exploded = true;
      }
   }

   @Override
   protected void onSettled() {
      this.hasStopped = true;
   }

   @Override
   public void m_7380_(CompoundTag nbt) {
      super.m_7380_(nbt);
      nbt.m_128379_("hasStopped", this.hasStopped);
      // The gun's stack goes into its own "gun" compound, so its "id" does not replace the
      // entity's. The loaded item must be a GunItem, or the cast in m_7378_ throws.
      nbt.m_128365_("gun", new ItemStack(this.gun).m_41739_(new CompoundTag()));
   }

   @Override
   public void m_7378_(CompoundTag nbt) {
      super.m_7378_(nbt);
      this.hasStopped = nbt.m_128471_("hasStopped");
      ItemStack is = ItemStack.m_41712_(nbt.m_128469_("gun"));
      this.gun = (GunItem)is.m_41720_();
   }
}
