/*
 * Makes the timed deployable a medical bag with its own bounce sound. Through applyEffect it heals
 * a player who is below full by 5.0 and credits the bag's owner when that player is a teammate.
 * healCounts, keyed by entity id, caps the score the owner can earn from one teammate at three
 * heals.
 */
package bf.projectile;

import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.Team2;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import java.util.function.Supplier;

import renvavik.PopupMessage;
import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.network.NetworkHooks;

public final class MedicalBag extends TimedDeployable {
   /**
    * Counts live only in this instance, as they are neither saved nor shared between bags.
    */
   private final Int2IntMap healCounts = new Int2IntOpenHashMap();

   public MedicalBag(EntityType<? extends GrenadeEntity> entityType, Level world) {
      super(entityType, world);
   }

   @Override
   public Packet<?> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   protected Supplier<SoundEvent> getBounceSound(Material material) {
      return ModSounds.SOUND_ITEM_MEDICALBAG_BOUNCE;
   }

   @Override
   void applyEffect(Player player, Match<?, ?, ?> match) {
      // A player whose m_21223_ already reaches m_21233_ gets no sound, score, popup or heal.
      if (player.m_21223_() < player.m_21233_()) {
         GameUtils.playSound(player, (SoundEvent)ModSounds.SOUND_ITEM_MEDICALBAG_HEAL.get(), 1.0F);
         Team2 playerTeam = match.getGamemode().getPlayerTeam(player);
         Team2 bagTeam = match.getGamemode().getPlayerTeam(this.owner);
         if (playerTeam != null && playerTeam.equals(bagTeam)) {
            // Score is skipped when the owner uses their own bag. Once an id has three recorded
            // heals, say on the fourth heal, no score is awarded, but the popup still shows and
            // the count keeps growing.
            if (!player.equals(this.owner) && this.canHealAgain(player.m_142049_())) {
               GameUtils.incrementStat(match, this.owner, Gamemode.scorePopup, 1);
            }

            GameUtils.showPopup(this.owner, new PopupMessage(new TranslatableComponent("bf.popup.message.medicalbag.playerhealed").m_130940_(ChatFormatting.GREEN), 40));
            this.recordHeal(player.m_142049_());
         }

         // This runs whether or not the teams match, so players outside the owner's team are
         // healed too.
         player.m_5634_(5.0F);
         player.m_6352_(new TranslatableComponent("bf.message.gamemode.medicalbag.heal"), Util.f_137441_);
      }

   }

   public void recordHeal(int id) {
      int count = this.healCounts.containsKey(id) ? this.healCounts.get(id) : 0;
      this.healCounts.put(id, count + 1);
   }

   public boolean canHealAgain(int id) {
      // Under three means a teammate healed 0, 1 or 2 times still earns the owner a point.
      return !this.healCounts.containsKey(id) || this.healCounts.get(id) < 3;
   }
}
