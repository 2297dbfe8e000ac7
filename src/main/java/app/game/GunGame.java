/*
 * Runs a team-based gun game match. tick moves it through IDLE, PRE_GAME, GAME and POST_GAME,
 * driven by three timers that reset rebuilds. The static GUNS list is the weapon ladder, and
 * getGun, getNextGun and getPreviousGun step through it by index. A player whose kill stat reaches
 * the ladder length wins, and endMatch then announces the result, grants rewards and finishes the
 * match. Team data, the timers and per-player stats are saved and loaded together, while the
 * session methods keep team setup between matches.
 */
package app.game;

import bf.achievement.Achievements;
import app.gamemode.GameCommand;
import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import app.gamemode.Team2;
import bf.gun.GunItem;
import game.map.GameMap;
import bf.dispatch.AchievementDispatcher;
import bf.packets.PlayerInfoPacket;
import bf.bomb.ScoreProvider;
import bf.spawn.SpawnPoint;
import app.timeline.GameEvent;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * The gun game match. Runs the match phases and holds the teams, timers and handlers of the mode.
 */
public final class GunGame extends Match<GunGameTeam, TeamCommand, GameHud> implements ScoreProvider {

    public final static int DEFAULT_SCORE_LIMIT = 50;
    /**
     * Passed by reset as the first argument of the game timer.
     */
    public final static int DEFAULT_TIME_LIMIT = 10;
    /**
     * Ladder order: the list index is the slot used by getGun. Its size, 16 entries here, is also
     * the kill count that ends the game in tick.
     */
    final static ArrayList<RegistryObject<GunItem>> GUNS = new ArrayList<>();

    static {
        GUNS.add(ModItems.gun_colt);
        GUNS.add(ModItems.gun_p38);
        GUNS.add(ModItems.gun_m1_carbine);
        GUNS.add(ModItems.gun_m1_garand);
        GUNS.add(ModItems.gun_kar98k);
        GUNS.add(ModItems.gun_thompson);
        GUNS.add(ModItems.gun_mp40);
        GUNS.add(ModItems.gun_stg44);
        GUNS.add(ModItems.gun_bar);
        GUNS.add(ModItems.gun_kar98k_scoped);
        GUNS.add(ModItems.gun_springfield);
        GUNS.add(ModItems.gun_browning30);
        GUNS.add(ModItems.gun_mg42);
        GUNS.add(ModItems.gun_trenchgun);
        GUNS.add(ModItems.gun_bazooka);
        GUNS.add(ModItems.gun_panzerschreck);
    }

    private final TeamCommand scores = new TeamCommand(this);
    /**
     * Handler for both sides. Every findTeam call in this class looks a side up by the name "Axis"
     * or "Allies".
     */
    private final GunGameTeam teams = new GunGameTeam(this);
    // Timers
    public MatchTimer preGameTimer, gameTimer, postGameTimer;
    /**
     * Set only when the constructor runs client side, so it is null on the server and getHud
     * returns null there.
     */
    private GameHud client;

