/*
 * A deployable that, on each burst from TimedDeployable, refills the guns of every player in
 * range. For each inventory stack whose item is a GunItem with ammo different from totalAmmo, it
 * sets the ammo to totalAmmo and sends one message and one sound. A player with three partly used
 * guns therefore gets three messages.
 */
package bf.projectile;

import com.cyvovia.soldafen.common.registry.ModSounds;

import app.gamemode.GameUtils;
import app.gamemode.Match;

import bf.gun.GunItem;

import java.util.function.Supplier;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.network.NetworkHooks;

public final class AmmoBagEntity extends TimedDeployable {
   public AmmoBagEntity(EntityType<? extends GrenadeEntity> entityType, Level level) {
      super(entityType, level);
   }

   @Override
   protected Supplier<SoundEvent> getBounceSound(Material material) {
      return ModSounds.SOUND_ITEM_MEDICALBAG_BOUNCE;
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   void applyEffect(Player player, Match<?, ?, ?> match) {
      for(ItemStack stack : player.m_150109_().f_35974_) {
         // The test uses !=, so ammo above totalAmmo is also reset. A player whose guns are all
         // full gets nothing.
         if (stack != null && !stack.m_41619_() && stack.m_41720_() instanceof GunItem gunItem && GunItem.getAmmo(stack) != gunItem.totalAmmo) {
            GunItem.setAmmo(stack, gunItem.totalAmmo);
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.ammobag.refill"));
            GameUtils.playSound(player, (SoundEvent)ModSounds.SOUND_MATCH_AMMOPOINT_REFILL.get(), 1.0F);
         }
      }

   }
}
