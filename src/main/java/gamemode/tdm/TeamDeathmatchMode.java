/*
 * Server-side match logic for team deathmatch between the Axis and Allies teams of a TeamRegistry.
 * tick drives the phase cycle IDLE, PRE_GAME, GAME, POST_GAME and back to IDLE using three
 * MatchTimers, which reset replaces with new instances; the HUD reads those timers through the
 * public fields. GAME ends when a team reaches SCORE_LIMIT and getWinningTeam names a winner, or
 * when the game timer stops; endMatch then announces the result, sends achievements, plays sounds
 * and grants rewards. join places players on a balanced or named team, and the save and load pairs
 * persist timers, stats and teams under matching keys.
 */
package gamemode.tdm;

import bf.achievement.Achievements;
import bf.dispatch.AchievementDispatcher;
import app.gamemode.Gamemode;
import app.gamemode.GamePhase;
import app.gamemode.Team2;
import app.gamemode.Match;
import app.gamemode.GameModeHud;
import app.gamemode.GameCommand;
import app.gamemode.MatchTimer;
import app.gamemode.GameUtils;
import game.map.GameMap;
import bf.packets.PlayerInfoPacket;
import bf.bomb.ScoreProvider;
import bf.spawn.SpawnPoint;
import app.timeline.GameEvent;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Team Deathmatch mode.
 */
public final class TeamDeathmatchMode extends Match<TeamRegistry, TeamDeathmatchCommands, TeamDeathmatchHud> implements ScoreProvider {

    /**
     * Score that ends GAME early, checked every tick against both teams' scorePopup scores.
     */
    public static final int SCORE_LIMIT = 50;
    /**
     * Base for the pregame thresholds: tick uses PREGAME_SECONDS + 5 (15) as the hold and cut-down
     * value, and PREGAME_SECONDS + 6 (16) as the trigger for cutting down when at least 6 players
     * are present.
     */
    public static final int PREGAME_SECONDS = 10;


    /*
     * General
     */
    private final TeamDeathmatchCommands commands;
    private final TeamRegistry teams;

    /*
     * Timers
     */
    public @Nonnull MatchTimer pregameTimer;
    /**
     * Public so TeamDeathmatchHud can read remaining time; reset assigns new instances, so a
     * reference held across reset would keep pointing at the old timer.
     */
    public @Nonnull MatchTimer gameTimer;
    public @Nonnull MatchTimer postgameTimer;

    /**
     * Set only when SoldaFen.isClientSide() is true at construction; otherwise getHud returns
     * null.
     */
    private TeamDeathmatchHud hud;

    public TeamDeathmatchMode() {
        super("tdm", "Team Deathmatch");

        this.commands = new TeamDeathmatchCommands(this);
        // teams must exist before reset runs at the end of the constructor, because reset reads
        // both teams through findTeam.
        this.teams = new TeamRegistry(this);

        // create hud for clients
        if (SoldaFen.isClientSide()) this.hud = new TeamDeathmatchHud(this);

        // setup match
        this.reset(null);
    }

