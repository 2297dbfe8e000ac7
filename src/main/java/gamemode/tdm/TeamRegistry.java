/*
 * Team deathmatch rules with two teams, "Allies" and "Axis", each sized at half the player limit
 * of 16. Server hooks handle joining, per-update play time and spawn protection, kill scoring with
 * streak and long-shot bonuses, respawn with the stored class, damage rules and team switching.
 * All per-player values go through GameUtils stats keyed by the inherited fields spawnProtection,
 * scorePopup, killStreak and playTime. On the client, formatHud decides which player names get a
 * TEAM tag.
 */
package gamemode.tdm;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import renvavik.PopupMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public final class TeamRegistry extends Gamemode<TeamDeathmatchMode> {

   public TeamRegistry(TeamDeathmatchMode game) {
      super(game);
      // getPlayerLimit returns a constant, so calling it from the constructor gives 16 / 2 = 8
      // places per team.
      int perTeam = this.getPlayerLimit() / 2;
      this.addTeam(new Team2("Allies", perTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
      this.addTeam(new Team2("Axis", perTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(8271921))));
   }

   @Override
   public void onJoin(ServerPlayer player, Team2 team) {
      GameUtils.teleportToSpawn(player, team.getRandomSpawn(this.game.getRandom()));
      GameUtils.resetPlayer(player);
      GameUtils.sendMessage(player, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
      // Spawn protection starts at 150 and drops by one on each onPlayerUpdate call.
      GameUtils.setStat(this.game, player, this.spawnProtection, 150);
   }

   @Override
   public void onLeave(ServerPlayer player) {
   }

   @Override
   public void onPlayerUpdate(ServerPlayer player, PlayerData data) {
      // Play time is counted only during the GAME phase.
      if (this.game.getPhase() == GamePhase.GAME) {
         GameUtils.incrementStat(this.game, player, this.playTime);
      }

      // sp is read before the decrement, so the check below uses the old value. Starting from 150,
      // it first falls below 120 on the 32nd update.
      int sp = GameUtils.getStat(this.game, player, this.spawnProtection);
      if (sp > 0) {
         GameUtils.decrementStat(this.game, player, this.spawnProtection);
      }

      // By operator precedence, the two position comparisons apply only when f_19797_ is at least
      // 20, while the m_6047_ and height checks apply at any time.
      if (sp < 120.0) {
         Vec3 spawn = player.m_20318_(0.0F);
         // moving, crouching or going up ends the spawn protection
         if (player.f_19797_ >= 20 && player.f_19790_ != spawn.f_82479_
            || player.f_19797_ >= 20 && player.f_19792_ != spawn.f_82481_ || player.m_6047_()
            || spawn.f_82480_ > player.f_19791_) {
            GameUtils.setStat(this.game, player, this.spawnProtection, 0);
         }
      }
   }

   @Override
   public void onPlayerDeath(Player target, DamageSource source, List<String> messages) {
      // Only deaths whose m_7639_ source is a Player are handled or scored here.
      if (!target.f_19853_.m_5776_() && source.m_7639_() instanceof Player killer) {
         GameUtils.handleDeath(target, source, this.game);
         Team2 team = this.getPlayerTeam(killer);
         if (this.game.getPhase() == GamePhase.GAME) {
            // Killing yourself (same name, ignoring case) adds no score and no streak messages.
            if (!killer.m_6302_().equalsIgnoreCase(target.m_6302_())) {
               // A kill adds one to the killer's team score and one to the killer's own score
               // stat.
               int value = team.getScore(this.scorePopup);
               team.setScore(this.scorePopup, value + 1);
               GameUtils.incrementStat(this.game, killer, this.scorePopup);
               // The victim's streak is read before it is reset further down, so the "ended"
               // message shows the streak that was lost. It appears once that streak is 5 or more.
               int targetKillStreak = GameUtils.getStat(this.game, target, this.killStreak);
               int interval = 5;
               if (targetKillStreak >= interval) {
                  GameUtils.playSound(messages, ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_DENIED.get());
                  String message = ChatFormatting.DARK_RED
                     + killer.m_6302_()
                     + " ended "
                     + target.m_6302_()
                     + "'s "
                     + targetKillStreak
                     + " kill streak!";
                  GameUtils.sendMessage(messages, message);
               }

               double distance = target.m_20270_(killer);
               if (distance >= 40.0) {
                  // The distance is cut down, not rounded: 47.9 shows as "47m". A long shot also
                  // adds 3 to the killer's score.
                  int distanceRounded = (int)distance;
                  GameUtils.showPopup(
                     killer,
                     new PopupMessage(
                        new TranslatableComponent("bf.popup.message.longshot", new Object[]{distanceRounded + "m"}).m_130940_(ChatFormatting.YELLOW), 40
                     )
                  );
                  GameUtils.incrementStat(this.game, killer, this.scorePopup, 3);
               }

               GameUtils.setStat(this.game, target, this.killStreak, 0);
               // This method never raises the killer's streak itself; it only reads it.
               int killerKillStreak = GameUtils.getStat(this.game, killer, this.killStreak);
               // Every multiple of 5 is announced. At 10 the label is green with the killing-spree
               // sound; 35, 40 and higher multiples fall to the default case.
               if (killerKillStreak != 0 && killerKillStreak % interval == 0) {
                  ChatFormatting format;
                  Supplier<? extends SoundEvent> supplier;
                  switch(killerKillStreak) {
                     case 5:
                        format = ChatFormatting.GREEN;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MULTIKILL;
                        break;
                     case 10:
                        format = ChatFormatting.GREEN;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_KILLINGSPREE;
                        break;
                     case 15:
                        format = ChatFormatting.AQUA;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MASSACRE;
                        break;
                     case 20:
                        format = ChatFormatting.RED;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MEGAKILL;
                        break;
                     case 25:
                        format = ChatFormatting.DARK_RED;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_UNSTOPPABLE;
                        break;
                     case 30:
                        format = ChatFormatting.DARK_RED;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MONSTERKILL;
                        break;
                     default:
                        format = ChatFormatting.DARK_RED;
                        supplier = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_JUGGERNAUT;
                  }

                  String label = "" + ChatFormatting.BOLD + format + killerKillStreak + " kill streak!";
                  GameUtils.playSound(messages, supplier.get());
                  // The bonus equals the streak, so a 15 streak adds 15 to the killer's score.
                  GameUtils.incrementStat(this.game, killer, this.scorePopup, killerKillStreak);
                  String message2 = killer.m_6302_() + " has a " + label;
                  GameUtils.sendMessage(messages, message2);
               }
            }
         }
      }
   }

   @Override
   public void onRespawn(ServerPlayer player) {
      player.m_21153_(player.m_21233_());
      Team2 team = this.getPlayerTeam(player);
      // The player goes to a spawn of the team and gets the class kit when a class is stored.
      GameUtils.teleportToSpawn(player, team.getRandomSpawn(this.game.getRandom()));
      GameUtils.syncInventory(player);
      // Respawning restarts the full 150 of spawn protection.
      GameUtils.setStat(this.game, player, this.spawnProtection, 150);
      // The stored class is copied under classAlive before it is applied.
      String loadout = this.game.getPlayerTag(player).getString(this.classKey);
      if (loadout != null) {
         this.game.getPlayerTag(player).setString(this.classAlive, loadout);
         GameUtils.applyClass(player, GameUtils.findClass(this.game, team, loadout));
      }
   }

   @Override
   public boolean canHurt(Player target, DamageSource source) {
      if (source.m_7639_() instanceof Player attacker) {
         // Any hit by a player ends the attacker's spawn protection, even when the hit is then
         // refused.
         GameUtils.setStat(this.game, attacker, this.spawnProtection, 0);
         if (target.m_6302_().equalsIgnoreCase(attacker.m_6302_())) {
            // Self-damage goes through only for grenade damage.
            return source instanceof GrenadeDamageSource;
         } else {
            Team2 aTeam = this.getPlayerTeam(target);
            Team2 bTeam = this.getPlayerTeam(attacker);
            // Teammates (same team name, ignoring case) cannot hurt each other. Otherwise the hit
            // lands only once the target's spawn protection is at 0 or below.
            return aTeam != null && bTeam != null && aTeam.getName().equalsIgnoreCase(bTeam.getName())
               ? false
               : GameUtils.getStat(this.game, target, this.spawnProtection) <= 0;
         }
      } else {
         // Damage without a player source is never blocked.
         return true;
      }
   }

   @Override
   public boolean canHurtEntity(LivingEntity target, DamageSource source) {
      // Non-player living entities can always be hurt.
      return true;
   }

   @Override
   public ArrayList<ItemEntity> filterDrops(Player target, ArrayList<ItemEntity> drops) {
      return null;
   }

   @Override
   public boolean canToss(Player player, ItemStack stack) {
      player.m_150109_().m_36054_(stack);
      GameUtils.syncInventory(player);
      // Returning false stops the toss; the stack goes back into the inventory, which is resent.
      return false;
   }

   @Override
   public boolean canPickUpEntity(Player responder, ItemStack stack, ItemEntity entity) {
      // Item pickups are always refused; canBreak and canPlace below refuse block changes the same
      // way.
      return false;
   }

   @Override
   public MutableComponent formatHud(Minecraft mc, boolean isAlive, MutableComponent component, String name, String serializedData) {
      PlayerData data = PlayerDataCache.getPlayerData(name);
      if (isAlive) {
         // On the client, alive players' names get a bold "TEAM " prefix. The result is returned
         // only for players on the same team as the local player who are not in a vehicle;
         // otherwise it is null, which hides the name. Names of players who are not alive pass
         // through unchanged.
         String clientPlayer = mc.m_91094_().m_92546_();
         component = new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET).m_7220_(component);
         return this.getTeamNamed(clientPlayer).getName().equals(this.getTeamNamed(name).getName()) && !data.isInVehicle() ? component : null;
      } else {
         return component;
      }
   }

   @Override
   public boolean canBreak(Player player, Block block) {
      return false;
   }

   @Override
   public boolean canPlace(Player player, Block block) {
      return false;
   }

   @Override
   public int getPlayerLimit() {
      return 16;
   }

   @Override
   public void onPlayerReset(ServerPlayer player) {
      // onPlayerReset performs a team switch. It is refused after the game, after 240 elapsed
      // seconds, or when either team's score is above 37.5, which for whole-number scores means 38
      // or more.
      if (this.game.getPhase() == GamePhase.POST_GAME) {
         GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.postgame"));
      } else if (((TeamDeathmatchMode)this.game).gameTimer.getElapsedSeconds() > 240) {
         GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.late"));
      } else {
         Team2 axis = this.findTeam("Axis");
         if (axis.getScore(this.scorePopup) > 37.5) {
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
         } else {
            Team2 allies = this.findTeam("Allies");
            if (allies.getScore(this.scorePopup) > 37.5) {
               GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
            } else {
               // The stored class is cleared so the old team's kit is not applied on the new team.
               this.game.getPlayerTag(player).setString(this.classKey, "");
               Team2 team = this.getPlayerTeam(player);
               Team2 newTeam = null;
               if (team != null) {
                  // The switch goes from Axis to Allies, and from any other team to Axis. A player
                  // with no team is left where they are.
                  if (team.getName().equalsIgnoreCase("Axis")) {
                     newTeam = this.findTeam("Allies");
                  } else {
                     newTeam = this.findTeam("Axis");
                  }
               }

               // The limit of 8 matches the per-team size set in the constructor. When the other
               // team is full, nothing happens and no message is sent.
               if (newTeam != null && newTeam.getPlayers().size() < 8) {
                  // The player leaves the old team and the match, and their inventory is cleared,
                  // before they join the new team.
                  team.removePlayer(player);
                  this.game.removeFromMatch(player);
                  player.m_150109_().m_6211_();
                  newTeam.addPlayer(player);
                  this.joinTeam(player, newTeam.getName());
                  TranslatableComponent component = new TranslatableComponent(
                     "bf.message.gamemode.player.teamswitch", new Object[]{player.m_6302_(), newTeam.getName()}
                  );
                  GameUtils.sendMessage(this.getActivePlayerNames(), component);
               }
            }
         }
      }
   }

   @Override
   public boolean canStart() {
      // A match can start in any phase except POST_GAME.
      return this.game.getPhase() != GamePhase.POST_GAME;
   }

   @Override
   public void onChat(Player sender, String message) {
      // All chat goes through team chat, so no message reaches the other team.
      this.sendChat(sender, message);
   }

   /**
    * Team chat: the line goes to the sender's team only, marked "[Team]" for the clients' chat
    * handler, which shows it with the "TEAM" prefix of formatHud.
    */
   private void sendChat(Player sender, String message) {
      Team2 team = this.getPlayerTeam(sender);
      // Messages from a player with no team are dropped.
      if (team != null) {
         GameUtils.sendMessage(team.getPlayers(), new TextComponent("<" + sender.m_6302_() + "> [Team] " + message));
      }
   }

   public Team2 getWinningTeam() {
      Team2 team0 = this.findTeam("Axis");
      Team2 team1 = this.findTeam("Allies");
      int score0 = team0.getScore(this.scorePopup);
      int score1 = team1.getScore(this.scorePopup);
      // Equal scores, such as 20 to 20, give null, meaning no winner.
      if (score0 == score1) {
         return null;
      } else {
         return score0 > score1 ? this.findTeam("Axis") : this.findTeam("Allies");
      }
   }

   /**
    * Same value as the spawn protection set on join and respawn, which use the number 150 directly
    * rather than this constant.
    */
   public static final int COOLDOWN_TICKS = 150;
}
