/*
 * Runs a team match of Axis against Allies in which owned capture points earn score over time.
 * Each tick call drives a phase machine from idle, through a pre-game countdown, the game and
 * post-game voting, and back to idle. tick reads the shared timers, team scores and capture
 * points; updateScoring adds points, endGame announces the result and grants rewards, and reset
 * rebuilds the timers for the next round. Capture and spawn points are kept by list index through
 * saveData/loadData and saveSession/loadSession. Bot spawning, damage handling, crate resources,
 * shop messages and a per-pair kill streak map for dominating and revenge popups hang off the same
 * instance through the handler interfaces it implements.
 */
package game.mode.team;

import app.gamemode.GamePhase;
import app.gamemode.Gamemode;
import app.gamemode.GameModeHud;
import app.gamemode.GameCommand;
import app.gamemode.GameUtils;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import app.gamemode.Team2;
import app.timeline.GameEvent;
import app.vote.MapVoting;
import bf.achievement.Achievements;
import bf.spawn.AttackSpawn;
import app.point.ClassDefinition;
import bf.spawn.SpawnPoint;
import bf.resource.Resource2;
import bf.bomb.EntityHitHandler;
import bf.bomb.ResourceHandler;
import bf.bomb.ScoreProvider;
import bf.bomb.ShopHandler;
import bf.bomb.TeamHandler;
import bf.bot.Bot;
import bf.dispatch.AchievementDispatcher;
import bf.gun.GunItem;
import bf.packets.PlayerInfoPacket;
import game.map.BotClass;
import game.map.GameMap;
import game.map.MapMode;
import renvavik.PopupMessage;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Serves as its own HUD, command and gamemode provider: getHud, getCommandHandler and getGamemode
 * return the ClientHandler, ScoreHandler and TeamGamemode it creates in the constructor.
 */
public final class DominationMode extends Match<TeamGamemode, ScoreHandler, ClientHandler> implements EntityHitHandler, ShopHandler, ResourceHandler, TeamHandler, ScoreProvider {
   /**
    * Same value as the literal 4 that areAllies and onTeamLeave compare streaks against.
    */
   public static final int DOMINATING_KILL_COUNT = 4;
   /**
    * Same value as the literal 500 that tick compares each team's score against; half of it, 250,
    * triggers the half-way broadcast.
    */
   public static final int WIN_SCORE = 500;
   /**
    * Same value as the literal 20 below which the game timer plays a tick sound each time its
    * shown second changes.
    */
   public static final int MATCH_TICK_WARNING = 20;
   /**
    * Kill counts per ordered pair of players, keyed by the second player's name followed by the
    * first's with no separator.
    */
   public final Map<String, Integer> killStreaks = new TreeMap<>();
   /**
    * Filled by loadData or loadSession; owned points add score in updateScoring and steer bots in
    * getSpawnPos.
    */
   public final ArrayList<RouteNode> capturePoints = new ArrayList<>();
   /**
    * Ticked on every game tick and saved under apoint keys by list index.
    */
   public final ArrayList<AttackSpawn> spawnPoints = new ArrayList<>();
   private final ScoreHandler scoreHandler;
   private final TeamGamemode teamManager;
   /**
    * All three timers stay null until reset runs, which is why the constructor calls reset.
    */
   public MatchTimer preGameTimer;
   public MatchTimer gameTimer;
   public MatchTimer postGameTimer;
   /**
    * Counts updateScoring calls between score awards; see updateScoring for the period.
    */
   public int tickCounter = 0;
   /**
    * Set when either team first reaches 250, so the broadcast goes out a single time.
    */
   public boolean halfWayAnnounced = false;
   /**
    * Stays null unless the instance is built on the client side, so getHud returns null on the
    * server.
    */
   private ClientHandler clientHandler;

   public DominationMode() {
      super("dom", "Domination");
      this.scoreHandler = new ScoreHandler(this);
      this.teamManager = new TeamGamemode(this);
      if (SoldaFen.isClientSide()) {
         this.clientHandler = new ClientHandler(this);
      }

      // Builds the timers and clears the teams; it must come after teamManager is created because
      // reset looks the teams up through it. The null level is never read by reset.
      this.reset(null);
   }

