/*
 * Declares the built-in achievements as constants, each registered by id through the Achievement
 * constructor. Ids are grouped in blocks: 0–3 headshot totals, 20–24 kill totals, 30–34 death
 * totals, 40–42 mode wins, 50 prestige, 60–69 crate and booster actions, and 80–81 hidden ones.
 * Numbers outside these blocks are left free.
 */
package bf.achievement;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public final class Achievements {
   /**
    * Must stay above every constant below it. Static fields initialize in textual order, and each
    * Achievement constructor puts itself into this map; if the map were declared later, it would
    * still be null when those constructors run.
    */
   public static final Int2ObjectMap<Achievement> ACHIEVEMENTS_BY_ID = new Int2ObjectOpenHashMap<>();
   public static final Achievement BOOM_HEADSHOT = new Achievement(0, "Boom, Headshot", "Get 10 headshots");
   public static final Achievement MELON_SPLITTER = new Achievement(1, "Melon-splitter", "Get 30 headshots");
   public static final Achievement SKULL_SPLODER = new Achievement(2, "Skull-sploder", "Get 60 headshots");
   public static final Achievement SCALPED = new Achievement(3, "Scalped", "Get 100 headshots");
   public static final Achievement CERTIFIED = new Achievement(20, "Certified", "Get 20 total kills");
   public static final Achievement WAR_READY = new Achievement(21, "War-Ready", "Get 50 total kills");
   public static final Achievement OPERATOR = new Achievement(22, "Operator", "Get 100 total kills");
   public static final Achievement KILLER = new Achievement(23, "Killer", "Get 300 total kills");
   public static final Achievement SAVAGE = new Achievement(24, "Savage", "Get 800 total kills");
   public static final Achievement REST_IN_PEACE = new Achievement(30, "Rest in Peace", "Get 20 total deaths");
   public static final Achievement REST_IN_PIECES = new Achievement(31, "Rest in Pieces", "Get 50 total deaths");
   public static final Achievement RIP_IN_PIECES = new Achievement(32, "Rip in Pieces", "Get 100 total deaths");
   public static final Achievement RIPPED_TO_SHREDS = new Achievement(33, "Ripped to Shreds", "Get 300 total deaths");
   public static final Achievement DECOMPOSING = new Achievement(34, "Decomposing", "Get 800 total deaths");
   public static final Achievement TDM_KILLER = new Achievement(40, "TDM Killer", "Win match on a TDM Gamemode");
   public static final Achievement DOMINATOR = new Achievement(41, "Dominator", "Win match on a Domination Game-mode");
   public static final Achievement FFA_FIGHTER = new Achievement(42, "FFA Fighter", "Win match on a FFA Gamemode");
   public static final Achievement PRESTIGE = new Achievement(50, "Prestige", "Prestige your rank at least once");
   public static final Achievement LUCKY_CHARM = new Achievement(60, "Lucky Charm", "Unlock a super-rare skin from a crate");
   public static final Achievement TRY_YOUR_LUCK = new Achievement(61, "Try Your Luck", "Open a weapon case from your inventory");
   public static final Achievement BOOST_EM_UP = new Achievement(62, "Boost 'em Up!", "Activate a 2x emerald booster");
   public static final Achievement EXPERIENCED = new Achievement(63, "Experienced", "Activate a 2x EXP booster");
   public static final Achievement VERY_EXPERIENCED = new Achievement(64, "Very Experienced", "Activate a 3x EXP booster");
   public static final Achievement SUPER_EXPERIENCED = new Achievement(65, "Super Experienced", "Activate a 4x EXP booster");
   public static final Achievement HYPER_EXPERIENCED = new Achievement(66, "Hyper Experienced", "Activate a 5x EXP booster");
   public static final Achievement GET_ER_BOOSTED = new Achievement(67, "Get 'er boosted!", "Activate a 3x emerald booster");
   public static final Achievement WEALTHY_WEALTH = new Achievement(68, "Wealthy Wealth!", "Activate a 4x emerald booster");
   public static final Achievement YOURE_RICH = new Achievement(69, "You're Rich!", "Activate a 5x emerald booster");
   /**
    * hide() runs only after the constructor has registered the object, so hidden achievements are
    * still in the map and are still returned by getById.
    */
   public static final Achievement RAGE_QUIT_CLOWN = new Achievement(80, "Rage-Quit Clown", "You've rage-quit from a match after dying... What a clown!").hide();
   public static final Achievement FRESH_MEAT = new Achievement(81, "Fresh Meat", "You've successfully completed bootcamp! Congratulations!").hide();

   /**
    * Returns null for an id that no constant registered, for example 5 or 70.
    */
   public static Achievement getById(int id) {
      return ACHIEVEMENTS_BY_ID.containsKey(id) ? ACHIEVEMENTS_BY_ID.get(id) : null;
   }
}
