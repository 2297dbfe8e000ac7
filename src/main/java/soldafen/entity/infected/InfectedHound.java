/*
 * Keeps every InfectedEntity behaviour but has its own attribute set, display name and a bark for
 * m_7515_. m_7975_ and m_5592_ keep the base hurt and death sounds.
 */
package soldafen.entity.infected;

import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class InfectedHound extends InfectedEntity {
   public InfectedHound(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
   }

   /**
    * Matches InfectedEntity.createAttributes except for the second value, which is 6.0 instead of
    * 9.0.
    */
   public static AttributeSupplier.Builder createAttributes2() {
      return Mob.m_21552_()
         .m_22268_(Attributes.f_22277_, 128.0)
         .m_22268_(Attributes.f_22281_, 6.0)
         .m_22268_(Attributes.f_22279_, 0.6)
         .m_22268_(Attributes.f_22276_, 100.0);
   }

   protected SoundEvent m_7515_() {
      return (SoundEvent)ModSounds.SOUND_ENTITY_INFECTED_DOG_BARK.get();
   }

   @Nonnull
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Nonnull
   public String m_6302_() {
      // Uses the same red prefix as the base name.
      return ChatFormatting.RED + "Infected Hound";
   }
}