   @Override
   public void tick(ServerLevel level, List<String> players) {
      Random random = level.m_5822_();
      int playerCount = players.size();
      // POST_GAME has no break and falls into the empty default, which has the same effect as
      // breaking.
      switch (this.getPhase()) {
         case IDLE:
            // Any listed player moves the match into the countdown.
            if (!players.isEmpty()) {
               this.setPhase(GamePhase.PRE_GAME);
            }
            break;
         case PRE_GAME:
            // getMinimumPlayers is 1, so the countdown only stalls when the list is empty.
            if (playerCount >= this.getMinimumPlayers()) {
               this.preGameTimer.tick(this);
            } else {
               // With too few players the countdown is pushed back up to 15 seconds and players
               // are unfrozen, which undoes the freeze applied in the last 5 seconds.
               if (this.preGameTimer.getRemainingSeconds() < 15) {
                  this.preGameTimer.setSeconds(15);
                  GameUtils.unfreezePlayers(players);
               }
            }

            // Six or more players cut a long wait short: with 25 seconds left the timer drops to
            // 15, while 16 or less is left alone.
            if (playerCount >= 6 && this.preGameTimer.getRemainingSeconds() > 16) {
               this.preGameTimer.setSeconds(15);
            }

            // isChanged limits the sound to once per changed second rather than once per tick.
            if (this.preGameTimer.isRunning() && this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
               GameUtils.playSound(players, (SoundEvent)ModSounds.SOUND_MATCH_TICK.get());
            }

            // Players are held in place through the final 5 seconds so nobody moves before
            // spawning.
            if (this.preGameTimer.isRunning() && this.preGameTimer.getRemainingSeconds() <= 5) {
               GameUtils.freezePlayers(players);
            }

            // The countdown has ended. Spawns are shuffled before bots and players are placed,
            // then each team's first spawn gets its intro sound and the lobby spawn area gets a
            // whistle; get(0) needs each team to have at least one spawn.
            if (!this.preGameTimer.isRunning()) {
               GameUtils.unfreezePlayers(players);
               this.setPhase(GamePhase.GAME);
               this.teamManager.findTeam("Axis").shuffleSpawns(random);
               this.teamManager.findTeam("Allies").shuffleSpawns(random);
               this.spawnBots(level);
               GameUtils.spawnPlayers(this, players);
               GameUtils.resetPlayers(players);
               SoundEvent bot_intro_allies = GameUtils.getIntroSound(this, this.teamManager.findTeam("Allies"), "bot_intro");
               SoundEvent bot_intro_axis = GameUtils.getIntroSound(this, this.teamManager.findTeam("Axis"), "bot_intro");
               BlockPos allies_point = this.teamManager.findTeam("Allies").getSpawns().get(0).getBlockPos();
               BlockPos axis_point = this.teamManager.findTeam("Axis").getSpawns().get(0).getBlockPos();
               level.m_5594_((Player)null, allies_point, bot_intro_allies, SoundSource.PLAYERS, 5.0F, 1.0F);
               level.m_5594_((Player)null, axis_point, bot_intro_axis, SoundSource.PLAYERS, 5.0F, 1.0F);
               level.m_5594_(null, this.teamManager.getSpawnArea().getBlockPos(), ModSounds.SOUND_AMBIENT_LSP_HUMAN_WHISTLE.get(), SoundSource.AMBIENT, 30.0F, 1.0F);
            }
            break;
         case GAME:
            this.gameTimer.tick(this);
            // Unfreezing on every game tick clears any freeze left over from the countdown.
            GameUtils.unfreezePlayers(players);
            // Spawn points tick before scoring, so their state is current when points are counted
            // this tick.
            this.spawnPoints.forEach(spawn -> spawn.tick(level, players));
            this.updateScoring(level, players);
            int axis_points = this.teamManager.findTeam("Axis").getScore(Gamemode.scorePopup);
            int allies_points = this.teamManager.findTeam("Allies").getScore(Gamemode.scorePopup);
            // Axis is checked first, so if both teams cross 250 on the same tick only the Axis
            // message is sent.
            if (!this.halfWayAnnounced) {
               int halfScore = 250;
               if (axis_points >= halfScore) {
                  this.halfWayAnnounced = true;
                  GameUtils.broadcastMessage(players, "Objective", "Axis forces are half way to victory!");
               } else if (allies_points >= halfScore) {
                  this.halfWayAnnounced = true;
                  GameUtils.broadcastMessage(players, "Objective", "Allied forces are half way to victory!");
               }
            }

            // Reaching 500 ends the match on score, and getWinningTeam picks the winner.
            if (axis_points >= 500 || allies_points >= 500) {
               this.endGame(this.teamManager.getWinningTeam(), level, players);
               this.setPhase(GamePhase.POST_GAME);
               GameUtils.freezePlayers(players);
            }

            if (this.gameTimer.isRunning() && this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
               GameUtils.playSound(players, (SoundEvent)ModSounds.SOUND_MATCH_TICK.get());
            }

            // Running out of time ends the match the same way; getWinningTeam decides, and a null
            // result is treated as a tie.
            if (!this.gameTimer.isRunning()) {
               this.endGame(this.teamManager.getWinningTeam(), level, players);
               this.setPhase(GamePhase.POST_GAME);
               GameUtils.freezePlayers(players);
            }
            break;
         case POST_GAME:
            // Players are frozen again on every post-game tick while the timer runs down.
            MapVoting mapVoting = this.getMapVote();
            this.postGameTimer.tick(this);
            GameUtils.freezePlayers(players);
            // Map voting starts once, in the last 15 seconds; the isVoting check stops it from
            // restarting on later ticks.
            if (this.postGameTimer.getRemainingSeconds() <= 15 && !mapVoting.isVoting()) {
               mapVoting.startVoting(level);
            }

            if (!this.postGameTimer.isRunning()) {
               GameUtils.unfreezePlayers(players);
               // A false from applyWinner only adds the restarting message; either way the same
               // mode is reset and returned to IDLE.
               if (!mapVoting.applyWinner()) {
                  GameUtils.sendMessage(players, "bf.message.disconnect.mm.restarting");
               }

               this.reset(level);
               this.setPhase(GamePhase.IDLE);
            }
         default:
      }
   }

