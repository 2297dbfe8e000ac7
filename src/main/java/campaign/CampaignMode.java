/*
 * Server-side driver for Campaign matches. tick moves through IDLE, PRE_GAME, GAME and POST_GAME
 * and back to IDLE on three MatchTimers, which reset rebuilds after each cycle. Players join the
 * Allies team only once random spawns and a map name exist. endMatch announces success or failure,
 * grants rewards on the server and finishes the match. saveData and loadData store timers, the
 * Allies team and mission objects, while saveSession and loadSession store settings, the lobby
 * spawn, random spawns and mission objects.
 */
package campaign;

import app.timeline.GameEvent;
import app.gamemode.GameUtils;
import app.gamemode.GamePhase;
import app.gamemode.Gamemode;
import app.gamemode.GameModeHud;
import app.gamemode.GameCommand;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import game.map.GameMap;
import bf.missionmap.MissionObjectMap;
import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Main handler of the Campaign gamemode.
 */
public final class CampaignMode extends Match<CampaignData, CampaignCommand, CampaignHud> {
   public static final int LOBBY_SECONDS = 30;
   public static final int SCOREBOARD_REFRESH = 10;
   private final CampaignCommand commandHandler = new CampaignCommand(this);
   private final CampaignData state = new CampaignData(this);
   /**
    * These public timers are read by CampaignHud. reset replaces them with new instances, so
    * holders should re-read them rather than keep a reference.
    */
   public MatchTimer preGameTimer;
   public MatchTimer gameTimer;
   public MatchTimer postGameTimer;
   /**
    * Created only on the client side; stays null on the server.
    */
   private CampaignHud hud;
   /**
    * Mission objects ticked during GAME; replaced by a fresh map on every load.
    */
   private MissionObjectMap missionData = new MissionObjectMap();

   public CampaignMode() {
      super("camp", "Campaign");
      if (SoldaFen.isClientSide()) {
         this.hud = new CampaignHud(this);
      }

      // reset builds the timers and must run before tick uses them; its level argument is unused,
      // so null is accepted.
      this.reset(null);
   }