    @Override
    public void tick(@Nonnull ServerLevel level, @Nonnull List<String> players) {

        // The level's Random is used only to shuffle spawns when GAME starts.
        final Random random = level.m_5822_();

        final GamePhase gamePhase = this.getPhase();
        switch(gamePhase) {

            // idle phase
            case IDLE: {

                // start pregame if players are present
                if (!players.isEmpty()) this.setPhase(GamePhase.PRE_GAME);
                return;
            }

            // pregame phase
            case PRE_GAME: {

                // tick pregame
                if (players.size() >= this.getMinPlayers()) this.pregameTimer.tick(this);

                // not enough players: hold the pregame timer at 15 seconds.
                else {
                    // With fewer than getMinPlayers (2) the timer does not tick; if it has already
                    // dropped below 15 seconds it is set back to 15. Example: at 3 seconds left
                    // one of two players leaves, so the countdown returns to 15.
                    if (this.pregameTimer.getRemainingSeconds() < PREGAME_SECONDS + 5) {
                        this.pregameTimer.setSeconds(PREGAME_SECONDS + 5);
                        // Unfreezing releases players locked during the last 5 seconds, since the
                        // countdown has moved back above that window.
                        GameUtils.unfreezePlayers(players);
                    }
                }

                // with 6 or more players, cut the pregame timer down to 15 seconds
                if (players.size() >= 6) if (this.pregameTimer.getRemainingSeconds() > PREGAME_SECONDS + 6) this.pregameTimer.setSeconds(PREGAME_SECONDS + 5);

                // pregame tick sound
                if (this.pregameTimer.isRunning() && this.pregameTimer.getRemainingSeconds() <= PREGAME_SECONDS + 5) if (this.pregameTimer.isChanged()) GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());

                // lock players during the last 5 seconds
                if (this.pregameTimer.isRunning() && this.pregameTimer.getRemainingSeconds() <= 5) GameUtils.freezePlayers(players);

                // pregame completed, set game state
                if (!this.pregameTimer.isRunning()) {

                    // Reached once pregameTimer stops running; players locked during the countdown
                    // are released before they are spawned.
                    GameUtils.unfreezePlayers(players);

                    // set game state, shuffle teams
                    this.setPhase(GamePhase.GAME);
                    // Each team's spawn order is shuffled before GameUtils.spawnPlayers, and
                    // players are reset after spawning.
                    this.teams.findTeam("Axis").shuffleSpawns(random);
                    this.teams.findTeam("Allies").shuffleSpawns(random);

                    // spawn players
                    GameUtils.spawnPlayers(this, players);

                    // clear player inventories
                    GameUtils.resetPlayers(players);

                    GameUtils.playTeamSound(this, this.teams.findTeam("Axis"), "gamemode_intro");
                    GameUtils.playTeamSound(this, this.teams.findTeam("Allies"), "gamemode_intro");
                }
                return;
            }

            // game phase
            case GAME: {

                // tick
                this.gameTimer.tick(this);

                // keep players unlocked
                GameUtils.unfreezePlayers(players);

                // If a team reaches SCORE_LIMIT but getWinningTeam returns null, nothing ends here
                // and play continues until the game timer stops.
                int scoreAxis = getTeams().findTeam("Axis").getScore(Gamemode.scorePopup);
                int scoreAllies = getTeams().findTeam("Allies").getScore(Gamemode.scorePopup);
                if (scoreAxis >= SCORE_LIMIT || scoreAllies >= SCORE_LIMIT) {
                    Team2 teamWonEarly = teams.getWinningTeam();
                    if (teamWonEarly != null) {
                        endMatch(teamWonEarly, level);
                        this.setPhase(GamePhase.POST_GAME);
                        GameUtils.freezePlayers(players);
                    }
                }

                // tick sound
                if (this.gameTimer.isRunning() && this.gameTimer.getRemainingSeconds() <= 20) if (this.gameTimer.isChanged()) GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());

                // game finished
                if (!this.gameTimer.isRunning()) {
                    // When time runs out, endMatch receives getWinningTeam as it is; a null result
                    // is announced as a tie.
                    endMatch(teams.getWinningTeam(), level);

                    // enter post-game
                    this.setPhase(GamePhase.POST_GAME);
                    GameUtils.freezePlayers(players);
                }
                return;
            }