   /**
    * Each capture point updates from the present players on every call, while scoring runs on a
    * slower period.
    */
   public void updateScoring(Level world, List<String> players) {
      this.capturePoints.forEach(node -> node.update(this, world, players));
      // Because of the post-increment, the check passes only when the counter was 61. Calls with 0
      // through 60 fail, so every 62nd call awards points and the counter restarts at 0.
      if (this.tickCounter++ > 60) {
         this.tickCounter = 0;
         // Each owned point maps to its owner team on its own, so a team holding three points
         // gains 3 per award; points with a null or empty owner give nothing.
         this.capturePoints
            .stream()
            .filter(node -> node.owner != null && node.owner.length() > 0)
            .map(node -> this.teamManager.findTeam(node.owner))
            .forEach(team -> {
               int teamScore = team.getScore(Gamemode.scorePopup);
               team.setScore(Gamemode.scorePopup, teamScore + 1);
            });
      }
   }

   /**
    * A null winningteam means a tie. Scores are read after cleanupMatch and the cutscene; the
    * summary lines go to players, while the winner title goes to every name the team manager
    * lists.
    */
   public void endGame(Team2 winningteam, Level level, List<String> players) {
      GameUtils.cleanupMatch(this);
      // When no map matches the current name, the end cutscene is skipped.
      GameMap currMap = GameMap.findByName(this.getMapName());
      if (currMap != null) {
         GameUtils.playEvent(currMap.getCutscene(GameEvent.GAME_END), players);
      }

      int axisScore = this.teamManager.findTeam("Axis").getScore(Gamemode.scorePopup);
      int allieScore = this.teamManager.findTeam("Allies").getScore(Gamemode.scorePopup);
      GameUtils.sendMessage(players, GameUtils.SEPARATOR);
      GameUtils.sendMessage(players, "");
      GameUtils.sendMessage(players, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());
      if (winningteam == null) {
         GameUtils.sendMessage(players, "/c " + ChatFormatting.AQUA + ChatFormatting.BOLD + "Tie Game!");
      } else {
         // The chat line and the title both use the winning team's style; the title uses the
         // upper-cased name, for example AXIS Won!.
         GameUtils.sendMessage(players, new TextComponent("/c " + winningteam.getName() + " Won!").m_6270_(winningteam.getStyle()).m_130940_(ChatFormatting.BOLD));
         GameUtils.showTitle(this.teamManager.getAllPlayerNames(), new TextComponent(winningteam.getName().toUpperCase(Locale.ROOT) + " Won!").m_6270_(winningteam.getStyle()).m_130940_(ChatFormatting.BOLD));
         // Every member of the winning team gets the DOMINATOR achievement, through one dispatched
         // packet per name.
         winningteam.getPlayers()
            .stream()
            .map(name -> new PlayerInfoPacket(name, "achievement", Achievements.DOMINATOR.getId()))
            .forEach(AchievementDispatcher::dispatch);
         GameUtils.playTeamSound(this, winningteam, "gamemode_victory");
         // The losing team is the other of the two named teams, chosen by comparing the winner's
         // name with Axis while ignoring case.
         GameUtils.playTeamSound(this, winningteam.getName().equalsIgnoreCase("Axis") ? this.teamManager.findTeam("Allies") : this.teamManager.findTeam("Axis"), "gamemode_defeat");
         // Victory music comes from the winning side's nation and plays for all active players,
         // not just the winners.
         MapMode mapMode = winningteam.getName().equalsIgnoreCase("Axis") ? this.getAxis() : this.getAllies();
         GameUtils.playSound(this.teamManager.getActivePlayerNames(), mapMode.nation.getSound("gamemode_victory_music"));
      }

      GameUtils.sendMessage(players, "/c " + ChatFormatting.ITALIC + "Axis: " + axisScore + "    Allies: " + allieScore);
      // Rewards are granted only on the server side; the score summary is sent on either side.
      if (SoldaFen.isServerSide()) {
         this.grantMatchRewards(5, 6, players);
         this.grantStatRewards(5, Gamemode.scorePopup, 6, true, players, 4);
         this.grantCompletionRewards(4, players);
      }

      this.finishMatch(players);
   }