    @Override
    public void tick(final @NotNull ServerLevel level, final @NotNull List<String> playerList) {
        switch (phase) {
           case IDLE:
              // The first listed player moves the match into the pre-game countdown.
              if (!playerList.isEmpty()) {
                 this.setPhase(GamePhase.PRE_GAME);
              }
              break;
           case PRE_GAME:
              // The countdown only advances with at least getMinPlayers() players (2). When
              // players are too few and under 15 seconds remain, the timer is pushed back to 15
              // and players are unfrozen.
              if (playerList.size() >= this.getMinPlayers()) {
                 this.preGameTimer.tick(this);
              } else if (this.preGameTimer.getRemainingSeconds() < 15) {
                 this.preGameTimer.setSeconds(15);
                 GameUtils.unfreezePlayers(playerList);
              }

              // With 6 or more players, a countdown above 16 seconds is cut to 15.
              if (playerList.size() >= 6 && this.preGameTimer.getRemainingSeconds() > 16) {
                 this.preGameTimer.setSeconds(15);
              }

              // Plays one tick sound per changed second over the last 15 seconds, and freezes
              // players over the last 5.
              if (this.preGameTimer.isRunning() && this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
                 GameUtils.playSound(playerList, ModSounds.SOUND_MATCH_TICK.get());
              }

              if (this.preGameTimer.isRunning() && this.preGameTimer.getRemainingSeconds() <= 5) {
                 GameUtils.freezePlayers(playerList);
              }

              // When the countdown ends, teams are assigned before spawning so spawnPlayers sees
              // the assignment. The intro sound goes to Allies only.
              if (!this.preGameTimer.isRunning()) {
                 GameUtils.unfreezePlayers(playerList);
                 this.setPhase(GamePhase.GAME);
                 this.state.assignPlayers(playerList, level.m_5822_());
                 GameUtils.spawnPlayers(this, playerList);
                 GameUtils.resetPlayers(playerList);
                 GameUtils.playTeamSound(this, this.state.findTeam("Allies"), "gamemode_intro");
              }
              break;
           case GAME:
              this.gameTimer.tick(this);
              // Tick mission data
              if (this.missionData != null) {
                  this.missionData.tickAll(this, level);
              }
              GameUtils.unfreezePlayers(playerList);
              // Tick sound once per changed second over the last 20 seconds.
              if (this.gameTimer.isRunning() && this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
                 GameUtils.playSound(playerList, ModSounds.SOUND_MATCH_TICK.get());
              }

              // Running out of game time calls endMatch with success false, so expiry counts as a
              // failed mission. endMatch already sets POST_GAME and freezes players.
              if (!this.gameTimer.isRunning()) {
                 this.endMatch(level,false, playerList);
                 this.setPhase(GamePhase.POST_GAME);
                 GameUtils.freezePlayers(playerList);
              }
              break;
           case POST_GAME:
              this.postGameTimer.tick(this);
              GameUtils.freezePlayers(playerList);
              // With one or no active players and more than 6 seconds left, post-game is cut to 5
              // seconds.
              if (this.postGameTimer.getRemainingSeconds() > 6 && this.state.getActivePlayerNames().size() <= 1) {
                 this.postGameTimer.setSeconds(5);
              }

              // The map vote starts once 15 or fewer seconds remain; the isVoting check keeps it
              // from restarting every tick.
              if (this.postGameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) {
                 this.getMapVote().startVoting(level);
              }

              // At the end of post-game, the vote winner is applied, or a restart message is sent
              // if none applies. The phase then returns to IDLE and reset rebuilds the timers.
              if (!this.postGameTimer.isRunning()) {
                 GameUtils.unfreezePlayers(playerList);
                 if (!this.getMapVote().applyWinner()) {
                    GameUtils.sendMessage(playerList, "bf.message.disconnect.mm.restarting");
                 }

                 this.setPhase(GamePhase.IDLE);
                 this.reset(level);
              }
              break;
           default:
              break;
        }
     }
    public void endMatch(final @NotNull Level world,final boolean success,final @NotNull List<String> playerList) {
        this.setPhase(GamePhase.POST_GAME);
        GameUtils.freezePlayers(playerList);
        GameUtils.cleanupMatch(this);
        GameMap map = GameMap.findByName(this.getMapName());
        if (map != null) {
            // The end cutscene only plays when a GameMap matches the current map name.
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), this.state.getActivePlayerNames());
        }
        GameUtils.sendMessage(playerList, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(playerList);
        GameUtils.sendMessage(playerList, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());
        if (success) {
            GameUtils.sendMessage(playerList, "/c" + ChatFormatting.GREEN + "Mission Complete!");
        } else {
            GameUtils.sendMessage(playerList, "/c" + ChatFormatting.RED + "Mission Failed!");
        }

        // Rewards run only on the server; stat rewards rank active players by kills.
        if (SoldaFen.isServerSide()) {
            this.grantMatchRewards(3, 6, playerList);
            this.grantStatRewards(3, Gamemode.kills, 6, true, this.state.getActivePlayerNames(), 4);
            this.grantCompletionRewards(4, playerList);
        }

        // Titles go to every name the state holds, while chat lines go to playerList.
        ObjectList<String> recipients = this.state.getAllPlayerNames();
        if (success) {
            GameUtils.showTitle(recipients, new TextComponent("Mission Complete!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        } else {
            GameUtils.showTitle(recipients, new TextComponent("Mission Failed!").m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.BOLD));
        }

        this.finishMatch(playerList);
    }

   @Override
   public boolean join(final@NotNull ServerPlayer player, final @NotNull String... strings) {
      // Refuses the join without spawns or a map; otherwise addPlayer places the player on Allies.
      return !this.hasSpawns() ? false : this.state.addPlayer(player, "Allies");
   }

   public boolean hasSpawns() {
      // True only with at least one random spawn and a non-null map name.
      if (this.state.randomSpawns.size() > 0) {
         return this.getMapName() != null;
      } else {
         return false;
      }
   }

   @Override
    public void reset(final Level world) {
        // Clears the Allies score popup and rebuilds all three timers, discarding any earlier
        // timer objects.
        this.state.findTeam("Allies").setScore(Gamemode.scorePopup, 0);
        this.gameTimer = new MatchTimer(10, 0);
        this.preGameTimer = new MatchTimer(0, 15);
        this.postGameTimer = new MatchTimer(0, 20);
    }

    @Override
    public void onForcedRestart() {
        GameUtils.sendMessage(this.state.getActivePlayerNames(), "bf.message.disconnect.mm.forced.restart");
    }

    /**
     * The mission objects are saved under "mission".
     */
    @Override
    public void saveData(final @NotNull FDSTagCompound fdsTagCompound) {
        super.saveData(fdsTagCompound);
        this.writePlayerStats(fdsTagCompound);
        // The keys "pregame", "game" and "postgame" must match those read in loadData.
        this.preGameTimer.save("pregame", fdsTagCompound);
        this.gameTimer.save("game", fdsTagCompound);
        this.postGameTimer.save("postgame", fdsTagCompound);
        this.state.findTeam("Allies").save(fdsTagCompound);
        final FDSTagCompound missionTag = new FDSTagCompound("mission");
        this.missionData.save(missionTag);
        fdsTagCompound.setTagCompound("mission", missionTag);
    }

    @Override
    public void loadData(final @NotNull FDSTagCompound fdsTagCompound) {
        super.loadData(fdsTagCompound);
        this.readSettings(fdsTagCompound);
        this.readPlayerStats(fdsTagCompound);
        this.preGameTimer.load("pregame", fdsTagCompound);
        this.gameTimer.load("game", fdsTagCompound);
        this.postGameTimer.load("postgame", fdsTagCompound);
        this.state.findTeam("Allies").load(fdsTagCompound);
        // A fresh map is created before loading so no earlier mission objects carry over.
        this.missionData = new MissionObjectMap();
        this.missionData.load(fdsTagCompound.getTagCompound("mission"));
    }

     @Override
    public void saveSession(final @NotNull FDSTagCompound fdsTagCompound) {
        this.writeSettings(fdsTagCompound);
        if (this.state.spawnArea != null) {
            this.state.spawnArea.save("lobby", fdsTagCompound);
        }

        // Allies members are cleared on the live team before saving, so the session stores the
        // team without membership.
        this.state.findTeam("Allies").clearMembers();
        this.state.findTeam("Allies").save(fdsTagCompound);
        // Spawns are stored as a count plus indexed keys. For 3 spawns, randomSpawnSize is 3 and
        // the keys are randomSpawn0 to randomSpawn2.
        int size = this.state.randomSpawns.size();
        fdsTagCompound.setInteger("randomSpawnSize", size);

        for(int i = 0; i < size; ++i) {
            this.state.randomSpawns.get(i).save("randomSpawn" + i, fdsTagCompound);
        }

        final FDSTagCompound missionTag = new FDSTagCompound("mission");
        this.missionData.save(missionTag);
        fdsTagCompound.setTagCompound("mission", missionTag);
    }

    @Override
    public void loadSession(final @NotNull FDSTagCompound fdsTagCompound) {
        this.readSettings(fdsTagCompound);
        this.state.spawnArea = SpawnPoint.load("lobby", fdsTagCompound);
        this.state.findTeam("Allies").load(fdsTagCompound);
        this.state.findTeam("Allies").clearMembers();
        // prepareSession runs before loaded spawns are appended; this loop adds to whatever
        // randomSpawns already holds.
        this.prepareSession();
        int size = fdsTagCompound.getInteger("randomSpawnSize");

        for(int i = 0; i < size; ++i) {
            this.state.randomSpawns.add(SpawnPoint.load("randomSpawn" + i, fdsTagCompound));
        }

        this.missionData = new MissionObjectMap();
        this.missionData.load(fdsTagCompound.getTagCompound("mission"));
    }

   public CampaignHud getHud() {
      return this.hud;
   }

   public CampaignData getData() {
      return this.state;
   }

   public CampaignCommand getCommands() {
      return this.commandHandler;
   }

   public boolean isJoinable() {
      return true;
   }

   /**
    * The pre-game countdown in tick only advances with at least this many players.
    */
   public int getMinPlayers() {
      return 2;
   }

   public boolean allowsSpectators() {
      return false;
   }

   public boolean isTeamBased() {
      return true;
   }

   public boolean hasScoreboard() {
      return true;
   }

   public boolean allowsRespawn() {
      return false;
   }

   public boolean isTimed() {
      return false;
   }

   public boolean hasLobby() {
      return false;
   }

   public boolean isLocked() {
      return false;
   }

   public boolean canInteract(final @NotNull Player player) {
      return true;
   }

   @Override
   public CampaignCommand getCommandHandler() {
      return this.getCommands();
   }

   @Override
   public CampaignData getGamemode() {
      return this.getData();
   }
}
