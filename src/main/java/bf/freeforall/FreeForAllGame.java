package bf.freeforall;

import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import app.timeline.GameEvent;
import bf.achievement.Achievements;
import bf.dispatch.AchievementDispatcher;
import bf.packets.PlayerInfoPacket;
import bf.spawn.SpawnPoint;
import game.map.GameMap;
import soldafen.gungame.team.GamemodeCommand;
import soldafen.gungame.team.ScoreboardGamemode;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Free-for-all: every player on the one "Allies" team, each spawning at a random spawn away from
 * the others. The player with the most kills when the time runs out wins.
 */
public final class FreeForAllGame extends Match<FreeForAllTeam, GamemodeCommand, ScoreboardGamemode> {

    private final GamemodeCommand commands = new GamemodeCommand(this);
    private final FreeForAllTeam teams = new FreeForAllTeam(this);
    public MatchTimer preGameTimer;
    public MatchTimer gameTimer;
    public MatchTimer postGameTimer;
    private ScoreboardGamemode hud;

    /**
     * The HUD is built only on the client. reset creates the three timers.
     */
    public FreeForAllGame() {
        super("ffa", "Free For All");
        if (SoldaFen.isClientSide()) {
            this.hud = new ScoreboardGamemode(this);
        }
        this.reset(null);
    }