   /**
    * Because the return uses &&, a failed addPlayer skips joinTeam and join returns false.
    */
   @Override
   public boolean join(ServerPlayer player, String... args) {
      // The balanced team is the default. A single argument naming an existing team overrides it,
      // while an unknown name or any other argument count keeps the balanced choice.
      Team2 joinTeam = this.teamManager.getBalancedTeam();
      if (args != null && args.length == 1) {
         Team2 gameTeam = this.teamManager.findTeam(args[0]);
         if (gameTeam != null) {
            joinTeam = gameTeam;
         }
      }

      // Gamemode.joinTeam sets up a player the team already lists, so the player is added first.
      return joinTeam.addPlayer(player) && this.teamManager.joinTeam(player, joinTeam.getName());
   }

   /**
    * Rebuilds all three timers from fixed arguments, pre-game and post-game alike, then resets
    * both teams and drops their members, clears kill streaks and resets each capture point in
    * place. The capture and spawn point lists are kept, and the world argument is not read.
    */
   @Override
   public void reset(Level world) {
      this.gameTimer = new MatchTimer(20, 0);
      this.preGameTimer = new MatchTimer(0, 30);
      this.postGameTimer = new MatchTimer(0, 30);
      Team2 axisTeam = this.teamManager.findTeam("Axis");
      Team2 alliesTeam = this.teamManager.findTeam("Allies");
      axisTeam.reset();
      axisTeam.clearMembers();
      alliesTeam.reset();
      alliesTeam.clearMembers();
      this.killStreaks.clear();
      this.resetCapturePoints();
   }

   @Override
   public void onForcedRestart() {
      GameUtils.sendMessage(this.teamManager.getAllPlayerNames(), "bf.message.disconnect.mm.forced.restart");
   }

   /**
    * Capture points are written under cpoint plus their list index, with their extra data; spawn
    * points go under apoint plus index. A list of three capture points uses cpoint0 to cpoint2.
    * The spectator team is saved as well.
    */
   @Override
   public void saveData(FDSTagCompound tag) {
      super.saveData(tag);
      this.writePlayerStats(tag);
      this.preGameTimer.save("pregame", tag);
      this.gameTimer.save("game", tag);
      this.postGameTimer.save("postgame", tag);
      this.teamManager.findTeam("Axis").save(tag);
      this.teamManager.findTeam("Allies").save(tag);
      this.teamManager.spectatorTeam.save(tag);

      for (int cpoints = this.capturePoints.size(), i = 0; i < cpoints; i++) {
         RouteNode cpoint = this.capturePoints.get(i);
         cpoint.save("cpoint" + i, tag);
         cpoint.saveExtra(tag);
      }

      for (int apoints = this.spawnPoints.size(), i = 0; i < apoints; i++) {
         AttackSpawn apoint = this.spawnPoints.get(i);
         apoint.save("apoint" + i, tag);
      }
   }

   /**
    * Both point lists are rebuilt only when empty, which keeps points that are already present,
    * such as those from loadSession.
    */
   @Override
   public void loadData(FDSTagCompound tag) {
      super.loadData(tag);
      this.readSettings(tag);
      this.readPlayerStats(tag);
      this.preGameTimer.load("pregame", tag);
      this.gameTimer.load("game", tag);
      this.postGameTimer.load("postgame", tag);
      this.teamManager.findTeam("Axis").load(tag);
      this.teamManager.findTeam("Allies").load(tag);
      if (this.capturePoints.size() <= 0) {
         // Only indices 0 to 9 are tried, and each is read only if the tag has the key formed from
         // blcpoint or blapoint and that index.
         for (int i = 0; i < 10; i++) {
            if (tag.hasTag("blcpoint" + i)) {
               RouteNode cpoint = RouteNode.load("cpoint" + i, tag);
               this.capturePoints.add(cpoint.copy());
            }
         }
      }

      if (this.spawnPoints.size() <= 0) {
         for (int i = 0; i < 10; i++) {
            if (tag.hasTag("blapoint" + i)) {
               AttackSpawn cpoint = AttackSpawn.load("apoint" + i, tag);
               this.spawnPoints.add(cpoint.copy());
            }
         }
      }

      // Extra data is applied to every capture point in the list, whether it was just loaded or
      // already present.
      for (RouteNode route : this.capturePoints) {
         route.loadExtra(tag);
      }
   }

   /**
    * Only the basic data goes into the sync tag, under the key basic, and readSyncTag reads back
    * that same key.
    */
   @Override
   protected CompoundTag createSyncTag() {
      CompoundTag compoundTag = new CompoundTag();
      compoundTag.m_128365_("basic", this.saveBasicData());
      return compoundTag;
   }

   @Override
   protected void readSyncTag(CompoundTag tag) {
      CompoundTag compoundTag = tag.m_128469_("basic");
      this.loadBasicData(compoundTag);
   }