    /**
     * The constructor for the gun game match.
     */
    public GunGame() {
        // The reset(null) call below builds the three timers, so tick, saveData and loadData find
        // them non-null from the start. reset does not read its level argument.
        super("gg", "Gun Game");

        // If we're client side, initialize the client handler.
        if (SoldaFen.isClientSide()) this.client = new GameHud(this);

        // Initialize the game state.
        this.reset(null);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a slot outside 0..15, unlike the two
     * neighbours below, which return null.
     */
    public GunItem getGun(int slot) {
        return GUNS.get(slot).get();
    }

    /**
     * Returns null on the last rung: slot 15 gives next = 16, which equals GUNS.size().
     */
    public GunItem getNextGun(int slot) {
        final int next = slot + 1;
        if (next >= GUNS.size()) {
            return null;
        }
        return GUNS.get(next).get();
    }

    /**
     * Returns null below the first rung, so slot 0 has no previous gun.
     */
    public GunItem getPreviousGun(int slot) {
        final int prev = slot - 1;
        if (prev < 0) {
            return null;
        }
        return GUNS.get(prev).get();
    }

    @Override
    public void tick(ServerLevel level, List<String> playerNames) {
        // The level's random source, used only to shuffle each side's spawns when the game starts.
        Random random = level.m_5822_();

        switch (this.getPhase()) {
            case IDLE -> {
                if (!playerNames.isEmpty()) {
                    this.setPhase(GamePhase.PRE_GAME);
                }
            }
            case PRE_GAME -> {
                // With fewer than getMinPlayers (2) players the countdown stops and is pushed back
                // up to 15. Players are also unfrozen, undoing any freeze from the last five
                // seconds.
                if (playerNames.size() >= this.getMinPlayers()) {
                    this.preGameTimer.tick(this);
                } else if (this.preGameTimer.getRemainingSeconds() < 15) {
                    this.preGameTimer.setSeconds(15);
                    GameUtils.unfreezePlayers(playerNames);
                }

                // Six or more players cut a long countdown to 15. The > 16 test leaves 16 and
                // below alone, so a countdown already near its end is not set back.
                if (playerNames.size() >= 6) {
                    if (this.preGameTimer.getRemainingSeconds() > 16) {
                        this.preGameTimer.setSeconds(15);
                    }
                }

                if (this.preGameTimer.isRunning()) {
                    // The tick sound plays in the final 15 seconds, only on ticks where isChanged
                    // reports a change.
                    if (this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
                        GameUtils.playSound(playerNames, ModSounds.SOUND_MATCH_TICK.get());
                    }

                    // Players stay frozen for the last five seconds and are unfrozen in the branch
                    // below once the countdown ends.
                    if (this.preGameTimer.getRemainingSeconds() <= 5) {
                        GameUtils.freezePlayers(playerNames);
                    }
                } else {
                    GameUtils.unfreezePlayers(playerNames);

                    // change gamemode phase
                    this.setPhase(GamePhase.GAME);

                    // Spawns are shuffled before players are prepared. After that, stats are reset
                    // and each side hears the intro.
                    this.teams.findTeam("Axis").shuffleSpawns(random);
                    this.teams.findTeam("Allies").shuffleSpawns(random);

                    for (String playerName : this.teams.getActivePlayerNames()) {
                        this.teams.preparePlayer((Player) GameUtils.getPlayerByName(playerName));
                    }

                    GameUtils.resetPlayers(this.teams.getActivePlayerNames());
                    GameUtils.playTeamSound(this, this.teams.findTeam("Axis"), "gamemode_intro");
                    GameUtils.playTeamSound(this, this.teams.findTeam("Allies"), "gamemode_intro");
                }
            }
            case GAME -> {
                this.gameTimer.tick(this);
                GameUtils.unfreezePlayers(playerNames);

                // A kill with the last gun of the ladder wins the game.
                for (String playerName : playerNames) {
                    // Example: with the 16-gun ladder, the first listed player whose kills reach
                    // 16 ends the match. The return skips the timer check for that tick.
                    if (GameUtils.getStat(this, playerName, Gamemode.kills) >= GUNS.size()) {
                        this.endMatch(playerName, level);
                        this.setPhase(GamePhase.POST_GAME);
                        GameUtils.freezePlayers(playerNames);
                        return;
                    }
                }

                if (this.gameTimer.isRunning()) {
                    if (this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
                        GameUtils.playSound(playerNames, ModSounds.SOUND_MATCH_TICK.get());
                    }
                } else {
                    // endMatch runs before the phase switch. Nobody finished the ladder, so a
                    // timed-out match ends with "No Winners!".
                    this.endMatch(null, level);

                    // change gamemode phase
                    this.setPhase(GamePhase.POST_GAME);

                    GameUtils.freezePlayers(playerNames);
                }
            }
            case POST_GAME -> {
                this.postGameTimer.tick(this);
                GameUtils.freezePlayers(playerNames);

                // If one player or none is left, a post-game countdown above 6 seconds drops to 5.
                if (this.postGameTimer.getRemainingSeconds() > 6 && this.teams.getActivePlayerNames().size() <= 1) {
                    this.postGameTimer.setSeconds(5);
                }

                // Map voting begins once 15 seconds or fewer remain. isVoting keeps it from
                // starting again on later ticks.
                if (this.postGameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) {
                    this.getMapVote().startVoting(level);
                }

                if (this.postGameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) {
                    this.getMapVote().startVoting(level);
                }

                // When the countdown ends, a false result from applyWinner disconnects everyone
                // with a restart message. Either way, reset rebuilds the timers and the match
                // returns to IDLE.
                if (!this.postGameTimer.isRunning()) {
                    GameUtils.unfreezePlayers(playerNames);

                    if (!this.getMapVote().applyWinner()) {
                        GameUtils.disconnectAll(playerNames, "bf.message.disconnect.mm.restarting");
                    }

                    this.reset(level);
                    this.setPhase(GamePhase.IDLE);
                }
            }
        }
    }

    /**
     * Active names are captured before cleanupMatch runs, and those same names receive the
     * cutscene, chat, rewards and finishMatch. A null winner gives the "No Winners!" text and no
     * achievement.
     */
    public void endMatch(String winner, Level level) {
        ObjectList<String> playerNames = this.teams.getActivePlayerNames();

        GameUtils.cleanupMatch(this);

        // The end cutscene plays only when the current map name resolves to a GameMap.
        GameMap map = GameMap.findByName(this.getMapName());
        if (map != null) {
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), playerNames);
        }