    @Override
    public void tick(ServerLevel level, List<String> players) {
        switch (this.getPhase()) {
            case IDLE -> {
                if (!players.isEmpty()) {
                    this.setPhase(GamePhase.PRE_GAME);
                }
            }
            case PRE_GAME -> {
                // The countdown runs only with at least getMinPlayers() players; below that it is
                // held at 15 seconds and players are unfrozen. With 6 or more it is cut to 15.
                if (players.size() >= this.getMinPlayers()) {
                    this.preGameTimer.tick(this);
                } else if (this.preGameTimer.getRemainingSeconds() < 15) {
                    this.preGameTimer.setSeconds(15);
                    GameUtils.unfreezePlayers(players);
                }
                if (players.size() >= 6 && this.preGameTimer.getRemainingSeconds() > 16) {
                    this.preGameTimer.setSeconds(15);
                }

                if (this.preGameTimer.isRunning()) {
                    if (this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                    // Players are frozen for the last 5 seconds of the countdown.
                    if (this.preGameTimer.getRemainingSeconds() <= 5) {
                        GameUtils.freezePlayers(players);
                    }
                } else {
                    GameUtils.unfreezePlayers(players);
                    this.setPhase(GamePhase.GAME);
                    // Every player starts at a random spawn of the map.
                    this.teams.assignMaps(level);
                    GameUtils.resetPlayers(players);
                    GameUtils.playTeamSound(this, this.teams.findTeam("Allies"), "gamemode_intro");
                }
            }
            case GAME -> {
                this.gameTimer.tick(this);
                GameUtils.unfreezePlayers(players);
                if (this.gameTimer.isRunning()) {
                    if (this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                } else {
                    this.endMatch(this.getLeader(players), level);
                    this.setPhase(GamePhase.POST_GAME);
                    GameUtils.freezePlayers(players);
                }
            }
            case POST_GAME -> {
                this.postGameTimer.tick(this);
                GameUtils.freezePlayers(players);
                // With one player or none left, post-game is cut to 5 seconds.
                if (this.postGameTimer.getRemainingSeconds() > 6 && players.size() <= 1) {
                    this.postGameTimer.setSeconds(5);
                }
                // The map vote runs during the last 15 seconds.
                if (this.postGameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) {
                    this.getMapVote().startVoting(level);
                }
                if (!this.postGameTimer.isRunning()) {
                    GameUtils.unfreezePlayers(players);
                    if (!this.getMapVote().applyWinner()) {
                        GameUtils.sendMessage(players, "bf.message.disconnect.mm.restarting");
                    }
                    this.reset(level);
                }
            }
        }
    }

    /**
     * The player with the most kills, or null when nobody scored a kill.
     */
    private String getLeader(List<String> players) {
        List<String> top = GameUtils.getTopPlayers(this, 1, Gamemode.kills, players);
        if (top.isEmpty() || GameUtils.getStat(this, top.get(0), Gamemode.kills) <= 0) {
            return null;
        }
        return top.get(0);
    }

    /**
     * Plays the end cutscene, announces the winner (who earns the FFA achievement) and grants the
     * rewards on the server.
     */
    public void endMatch(String winner, Level level) {
        ObjectList<String> playerNames = this.teams.getActivePlayerNames();

        GameUtils.cleanupMatch(this);

        GameMap map = GameMap.findByName(this.getMapName());
        if (map != null) {
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), playerNames);
        }

        GameUtils.sendMessage(playerNames, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(playerNames);
        GameUtils.sendMessage(playerNames, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());

        if (winner != null) {
            GameUtils.sendMessage(playerNames, "/c" + ChatFormatting.WHITE + ChatFormatting.BOLD + winner + " won!");
            AchievementDispatcher.dispatch(new PlayerInfoPacket(winner, "achievement", Achievements.FFA_FIGHTER.getId()));
            GameUtils.showTitle(this.teams.getAllPlayerNames(), new TextComponent(winner + " Won!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        } else {
            GameUtils.sendMessage(playerNames, "/c" + ChatFormatting.WHITE + ChatFormatting.BOLD + "No Winners!");
            GameUtils.showTitle(this.teams.getAllPlayerNames(), new TextComponent("No Winners!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        }

        if (SoldaFen.isServerSide()) {
            this.grantMatchRewards(3, 6, playerNames);
            this.grantStatRewards(3, Gamemode.kills, 6, true, playerNames, 4);
            this.grantCompletionRewards(4, playerNames);
        }

        this.finishMatch(playerNames);
    }

    /**
     * Joining is refused until the map has a name and at least one random spawn; every player
     * joins "Allies".
     */
    @Override
    public boolean join(ServerPlayer player, String... extra) {
        if (!this.hasSpawns() || !this.teams.findTeam("Allies").addPlayer(player)) {
            return false;
        }
        return this.teams.joinTeam(player, "Allies");
    }

    public boolean hasSpawns() {
        return !this.teams.maps.isEmpty() && this.getMapName() != null;
    }

    /**
     * Zeroes the score and replaces the three timers.
     */
    @Override
    public void reset(Level level) {
        this.setPhase(GamePhase.IDLE);
        this.teams.findTeam("Allies").setScore(Gamemode.scorePopup, 0);
        this.gameTimer = new MatchTimer(10, 0);
        this.preGameTimer = new MatchTimer(0, 15);
        this.postGameTimer = new MatchTimer(0, 20);
    }

    @Override
    public void onForcedRestart() {
        ObjectList<String> players = this.teams.getActivePlayerNames();
        if (!players.isEmpty()) {
            GameUtils.sendMessage(players, "bf.message.disconnect.mm.forced.restart");
        }
    }

    @Override
    public void saveData(FDSTagCompound compound) {
        super.saveData(compound);
        this.writePlayerStats(compound);
        this.preGameTimer.save("pregame", compound);
        this.gameTimer.save("game", compound);
        this.postGameTimer.save("postgame", compound);
        this.teams.findTeam("Allies").save(compound);
    }

    @Override
    public void loadData(FDSTagCompound compound) {
        super.loadData(compound);
        this.readSettings(compound);
        this.readPlayerStats(compound);
        this.preGameTimer.load("pregame", compound);
        this.gameTimer.load("game", compound);
        this.postGameTimer.load("postgame", compound);
        this.teams.findTeam("Allies").load(compound);
    }

    /**
     * The lobby, the team and the random spawns, stored as randomSpawnSize plus randomSpawn0 to
     * randomSpawnN-1.
     */
    @Override
    public void saveSession(FDSTagCompound compound) {
        this.writeSettings(compound);
        if (this.teams.spawnArea != null) {
            this.teams.spawnArea.save("lobby", compound);
        }
        this.teams.findTeam("Allies").reset();
        this.teams.findTeam("Allies").save(compound);
        compound.setInteger("randomSpawnSize", this.teams.maps.size());
        for (int i = 0; i < this.teams.maps.size(); ++i) {
            this.teams.maps.get(i).save("randomSpawn" + i, compound);
        }
    }

    @Override
    public void loadSession(FDSTagCompound compound) {
        this.readSettings(compound);
        this.teams.spawnArea = SpawnPoint.load("lobby", compound);
        this.teams.findTeam("Allies").load(compound);
        this.teams.findTeam("Allies").reset();
        this.teams.maps.clear();
        int size = compound.getInteger("randomSpawnSize");
        for (int i = 0; i < size; ++i) {
            this.teams.maps.add(SpawnPoint.load("randomSpawn" + i, compound));
        }
        this.prepareSession();
    }

    public int getMinPlayers() {
        return 2;
    }

    @Override
    public FreeForAllTeam getGamemode() {
        return this.teams;
    }

    @Override
    public GamemodeCommand getCommandHandler() {
        return this.commands;
    }

    @Override
    public ScoreboardGamemode getHud() {
        return this.hud;
    }
}