   /**
    * Teams are reset before they are written, so the saved team data is that of reset teams.
    * Unlike saveData, capture points are saved here without their extra data.
    */
   @Override
   public void saveSession(FDSTagCompound tag) {
      this.writeSettings(tag);
      // The lobby spawn area is written only when it is set, while loadSession reads the lobby key
      // every time.
      if (this.teamManager.spawnArea != null) {
         this.teamManager.spawnArea.save("lobby", tag);
      }

      this.teamManager.findTeam("Axis").reset();
      this.teamManager.findTeam("Allies").reset();
      this.teamManager.findTeam("Axis").save(tag);
      this.teamManager.findTeam("Allies").save(tag);

      for (int cpoints = this.capturePoints.size(), i = 0; i < cpoints; i++) {
         RouteNode cpoint = this.capturePoints.get(i);
         cpoint.save("cpoint" + i, tag);
      }

      for (int apoints = this.spawnPoints.size(), i = 0; i < apoints; i++) {
         AttackSpawn apoint = this.spawnPoints.get(i);
         apoint.save("apoint" + i, tag);
      }
   }

   /**
    * Unlike loadData, both point lists are cleared and rebuilt on every call, from indices 0 to 9
    * only, and points are added as loaded rather than through copy. Teams are loaded, then reset
    * and emptied, before prepareSession runs.
    */
   @Override
   public void loadSession(FDSTagCompound tag) {
      this.readSettings(tag);
      this.teamManager.findTeam("Axis").load(tag);
      this.teamManager.findTeam("Allies").load(tag);
      this.teamManager.findTeam("Axis").reset();
      this.teamManager.findTeam("Allies").reset();
      this.teamManager.findTeam("Axis").clearMembers();
      this.teamManager.findTeam("Allies").clearMembers();
      this.prepareSession();
      this.teamManager.spawnArea = SpawnPoint.load("lobby", tag);
      this.capturePoints.clear();

      for (int i = 0; i < 10; i++) {
         if (tag.hasTag("blcpoint" + i)) {
            this.capturePoints.add(RouteNode.load("cpoint" + i, tag));
         }
      }

      this.spawnPoints.clear();

      for (int i = 0; i < 10; i++) {
         if (tag.hasTag("blapoint" + i)) {
            this.spawnPoints.add(AttackSpawn.load("apoint" + i, tag));
         }
      }
   }

   /**
    * Resets each point in place without removing any from the list.
    */
   public void resetCapturePoints() {
      this.capturePoints.forEach(RouteNode::reset);
   }

   /**
    * Returns the first capture point whose players within range 3 include this player, or null
    * when none does; when ranges overlap, points earlier in the list win.
    */
   public RouteNode findPointContaining(Player player, List<String> players) {
      for (RouteNode node : this.capturePoints) {
         List<Player> playersWithin = node.getPlayersWithin(player.f_19853_, 3, players);
         if (playersWithin.contains(player)) {
            return node;
         }
      }

      return null;
   }

   // Closest capture point that the given team does not own yet.
   @Nullable
   public RouteNode findClosestPoint(Vec3 inputPos, Team2 team) {
      RouteNode closestRoute = null;

      // A node becomes the candidate when there is no candidate yet or it is nearer than the
      // current one, and only if its owner differs from the team name ignoring case. The result is
      // null when the list is empty or every point is owned by the team.
      for (RouteNode node : this.capturePoints) {
         if ((closestRoute == null
            || node.getPosition().m_82554_(inputPos) < closestRoute.getPosition().m_82554_(inputPos))
            && !node.owner.equalsIgnoreCase(team.getName())) {
            closestRoute = node;
         }
      }

      return closestRoute;
   }

   public ClientHandler getClientHandler() {
      return this.clientHandler;
   }

   public TeamGamemode getTeamManager() {
      return this.teamManager;
   }

   public ScoreHandler getScoreHandler() {
      return this.scoreHandler;
   }

   public boolean isRespawnAllowed() {
      return true;
   }

   /**
    * One player is enough for the pre-game countdown to run in tick.
    */
   public int getMinimumPlayers() {
      return 1;
   }

   public boolean isTeamSwitchAllowed() {
      return false;
   }

   public boolean canSelectClass(Player player) {
      return true;
   }

   public boolean allowsSpawnProtection() {
      return true;
   }

   public boolean allowsVehicles() {
      return true;
   }

   public boolean showsScoreboard() {
      return true;
   }

   public boolean isFriendlyFireEnabled() {
      return false;
   }

   public boolean allowsBotSpawns() {
      return true;
   }

   public boolean allowsAirdrops() {
      return true;
   }