            // postgame phase
            case POST_GAME: {

                // tick
                this.postgameTimer.tick(this);

                // keep players locked
                GameUtils.freezePlayers(players);

                // if there is only 1 or no players, end postgame early.
                if (this.postgameTimer.getRemainingSeconds() > 6) if (players.size() <= 1) this.postgameTimer.setSeconds(5);

                // send players back to the lobby
                if (this.postgameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) this.getMapVote().startVoting(level);

                // check the lobby transfer a second time
                if (        this.postgameTimer.getRemainingSeconds() <= 15
                        &&  !this.getMapVote().isVoting()) {
                    this.getMapVote().startVoting(level);
                }

                // post-game finished
                if (!this.postgameTimer.isRunning()) {
                    // applyWinner returning false triggers the restart message; either way the
                    // match is reset and goes back to IDLE.
                    GameUtils.unfreezePlayers(players);

                    // only display if the match is not linked to a lobby
                    if (!this.getMapVote().applyWinner()) GameUtils.sendMessage(players, "bf.message.disconnect.mm.restarting");

                    // reset game status
                    this.reset(level);
                    // reset runs before IDLE, so scores are zeroed and fresh timers are in place
                    // when the next pregame starts.
                    this.setPhase(GamePhase.IDLE);
                }
                return;
            }
        }
    }

    /**
     *
     * Called when the game ends.
     *
     */
    public void endMatch(Team2 teamWon, Level level) {
        // This list is taken once and used for messages, the cutscene, sounds and rewards; only
        // the title call fetches getAllPlayerNames again.
        ObjectList<String> playerList = this.teams.getAllPlayerNames();

        GameUtils.cleanupMatch(this);

        // play the map's end-of-game track
        GameMap map = GameMap.findByName(getMapName());
        // The end-of-game cutscene plays only when GameMap.findByName finds the current map.
        if (!Objects.isNull(map)) GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), playerList);

        // get scores
        int scoreAxis = teams.findTeam("Axis").getScore(Gamemode.scorePopup);
        int scoreAllies = teams.findTeam("Allies").getScore(Gamemode.scorePopup);

        GameUtils.sendMessage(playerList, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(playerList);
        GameUtils.sendMessage(playerList, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());

        if (teamWon == null) {
            GameUtils.sendMessage(playerList, "/c " + ChatFormatting.AQUA + ChatFormatting.BOLD + "Tie Game!");
        } else {
            GameUtils.sendMessage(playerList, new TextComponent("/c " + teamWon.getName() + " Won!").m_6270_(teamWon.getStyle()).m_130940_(ChatFormatting.BOLD));
            GameUtils.showTitle(getTeams().getAllPlayerNames(), new TextComponent(teamWon.getName().toUpperCase(Locale.ROOT) + " Won!").m_6270_(teamWon.getStyle()).m_130940_(ChatFormatting.BOLD));


            // Assign achievements
            teamWon.getPlayers().stream().map((name) -> new PlayerInfoPacket(name, "achievement", Achievements.TDM_KILLER.getId())).forEach(AchievementDispatcher::dispatch);

            // Play timeline events
            GameUtils.playTeamSound(this, teamWon, "gamemode_victory");
            // The losing side is Allies when the winner's name equals Axis ignoring case, and Axis
            // for any other winner name.
            GameUtils.playTeamSound(this, teamWon.getName().equalsIgnoreCase("Axis") ? this.teams.findTeam("Allies") : this.teams.findTeam("Axis"), "gamemode_defeat");

            // Play the victory music of the winning side
            GameUtils.playSound(playerList, (teamWon.getName().equalsIgnoreCase("Axis") ? this.getAxis() : this.getAllies()).nation.getSound("gamemode_victory_music"));
        }
        // The score line follows the result line in both the tie and the win case.
        GameUtils.sendMessage(playerList, "/c " + ChatFormatting.ITALIC + "Axis: " + scoreAxis + "    Allies: " + scoreAllies);

        // Rewards are granted only on the server side; finishMatch runs last in either case.
        if (SoldaFen.isServerSide()) {
            this.grantMatchRewards(5, 6, playerList);
            this.grantStatRewards(5, Gamemode.kills, 6, true, playerList, 4);
            this.grantCompletionRewards(4, playerList);
        }

        this.finishMatch(playerList);
    }

    @Override
    public boolean join(ServerPlayer player, String... args) {
        // Defaults to getBalancedTeam; a null or multi-argument args keeps that choice, and
        // exactly one argument replaces it only when findTeam knows the name. If addPlayer returns
        // false, && skips joinTeam and join returns false.
        Team2 assignedTeam = this.teams.getBalancedTeam();
        if (!Objects.isNull(args)) {

            // a single argument selects the team by name
            if (args.length == 1) {
                Team2 selectedTeam = this.teams.findTeam(args[0]);
                if (!Objects.isNull(selectedTeam)) assignedTeam = selectedTeam;
            }
        }

        // assign team.
        // Gamemode.joinTeam sets up a player the team already lists, so the player is added first.
        return assignedTeam.addPlayer(player) && this.teams.joinTeam(player, assignedTeam.getName());
    }

    @Override
    public void reset(@Nullable Level level) {
        // Zeroes both teams' scores and replaces all three timers; level is not used, which is why
        // the constructor can pass null.
        this.teams.findTeam("Axis").setScore(Gamemode.scorePopup, 0);
        this.teams.findTeam("Allies").setScore(Gamemode.scorePopup, 0);

        // setup timers
        this.gameTimer = new MatchTimer(10, 0);
        this.pregameTimer = new MatchTimer(0, 15);
        this.postgameTimer = new MatchTimer(0, 20);
    }

    @Override
    public void onForcedRestart() {
        ObjectList<String> playerList = teams.getAllPlayerNames();
        // No message is sent when the teams hold no players.
        if (!playerList.isEmpty()) {

            // display restart message
            GameUtils.sendMessage(playerList, "bf.message.disconnect.mm.forced.restart");
        }
    }

    @Override
    public void saveData(@Nonnull FDSTagCompound nbt) {
        super.saveData(nbt);
        // Player stats follow the base data, then timers under the keys pregame, game and postgame
        // and then both teams, the same keys loadData reads back.
        this.writePlayerStats(nbt);

        // save timers
        this.pregameTimer.save("pregame", nbt);
        this.gameTimer.save("game", nbt);
        this.postgameTimer.save("postgame", nbt);

        // save teams
        this.teams.findTeam("Axis").save(nbt);
        this.teams.findTeam("Allies").save(nbt);
    }

    @Override
    public void loadData(@Nonnull FDSTagCompound nbt) {
        super.loadData(nbt);
        this.readSettings(nbt);
        this.readPlayerStats(nbt);

        // read timers
        this.pregameTimer.load("pregame", nbt);
        this.gameTimer.load("game", nbt);
        this.postgameTimer.load("postgame", nbt);

        // read teams
        this.teams.findTeam("Axis").load(nbt);
        this.teams.findTeam("Allies").load(nbt);
    }

    @Override
    protected @Nullable
    net.minecraft.nbt.CompoundTag createSyncTag() {
        // No sync tag is produced, and readSyncTag ignores whatever it receives.
        return null;
    }

    @Override
    protected void readSyncTag(@Nonnull net.minecraft.nbt.CompoundTag tag) {
        // No legacy NBT data for this match.
    }

    @Override
    public void saveSession(@Nonnull FDSTagCompound nbt) {
        this.writeSettings(nbt);
        // The lobby spawn is written under the lobby key only when spawnArea is set.
        if (this.teams.spawnArea != null) this.teams.spawnArea.save("lobby", nbt);
        // Both teams are reset before saving, so the session stores their state after reset rather
        // than the live match state.
        this.teams.findTeam("Axis").reset();
        this.teams.findTeam("Allies").reset();
        this.teams.findTeam("Axis").save(nbt);
        this.teams.findTeam("Allies").save(nbt);
    }

    @Override
    public void loadSession(@Nonnull FDSTagCompound nbt) {
        this.readSettings(nbt);
        // spawnArea is assigned from SpawnPoint.load whether or not a lobby was saved; the teams
        // are then loaded and reset, and prepareSession runs last.
        this.teams.spawnArea = SpawnPoint.load("lobby", nbt);
        this.teams.findTeam("Axis").load(nbt);
        this.teams.findTeam("Allies").load(nbt);
        this.teams.findTeam("Axis").reset();
        this.teams.findTeam("Allies").reset();
        this.prepareSession();
    }


    /**
     * Null on the server side; see the hud field.
     */
    public TeamDeathmatchHud getHud() { return this.hud; }

    public TeamRegistry getTeams() { return this.teams; }

    public TeamDeathmatchCommands getCommands() { return this.commands; }

    public boolean isJoinable() { return true; }

    /**
     * PRE_GAME ticks its timer only while at least this many players are present.
     */
    public int getMinPlayers() { return 2; }

    public boolean allowsSpectators() { return false; }

    public boolean canRespawn() { return true; }

    public boolean usesTeams() { return true; }

    public boolean hasNoScoreboard() { return false; }

    public boolean isTeamBased() { return true; }

    public boolean showsNameplates() { return true; }

    public boolean isPvpDisabled() { return false; }

    public boolean canJoin(@Nonnull Player player) { return true; }

    @Override
    public boolean isActive(@Nonnull Player player) {
        // True only while m_21223_() is below m_21233_().
        return player.m_21223_() < player.m_21233_();
    }

    @Override
    public float getMultiplier(@Nonnull Player player) {
        // Every player gets multiplier 1.0 here and 40 from getPoints, regardless of the player
        // passed.
        return 1.0f;
    }

    @Override
    public int getPoints(@Nonnull Player player) { return 40; }

    @Override
    public TeamDeathmatchCommands getCommandHandler() { return this.getCommands(); }

    /**
     * Returns the TeamRegistry, which is how TeamDeathmatchHud reaches the teams through
     * getGame().getGamemode().
     */
    @Override
    public TeamRegistry getGamemode() { return this.getTeams(); }
}
