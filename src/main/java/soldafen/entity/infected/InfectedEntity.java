/*
 * Runs a minigame mob that chases players and monkey bombs and shows its state through two synced
 * integers. The constructor picks a random variant that selects the model folder. skin mirrors a
 * charge counter: startCharge resets it, and m_6075_ raises it to getMaxProgress and lowers it
 * back to 0 on even ticks. getTexture combines both, so subclasses change their looks through
 * getModelName and getMaxProgress. m_8099_ adds only a look goal; melee and targeting goals come
 * from registerAttackGoals, which nothing here calls.
 */
package soldafen.entity.infected;

import bf.bomb.DamageHandler;
import app.explosive.MiniGameMob;
import app.gamemode.GameManager;
import app.gamemode.Match;
import soldafen.entity.monkey.MonkeyBombEntity;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class InfectedEntity extends MiniGameMob {
   /**
    * Synced model index; it is 0 from m_8097_ until the constructor sets it.
    */
   private static final EntityDataAccessor<Integer> variant;
   /**
    * Synced copy of progress, so clients can pick the matching texture.
    */
   private static final EntityDataAccessor<Integer> skin;
   public int progress = 0;
   /**
    * True from startCharge until progress has reached the maximum on an even tick.
    */
   private boolean charging = false;
   private int cooldown = 0;

   public InfectedEntity(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
      // nextInt(5) yields 0 to 4, giving model names generic0 to generic4 unless getModelName is
      // overridden.
      this.setVariant(level.m_5822_().nextInt(5));
   }

   /**
    * InfectedSpitter and InfectedStalker reuse these values; InfectedHound copies them with 6.0 in
    * place of 9.0.
    */
   public static AttributeSupplier.Builder createAttributes() {
      return Mob.m_21552_()
         .m_22268_(Attributes.f_22277_, 128.0)
         .m_22268_(Attributes.f_22281_, 9.0)
         .m_22268_(Attributes.f_22279_, 0.6)
         .m_22268_(Attributes.f_22276_, 100.0);
   }

   /**
    * Restarts from 0 even while an earlier charge is still decaying. With the base maximum of 2,
    * the following even ticks give 1, then 2, then charging is cleared, then 1, then 0.
    */
   public void startCharge() {
      this.charging = true;
      this.progress = 0;
   }

   public ResourceLocation getTexture() {
      return SoldaFen.resourceLocation(
         "textures/models/entities/infected/" + this.getModelName() + "/" + this.getSkin() + ".png"
      );
   }

   public boolean m_6779_(LivingEntity entity) {
      // A live monkey bomb passes. Players pass only when m_6084_ holds, f_19797_ is above 40,
      // and they are neither frozen nor spectating.
      if (entity instanceof MonkeyBombEntity) {
         return entity.m_6084_();
      } else if (entity.m_6084_() && entity.f_19797_ > 40) {
         if (entity instanceof Player player) {
            PlayerData playerData = PlayerDataCache.getPlayerData(player);
            return !playerData.isFrozen() && !playerData.isSpectator();
         } else {
            // Other entity types are rejected even when they pass m_6084_ and are older than 40.
            return false;
         }
      } else {
         return false;
      }
   }

   public void m_8032_() {
      super.m_8032_();
      // Same guard as in m_6075_, so the charge starts only where progress is advanced.
      if (!this.f_19853_.m_5776_()) {
         this.startCharge();
      }
   }

   protected SoundEvent m_7515_() {
      return (SoundEvent)ModSounds.SOUND_ENTITY_INFECTED_HURT.get();
   }

   protected SoundEvent m_7975_(@Nonnull DamageSource source) {
      return (SoundEvent)ModSounds.SOUND_ENTITY_INFECTED_HURT.get();
   }

   protected SoundEvent m_5592_() {
      return (SoundEvent)ModSounds.SOUND_ENTITY_INFECTED_DEATH.get();
   }

   public void m_6075_() {
      super.m_6075_();
      if (!this.f_19853_.m_5776_()) {
         // Returning here skips the counter and skin update for this tick.
         if (this.m_5448_() instanceof Player player && (PlayerDataCache.getPlayerData(player).isFrozen() || !player.m_6084_())) {
            this.m_6710_(null);
            return;
         }

         // Every other tick: count up to the maximum while charging, then count back down to zero
         if (this.f_19797_ % 2 == 0) {
            if (this.charging) {
               if (this.progress < this.getMaxProgress()) {
                  this.progress++;
               } else {
                  this.charging = false;
               }
            } else if (this.progress > 0) {
               this.progress--;
            }
         }

         // With variant 3 and progress 2, getTexture resolves to
         // textures/models/entities/infected/generic3/2.png.
         this.setSkin(this.progress);
      }
   }

   public void discardIfOrphaned() {
      super.discardIfOrphaned();
      // Notify the game every 20 calls
      if (this.cooldown-- <= 0) {
         this.cooldown = 20;
         Match minigame = this.game;
         // A null game fails instanceof, so it is skipped like any game that is not a
         // DamageHandler.
         if (minigame instanceof DamageHandler damageHandler) {
            damageHandler.onReset(this);
         }
      }
   }

   @Nonnull
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   /**
    * InfectedStalker calls this first and then defines its own entry.
    */
   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(variant, 0);
      this.f_19804_.m_135372_(skin, 0);
   }

   protected void m_8099_() {
      // Priority 8 ranks below the attack goals at 2 and 3 from registerAttackGoals.
      this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
   }

   public void registerAttackGoals(float speed) {
      // Speed is capped at 0.6, so 1.0 becomes 0.6 while 0.4 is kept.
      this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, Math.min(speed, 0.6F), true));
      Predicate<LivingEntity> targetPredicate = this.createTargetPredicate();
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 0, false, false, targetPredicate));
      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<MonkeyBombEntity>(this, MonkeyBombEntity.class, 0, false, false, targetPredicate));
   }

   public String getModelName() {
      return "generic" + this.getVariant();
   }

   public int getMaxProgress() {
      return 2;
   }

   public String getDefaultVariantName() {
      return "default";
   }

   public int getVariant() {
      return (Integer)this.f_19804_.m_135370_(variant);
   }

   public void setVariant(int variant) {
      this.f_19804_.m_135381_(InfectedEntity.variant, variant);
   }

   public int getSkin() {
      return (Integer)this.f_19804_.m_135370_(skin);
   }

   public void setSkin(int skin) {
      this.f_19804_.m_135381_(InfectedEntity.skin, skin);
   }

   @Nonnull
   public String m_6302_() {
      return ChatFormatting.RED + "Infected";
   }

   /**
    * Unlike m_6779_, this requires the player's Match from GameManager to equal this mob's game,
    * and it has no age or spectator test. A player in no game fails the null check before equals
    * runs.
    */
   public Predicate<LivingEntity> createTargetPredicate() {
      return livingEntity -> {
         if (livingEntity instanceof MonkeyBombEntity monkeyBomb) {
            return monkeyBomb.m_6084_();
         } else if (livingEntity instanceof Player player) {
            Match minigame = GameManager.getInstance().getGameFor(player);
            PlayerData playerData = PlayerDataCache.getPlayerData(player);
            return player.m_6084_() && !playerData.isFrozen() && minigame != null && minigame.equals(this.game);
         } else {
            return false;
         }
      };
   }

   static {
      variant = SynchedEntityData.m_135353_(InfectedEntity.class, EntityDataSerializers.f_135028_);
      skin = SynchedEntityData.m_135353_(InfectedEntity.class, EntityDataSerializers.f_135028_);
   }
}