   /**
    * Calls cleanupMatch first, then spawns getCost bots per team, 4 each, all marked to respawn.
    */
   @Override
   public void spawnBots(Level level) {
      GameUtils.cleanupMatch(this);
      Team2 team_Allies = this.teamManager.findTeam("Allies");
      Team2 team_Axis = this.teamManager.findTeam("Axis");
      int allies_cost = this.getCost(team_Allies);
      int axis_cost = this.getCost(team_Axis);

      for (int i = 0; i < allies_cost; i++) {
         this.spawnBot(level, team_Allies, true);
      }

      for (int i = 0; i < axis_cost; i++) {
         this.spawnBot(level, team_Axis, true);
      }
   }

   @Override
   public void onSpawn(Bot bot, Level world) {
   }

   /**
    * Every damage event on a respawning bot of the Allies or Axis squad spawns one new bot for
    * that squad; squads with other names spawn nothing.
    */
   @Override
   public void onDamaged(Bot bot, DamageSource dmg) {
      Team2 team_Allies = this.teamManager.findTeam("Allies");
      Team2 team_Axis = this.teamManager.findTeam("Axis");
      if (bot.isRespawn() && bot.getSquad() != null) {
         switch (bot.getSquad().getName()) {
            case "Allies":
               this.spawnBot(bot.f_19853_, team_Allies, true);
               break;
            case "Axis":
               this.spawnBot(bot.f_19853_, team_Axis, true);
         }
      }

      // A player on a team earns 1 score stat per hit, plus 2 more and a defended popup for each
      // capture point within 3 of the bot that the player's team owns. Two such points give 1 + 2
      // + 2 = 5.
      if (dmg.m_7639_() instanceof Player player) {
         Team2 playerTeam = this.teamManager.getPlayerTeam(player);
         if (playerTeam != null) {
            GameUtils.incrementStat(this, player, Gamemode.scorePopup);

            for (RouteNode node : this.capturePoints) {
               if (node.isNear(bot, 3) && node.owner.equalsIgnoreCase(playerTeam.getName())) {
                  GameUtils.showPopup(
                     player, new PopupMessage(new TranslatableComponent("bf.popup.message.cpoint.defended").m_130940_(ChatFormatting.GOLD), 40)
                  );
                  GameUtils.incrementStat(this, player, Gamemode.scorePopup, 2);
               }
            }
         }
      }
   }

   @Override
   public void onKilledBy(Bot bot, Player player) {
   }

   @Override
   public void onDeath(Bot bot) {
   }

   /**
    * A bot with a squad is sent to the closest capture point its team does not own. When its team
    * owns every point, or there are no points, it uses a random spawn of the opposing team; a bot
    * with no squad gets null.
    */
   @Override
   public Vec3 getSpawnPos(Bot bot) {
      Team2 team = bot.getSquad();
      if (team != null) {
         RouteNode closestPoint = this.findClosestPoint(bot.m_20318_(0.0F), team);
         if (closestPoint != null) {
            return closestPoint.getPosition();
         } else {
            Team2 otherTeam = this.teamManager.findTeam(team.isAllies() ? "Axis" : "Allies");
            SpawnPoint spawnPoint = otherTeam.getRandomSpawn(bot.m_21187_());
            return spawnPoint.getCenter();
         }
      } else {
         return null;
      }
   }

   /**
    * Returns true when the source is a bot from a different squad, or a player whose team differs
    * from the bot's squad; any other source gives false. The attacking bot's squad and the
    * player's team are dereferenced, so both must be non-null.
    */
   @Override
   public boolean isInvulnerable(Bot bot, DamageSource damageSource) {
      if (damageSource.m_7639_() instanceof Bot botEntity) {
         return !botEntity.getSquad().equals(bot.getSquad());
      } else {
         if (damageSource.m_7639_() instanceof Player player) {
            Team2 gameTeam = this.teamManager.getPlayerTeam(player);
            return !gameTeam.equals(bot.getSquad());
         }

         return false;
      }
   }

   /**
    * spawnBots uses this as the per-team bot count; the team argument is not consulted.
    */
   @Override
   public int getCost(Team2 team) {
      return 4;
   }

   /**
    * Takes the loadout from the side that matches the team and passes it on through spawnBotAt,
    * which adds the default of 16.
    */
   public void spawnBot(Level level, Team2 team, boolean respawn) {
      MapMode mapMode = team.isAllies() ? this.getAllies() : this.getAxis();
      ClassDefinition loadout = mapMode.getClassDefinition(true);
      this.spawnBotAt(level, team, loadout, respawn);
   }

   public void spawnBotAt(Level level, Team2 team, ClassDefinition definition, boolean respawn) {
      this.spawnBotWithLoadout(level, team, definition, respawn, 16.0F);
   }

