/*
 * Capture-point team match built on Match. It owns a TeamGamemode, a CaptureCommand and a
 * CaptureRules object, which is created only on the client and also returned as the HUD. saveData
 * writes base data, player stats and each capture point under indexed "cpoint" keys, and loadData
 * reads them back. Reset, tick, session and forced-restart hooks do nothing, and join refuses
 * every player. onGameEnd cleans up the match, announces the result, grants rewards on the server
 * and then finishes the match.
 */
package app.gamemode2;

import bf.achievement.Achievements;
import bf.dispatch.AchievementDispatcher;
import app.gamemode.GameCommand;
import app.gamemode.GameModeHud;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.Team2;
import game.map.GameMap;
import bf.packets.PlayerInfoPacket;
import app.timeline.GameEvent;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Represents a capture point style gamemode ran on a {@link Match}.
 *
 */
public class CaptureGamemode extends Match<TeamGamemode, CaptureCommand, CaptureRules> {
   private static final int maxCapturePoints = 3;
   /**
    * A point's position in this list becomes its save key suffix, so reordering the list renumbers
    * the stored keys.
    */
   private final ObjectList<CapturePoint> capturePoints = new ObjectArrayList();
   private final TeamGamemode teams = new TeamGamemode(this);
   private final CaptureCommand command = new CaptureCommand(this);
   /**
    * Left null on the server side, so getCaptureRules and getHud return null there.
    */
   private CaptureRules rules;

   public CaptureGamemode(String mapID, String id) {
      super(mapID, id);
      // The HUD exists only on the client.
      if (SoldaFen.isClientSide()) {
         this.rules = new CaptureRules(this);
      }
   }

   public CaptureRules getCaptureRules() {
      return this.rules;
   }

   public CaptureCommand getCaptureCommand() {
      return this.command;
   }

   @Override
   public TeamGamemode getGamemode() {
      return this.getTeams();
   }

   @Override
   public void onForcedRestart() {
   }

   @Override
   public CaptureRules getHud() {
      return this.getCaptureRules();
   }

   @Override
   public CaptureCommand getCommandHandler() {
      return this.getCaptureCommand();
   }

   @Override
   public void reset(Level level) {
   }

   @Override
   public void saveData(FDSTagCompound tag) {
      super.saveData(tag);
      this.writePlayerStats(tag);

      // For example, three points are written as cpoint0, cpoint1 and cpoint2, next to the base
      // data and stats in the same tag.
      for(int i = 0; i < this.capturePoints.size(); ++i) {
         FDSTagCompound pointData = new FDSTagCompound();
         this.capturePoints.get(i).writeToFDS(pointData);
         tag.setTagCompound("cpoint" + i, pointData);
      }
   }

   @Override
   public void loadData(FDSTagCompound tag) {
      super.loadData(tag);
      this.readSettings(tag);
      this.readPlayerStats(tag);
      // Restores the saved capture points when none are loaded yet.
      if (this.capturePoints.size() <= 0) {
         // Only keys cpoint0 to cpoint9 are probed, and gaps are skipped. If cpoint0 and cpoint2
         // exist, they load as list entries 0 and 1, and the next save writes them as cpoint0 and
         // cpoint1.
         for(int i = 0; i < 10; ++i) {
            if (tag.hasTag("cpoint" + i)) {
               CapturePoint pnt = new CapturePoint();
               pnt.readFromFDS(tag.getTagCompound("cpoint" + i));
               this.capturePoints.add(pnt);
            }
         }
      }
   }

   @Override
   public void tick(ServerLevel level, List<String> players) {
   }

   @Override
   public boolean join(ServerPlayer player, String... strings) {
      // Returning false here turns away every player who tries to join.
      return false;
   }

   @Override
   public void saveSession(FDSTagCompound tag) {
   }

   public boolean isRoundBased() {
      return false;
   }

   @Override
   public void loadSession(FDSTagCompound tag) {
   }

   public boolean canJoin(Player player) {
      return true;
   }

   public boolean usesTeams() {
      return true;
   }

   public boolean hasLives() {
      return false;
   }

   public boolean isFreeForAll() {
      return false;
   }

   public boolean allowsRespawn() {
      return true;
   }

   public boolean hasTimeLimit() {
      return false;
   }

   public boolean showsRenvaVik() {
      return true;
   }

   public boolean allowsClassSelection() {
      return true;
   }

   public TeamGamemode getTeams() {
      return this.teams;
   }

   public void onGameEnd(Team2 winner, ArrayList<String> participants) {
      // Cleanup runs before any announcement, and the end cutscene plays only when the map name
      // resolves to a GameMap.
      GameUtils.cleanupMatch(this);
      GameMap map = GameMap.findByName(this.getMapName());
      if (map != null) {
         GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), participants);
      }

      // Both team scores are read once and printed on the final summary line, whether or not there
      // is a winner.
      int axisKills = this.teams.findTeam("Axis").getScore(Gamemode.scorePopup);
      int alliesKills = this.teams.findTeam("Allies").getScore(Gamemode.scorePopup);
      GameUtils.sendMessage(participants, GameUtils.SEPARATOR);
      GameUtils.sendMessage(participants, "");
      GameUtils.sendMessage(participants, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());
      // A null winner is a tie: it gets no title, achievement or sounds, only the tie message.
      if (winner == null) {
         GameUtils.sendMessage(participants, "/c " + ChatFormatting.AQUA + ChatFormatting.BOLD + "Tie Game!");
      } else {
         String teamName = winner.getName();
         GameUtils.sendMessage(participants, new TextComponent("/c " + teamName + " Won!").m_6270_(winner.getStyle()).m_130940_(ChatFormatting.BOLD));
         GameUtils.showTitle(this.getTeams().getAllPlayerNames(), new TextComponent(teamName.toUpperCase(Locale.ROOT) + " Won!").m_6270_(winner.getStyle()).m_130940_(ChatFormatting.BOLD));
         // Each player on the winning team gets their own achievement packet, dispatched one at a
         // time.
         winner.getPlayers().stream().map(pl -> new PlayerInfoPacket(pl, "achievement", Achievements.DOMINATOR.getId())).forEach(AchievementDispatcher::dispatch);

         GameUtils.playTeamSound(this, winner, "gamemode_victory");
         // The losing team is the other of the two: Axis if the winner is not named Axis, ignoring
         // case.
         GameUtils.playTeamSound(this, teamName.equalsIgnoreCase("Axis") ? this.teams.findTeam("Allies") : this.teams.findTeam("Axis"), "gamemode_defeat");
         // Victory music comes from the winning side's nation and is played to all participants,
         // losers included.
         GameUtils.playSound(participants, (teamName.equalsIgnoreCase("Axis") ? this.getAxis() : this.getAllies()).nation.getSound("gamemode_victory_music"));
      }

      GameUtils.sendMessage(participants, "/c " + ChatFormatting.ITALIC + "Axis: " + axisKills + "    Allies: " + alliesKills);
      // Rewards are granted only on the server side, after the summary has been sent.
      if (SoldaFen.isServerSide()) {
         this.grantMatchRewards(5, 6, participants);
         this.grantStatRewards(5, Gamemode.scorePopup, 6, true, participants, 4);
         this.grantCompletionRewards(4, participants);
      }

      // Called last, so rewards and messages reach participants before the match is finished.
      this.finishMatch(participants);
   }
}