        // Notifications of end.
        GameUtils.sendMessage(playerNames, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(playerNames);

        // Add end messages to chat
        GameUtils.sendMessage(playerNames, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());

        if (winner != null) {
            GameUtils.sendMessage(playerNames, "/c" + ChatFormatting.WHITE + ChatFormatting.BOLD + winner + " won!");
            AchievementDispatcher.dispatch(new PlayerInfoPacket(winner, "achievement", Achievements.FFA_FIGHTER.getId()));
            // The title goes to all team players, not just the active list used for chat.
            GameUtils.showTitle(this.getTeams().getAllPlayerNames(), new TextComponent(winner + " Won!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        } else {
            GameUtils.sendMessage(playerNames, "/c" + ChatFormatting.WHITE + ChatFormatting.BOLD + "No Winners!");
            GameUtils.showTitle(this.getTeams().getAllPlayerNames(), new TextComponent("No Winners!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        }

        // Rewards are granted only when running server side.
        if (SoldaFen.isServerSide()) {
            this.grantMatchRewards(3, 6, playerNames);

            this.grantStatRewards(3, Gamemode.kills, 6, true, playerNames, 4);

            this.grantCompletionRewards(4, playerNames);
        }

        this.finishMatch(playerNames);
    }

    @Override
    public boolean join(ServerPlayer player, String... arguments) {
        // The default is the balanced team. Exactly one argument naming a known team overrides it,
        // and an unknown name falls back to the default.
        Team2 team = this.teams.getBalancedTeam();
        if (arguments != null && arguments.length == 1) {
            Team2 team2 = this.teams.findTeam(arguments[0]);
            if (team2 != null) {
                team = team2;
            }
        }
        // Gamemode.joinTeam sets up a player the team already lists, so the player is added first.
        return team.addPlayer(player) && this.teams.joinTeam(player, team.getName());
    }

    /**
     * True only when both Axis and Allies have at least one player and a map name is set.
     */
    public boolean canStart() {
        if (this.getTeams().findTeam("Axis").getPlayers().size() > 0 && this.getTeams().findTeam("Allies").getPlayers().size() > 0) {
            return this.getMapName() != null;
        }

        return false;
    }

    @Override
    public void reset(Level level) {
        // Reset scores.
        this.teams.findTeam("Axis").setScore(Gamemode.scorePopup, 0);
        this.teams.findTeam("Allies").setScore(Gamemode.scorePopup, 0);

        // Initialize timers.
        this.gameTimer = new MatchTimer(DEFAULT_TIME_LIMIT, 0);
        // The game timer gets DEFAULT_TIME_LIMIT as its first argument and 0 as its second. The
        // pre-game and post-game timers get 0 first, with 15 and 20 second.
        this.preGameTimer = new MatchTimer(0, 15);
        this.postGameTimer = new MatchTimer(0, 20);
    }

    @Override
    public void onForcedRestart() {
        // Only players in the active list are disconnected, and nothing is sent when it is empty.
        ObjectList<String> players = this.teams.getActivePlayerNames();
        if (!players.isEmpty()) {
            GameUtils.disconnectAll(players, "bf.message.disconnect.mm.forced.restart");
        }
    }

    @Override
    public void saveData(FDSTagCompound compound) {
        // Base data.
        super.saveData(compound);
        this.writePlayerStats(compound);

        // Timer data.
        this.preGameTimer.save("pregame", compound);
        // The timer keys "pregame", "game" and "postgame" must match those read in loadData.
        this.gameTimer.save("game", compound);
        this.postGameTimer.save("postgame", compound);

        // Save team data.
        this.teams.findTeam("Axis").save(compound);
        this.teams.findTeam("Allies").save(compound);
    }

    @Override
    public void loadData(FDSTagCompound compound) {
        // Base data.
        super.loadData(compound);
        // Unlike saveData, loading also reads the settings block here, before the player stats.
        this.readSettings(compound);
        this.readPlayerStats(compound);

        // Timer data.
        this.preGameTimer.load("pregame", compound);
        this.gameTimer.load("game", compound);
        this.postGameTimer.load("postgame", compound);

        // Load team data.
        this.teams.findTeam("Axis").load(compound);
        this.teams.findTeam("Allies").load(compound);
    }

    @Override
    protected CompoundTag createSyncTag() {
        // No extra sync data: this returns null, and readSyncTag ignores what it receives.
        return null;
    }

    @Override
    protected void readSyncTag(CompoundTag nbt) {
    }

    @Override
    public void saveSession(FDSTagCompound nbt) {
        super.writeSettings(nbt);

        // The lobby spawn is saved only when set. loadSession reads it back under the same "lobby"
        // key.
        if (this.teams.spawnArea != null) {
            this.teams.spawnArea.save("lobby", nbt);
        }

        // Teams are reset before saving, so the session stores each team as it stands after reset.
        this.teams.findTeam("Axis").reset();
        this.teams.findTeam("Allies").reset();

        this.teams.findTeam("Axis").save(nbt);
        this.teams.findTeam("Allies").save(nbt);
    }

    @Override
    public void loadSession(FDSTagCompound nbt) {
        super.readSettings(nbt);

        this.teams.spawnArea = SpawnPoint.load("lobby", nbt);

        this.teams.findTeam("Axis").load(nbt);
        this.teams.findTeam("Allies").load(nbt);

        // Teams are reset after loading, matching the save side, before prepareSession runs.
        this.teams.findTeam("Axis").reset();
        this.teams.findTeam("Allies").reset();

        this.prepareSession();
    }

    public GameHud getClient() {
        return this.client;
    }

    public GunGameTeam getTeams() {
        return this.teams;
    }

    public TeamCommand getScores() {
        return this.scores;
    }

    public boolean isTeamBased() {
        return true;
    }

    /**
     * Read by tick as the player count needed for the pre-game countdown to run.
     */
    public int getMinPlayers() {
        return 2;
    }

    public boolean isInventoryKept() {
        return false;
    }

    public boolean isAutoBalanced() {
        return true;
    }

    public boolean isSpawnSelectable() {
        return false;
    }

    public boolean isSwitchingAllowed() {
        return false;
    }

    public boolean showsScoreboard() {
        return true;
    }

    public boolean isRespawnEnabled() {
        return true;
    }

    public boolean hasObjectives() {
        return false;
    }

    public boolean canDropItem(Player player) {
        return false;
    }

    @Override
    public boolean isActive(Player player) {
        return player.m_21223_() < player.m_21233_();
    }

    @Override
    public float getMultiplier(Player player) {
        return 1.0f;
    }

    @Override
    public int getPoints(Player player) {
        // Every player scores a flat 40 here, with a multiplier of 1.
        return 40;
    }

    @Override
    public GameHud getHud() {
        // Returns the client-side handler, which is null on the server.
        return this.getClient();
    }

    @Override
    public TeamCommand getCommandHandler() {
        // This and getGamemode expose the fields under the generic types Match declares.
        return this.getScores();
    }

    @Override
    public GunGameTeam getGamemode() {
        return this.getTeams();
    }
}