   /**
    * Places a new bot at a random spawn of its team. The loadout class name becomes the bot class
    * key, lowercased with spaces turned into underscores, so Heavy Gunner gives heavy_gunner. If
    * the entity type creates no bot, nothing is added and onSpawn is not called.
    */
   public void spawnBotWithLoadout(Level level, Team2 team, ClassDefinition loadout, boolean respawn, float maxHealth) {
      ItemStack primary = loadout.getPrimary().m_41777_();
      ItemStack secondary = loadout.getSecondary().m_41777_();
      MapMode mapMode = team.isAllies() ? this.getAllies() : this.getAxis();
      SpawnPoint spawn = team.getRandomSpawn(level.m_5822_());
      level.m_46745_(spawn.getBlockPos());
      Bot bot = (Bot)((EntityType)ModEntities.BOT_ENTITY.get()).m_20615_(level);
      if (bot != null) {
         bot.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, 0.0F, 0.0F);
         bot.setGame(this);
         bot.setSquad(team);
         bot.setTeam(team.getName());
         bot.setEthnicity(mapMode.getEthnicity().ordinal());
         bot.setBotName(mapMode.nation.getBotName(BOT_NAME_KEY));
         bot.setPrimaryWeapon(primary);
         bot.setSecondaryWeapon(secondary);
         bot.setBotClass(loadout.getName().toLowerCase(Locale.ROOT).replace(" ", "_"));
         bot.setRespawn(respawn);
         bot.m_21051_(Attributes.f_22276_).m_22100_((double)maxHealth);
         bot.m_21153_(maxHealth);
         level.m_7967_(bot);
         this.onSpawn(bot, level);
      }
   }

   /**
    * A null class can never be purchased.
    */
   @Override
   public boolean canPurchase(Player player, BotClass cls) {
      return cls != null && cls.isAvailableTo(player);
   }

   /**
    * Whatever canPurchase says, a non-null player always hears the cancel sound and receives the
    * rank requirement message. cls and its rank are read unguarded, so both must be non-null.
    */
   @Override
   public void purchase(Player player, BotClass cls) {
      if (player == null) {
         return;
      }

      GameUtils.playSound(player, (SoundEvent)ModSounds.SOUND_GUI_LOBBY_SEARCH_CANCEL.get(), 1.0F);
      GameUtils.sendMessage(
         player,
         ChatFormatting.GRAY + "You need to be " + ChatFormatting.WHITE + cls.getRank().getTitle() + ChatFormatting.GRAY + " or higher to be this class!"
      );
   }

   /**
    * Returns null for a class with no rank, so callers must handle a missing message.
    */
   @Override
   public MutableComponent getRequirementMessage(BotClass cls) {
      return cls.getRank() != null
         ? new TranslatableComponent("bf.message.selected.required.rank", new Object[]{cls.getRank().getTitle()})
            .m_130940_(ChatFormatting.BLACK)
            .m_130940_(ChatFormatting.BOLD)
         : null;
   }

   /**
    * The comparison is strict: with m_21233_ at 20, an m_21223_ of 10 gives false and 10.5 gives
    * true.
    */
   @Override
   public boolean isActive(Player player) {
      return player.m_21223_() > player.m_21233_() / 2.0F;
   }

   @Override
   public float getMultiplier(Player player) {
      return 0.5F;
   }

   @Override
   public int getPoints(Player player) {
      return 80;
   }

   /**
    * Only a gun stack is taken. It goes into slot 0 for a two-handed gun and slot 1 otherwise, the
    * resource stack is replaced with ItemStack.f_41583_, and the player gets two sounds, 2 score
    * stat and a popup. Any other stack leaves everything unchanged and returns false.
    */
   @Override
   public boolean canSpend(Player player, Resource2 resource) {
      ItemStack resourceStack = resource.getStack();
      if (!resourceStack.m_41619_() && resourceStack.m_41720_() instanceof GunItem gun) {
         player.m_150109_().m_6836_(gun.twoHanded ? 0 : 1, resourceStack);
         resource.setStack(ItemStack.f_41583_);
         GameUtils.playSound(player.f_19853_, player.m_20097_(), (SoundEvent)ModSounds.SOUND_MATCH_CLASSES_CHANGE.get());
         GameUtils.playSound(player.f_19853_, player.m_20097_(), SoundEvents.f_12019_);
         GameUtils.incrementStat(this, player, Gamemode.scorePopup, 2);
         GameUtils.showPopup(
            player.m_6302_(), new PopupMessage(new TranslatableComponent("bf.popup.message.crate").m_130940_(ChatFormatting.YELLOW), 40)
         );
         return true;
      } else {
         return false;
      }
   }

   /**
    * Each call has a 5% chance to fill the resource with one random item from the Allies and Axis
    * loot lists combined. Nothing changes when the chance fails, the combined list is empty, or
    * the resource stack fails the m_41619_ check.
    */
   @Override
   public void grant(Resource2 resource) {
      if (Math.random() < 0.05F) {
         ItemStack resourceStack = resource.getStack();
         ArrayList<ItemLike> lootItems = new ArrayList<>(this.getAllies().getLoot());
         lootItems.addAll(this.getAxis().getLoot());
         if (resourceStack.m_41619_() && !lootItems.isEmpty()) {
            Collections.shuffle(lootItems);
            resource.setStack(new ItemStack(lootItems.get(0)));
         }
      }
   }

   @Override
   public int getAmount(Resource2 resource) {
      return 1200;
   }

   /**
    * True once the streak stored under player2's name followed by player1's has reached 4, that
    * is, after four onTeamLeave(player1, player2) calls with no onTeamLeave(player2, player1) in
    * between. A missing key gives false.
    */
   @Override
   public boolean areAllies(Player player1, Player player2) {
      String name1 = player1.m_6302_();
      String key = player2.m_6302_() + name1;
      return this.killStreaks.containsKey(key) ? this.killStreaks.get(key) >= 4 : false;
   }

   /**
    * Player1 gets a revenge popup naming player2, player2 gets one naming player1, and every
    * listed player gets the chat line.
    */
   @Override
   public void onTeamJoin(Player player1, Player player2, List<String> players) {
      String name1 = player1.m_6302_();
      String name2 = player2.m_6302_();
      GameUtils.playSound(player1, (SoundEvent)ModSounds.SOUND_MATCH_REVENGE.get(), 1.5F);
      GameUtils.showPopup(
         player1, new PopupMessage(new TranslatableComponent("bf.popup.message.revenge", new Object[]{name2}).m_130940_(ChatFormatting.GOLD), 60)
      );
      GameUtils.playSound(player2, (SoundEvent)ModSounds.SOUND_MATCH_REVENGE.get(), 1.5F);
      GameUtils.showPopup(
         player2,
         new PopupMessage(
            new TranslatableComponent("bf.popup.message.revenge.by", new Object[]{name1}).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.BOLD), 60
         )
      );
      GameUtils.sendMessage(
         players,
         new TranslatableComponent(
               "bf.message.gamemode.revenge", new Object[]{new TextComponent(name1).m_130940_(ChatFormatting.WHITE), new TextComponent(name2).m_130940_(ChatFormatting.WHITE)}
            )
            .m_130940_(ChatFormatting.RED)
      );
   }

   /**
    * Counts calls per ordered pair: the streak under name2+name1 rises by one, and the opposite
    * streak under name1+name2 is dropped, calling onTeamJoin with the players swapped if it had
    * reached 4. Four calls with (A, B) bring BA to 4; a later call with (B, A) finds BA at 4,
    * calls onTeamJoin(A, B), removes BA and starts AB at 1.
    */
   @Override
   public void onTeamLeave(Player player1, Player player2, List<String> players) {
      String name1 = player1.m_6302_();
      String name2 = player2.m_6302_();
      String key1 = name2 + name1;
      String key2 = name1 + name2;
      if (this.killStreaks.containsKey(key2) && this.killStreaks.get(key2) > 0) {
         if (this.killStreaks.get(key2) >= 4) {
            this.onTeamJoin(player2, player1, players);
         }

         this.killStreaks.remove(key2);
      }

      if (this.killStreaks.containsKey(key1)) {
         int streak = this.killStreaks.get(key1) + 1;
         this.killStreaks.put(key1, streak);
         // Equality makes the dominating messages fire once, on the fourth count, and not again on
         // the fifth or later.
         if (streak == 4) {
            GameUtils.playSound(player2, (SoundEvent)ModSounds.SOUND_MATCH_DOMINATING.get(), 1.5F);
            GameUtils.showPopup(
               player2,
               new PopupMessage(new TranslatableComponent("bf.popup.message.dominating", new Object[]{player1.m_6302_()}).m_130940_(ChatFormatting.GOLD), 60)
            );
            GameUtils.playSound(player1, (SoundEvent)ModSounds.SOUND_MATCH_DOMINATING.get(), 1.5F);
            GameUtils.showPopup(
               player1,
               new PopupMessage(
                  new TranslatableComponent("bf.popup.message.dominating.by", new Object[]{player2.m_6302_()}).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.BOLD),
                  60
               )
            );
            GameUtils.sendMessage(
               players,
               new TranslatableComponent(
                     "bf.message.gamemode.dominating", new Object[]{new TextComponent(name2).m_130940_(ChatFormatting.WHITE), new TextComponent(name1).m_130940_(ChatFormatting.WHITE)}
                  )
                  .m_130940_(ChatFormatting.RED)
            );
         }
      } else {
         // The first kill of a pair counts 1, so the fourth kill reaches DOMINATING_KILL_COUNT.
         this.killStreaks.put(key1, 1);
      }
   }

   @Override
   public ClientHandler getHud() {
      return this.getClientHandler();
   }

   @Override
   public ScoreHandler getCommandHandler() {
      return this.getScoreHandler();
   }

   @Override
   public TeamGamemode getGamemode() {
      return this.getTeamManager();
   }
}
