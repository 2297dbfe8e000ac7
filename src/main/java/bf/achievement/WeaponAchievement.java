/*
 * An achievement for landing a set number of qualifying hits with particular guns. Each canUnlock
 * call counts one event from a Player attacker whose main-hand item is one of the listed GunItems.
 * The count is stored as a per-match GlobalStat for that attacker. The method returns true only on
 * the call where the stat reaches count exactly.
 */
package bf.achievement;

import app.damage.BulletDamageSource;
import app.gamemode.GameUtils;
import app.gamemode.GlobalStat;
import app.gamemode.Match;
import bf.gun.GunItem;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public final class WeaponAchievement extends Achievement {
   private final String suffix;
   private final boolean headshotOnly;
   private final int count;
   private final ObjectList<GunItem> weapons;

   public WeaponAchievement(int id, String title, String description, String suffix, boolean headshotOnly, int count, GunItem[] weapons) {
      super(id, title, description);
      this.suffix = suffix;
      this.headshotOnly = headshotOnly;
      this.count = count;
      this.weapons = new ObjectArrayList<>(weapons);
   }

   @Override
   public boolean canUnlock(Player player, DamageSource source, Match<?, ?, ?> match) {
      if (source.m_7639_() instanceof Player attacker) {
         // When headshotOnly is set, a bullet that is not a headshot returns before anything is
         // counted. Sources that are not BulletDamageSource skip this check.
         if (source instanceof BulletDamageSource bullet && (this.headshotOnly && !bullet.isHeadshot())) {
            return false;
         }

         // The stat name joins suffix and the flag, for example suffix "ak" gives
         // "achievement_ks_ak_true" or "achievement_ks_ak_false". Headshot and any-hit variants
         // with the same suffix therefore keep separate counters.
         GlobalStat stat = new GlobalStat("achievement_ks_" + this.suffix + "_" + this.headshotOnly);
         if (!(attacker.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof GunItem gun) || !this.weapons.contains(gun)) {
            return false;
         }

         GameUtils.incrementStat(match, attacker.m_6302_(), stat);
         // Uses == rather than >=, so once the counter passes count, later calls return false.
         return GameUtils.getStat(match, attacker.m_6302_(), stat) == this.count;
      }

      return false;
   }
}
