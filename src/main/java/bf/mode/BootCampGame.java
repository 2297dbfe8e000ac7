package bf.mode;

import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import app.point.SoundPoint;
import app.point.TexturePoint;
import app.point.WeaponPoint;
import app.timeline.GameEvent;
import bf.human.Human;
import bf.point.NpcPoint;
import bf.spawn.SpawnPoint;
import game.map.GameMap;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Boot camp: the recruits walk a training course. Sound points talk to them and weapon points
 * hand out loadouts when they come near, texture points mark the way and Human instructors stand
 * at (or walk from) their NPC points. All points are placed with the boot commands and saved with
 * the game.
 */
public final class BootCampGame extends Match<RecruitsGamemode, BootCommand, ScoreboardHud> {

    private final BootCommand commands = new BootCommand(this);
    private final RecruitsGamemode gamemode = new RecruitsGamemode(this);
    public final ArrayList<SoundPoint> soundPoints = new ArrayList<>();
    public final ArrayList<TexturePoint> texturePoints = new ArrayList<>();
    public final ArrayList<WeaponPoint> weaponPoints = new ArrayList<>();
    public final ArrayList<NpcPoint> npcPoints = new ArrayList<>();
    public SpawnPoint fpPoint;
    public MatchTimer preGameTimer;
    public MatchTimer gameTimer;
    public MatchTimer postGameTimer;
    private ScoreboardHud hud;

    public BootCampGame() {
        super("boot", "Boot Camp");
        if (SoldaFen.isClientSide()) {
            this.hud = new ScoreboardHud(this);
        }
        this.reset(null);
    }

    /**
     * Added to the reply when a list of points is cleared.
     */
    public static Component getClearNotice() {
        return new TranslatableComponent("bf.message.command.game.boot.clear.notice");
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
                if (players.size() >= this.getMinPlayers()) {
                    this.preGameTimer.tick(this);
                }
                if (this.preGameTimer.isRunning()) {
                    if (this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                    if (this.preGameTimer.getRemainingSeconds() <= 5) {
                        GameUtils.freezePlayers(players);
                    }
                } else {
                    GameUtils.unfreezePlayers(players);
                    this.setPhase(GamePhase.GAME);
                    GameUtils.spawnPlayers(this, players);
                    GameUtils.resetPlayers(players);
                    this.spawnInstructors(level);
                    GameUtils.playTeamSound(this, this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME), "gamemode_intro");
                }
            }
            case GAME -> {
                this.gameTimer.tick(this);
                GameUtils.unfreezePlayers(players);
                // Each point acts once per player who comes near it.
                for (SoundPoint point : this.soundPoints) {
                    point.activate(this, level, players);
                }
                for (WeaponPoint point : this.weaponPoints) {
                    point.activate(this, level, players);
                }
                if (this.gameTimer.isRunning()) {
                    if (this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                } else {
                    this.endMatch(players);
                    this.setPhase(GamePhase.POST_GAME);
                    GameUtils.freezePlayers(players);
                }
            }
            case POST_GAME -> {
                this.postGameTimer.tick(this);
                GameUtils.freezePlayers(players);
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
     * Puts a Human instructor at every NPC point; they leave with the match's other mobs when it
     * ends.
     */
    private void spawnInstructors(ServerLevel level) {
        for (NpcPoint point : this.npcPoints) {
            Human human = ModEntities.HUMAN_ENTITY.get().m_20615_(level);
            if (human == null) {
                continue;
            }
            human.setGame(this);
            human.applySpawn(point);
            human.setWaypoints(new ArrayList<>(point.waypoints));
            level.m_7967_(human);
        }
    }

    public void endMatch(List<String> players) {
        GameUtils.cleanupMatch(this);
        GameMap map = GameMap.findByName(this.getMapName());
        if (map != null) {
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), players);
        }
        GameUtils.sendMessage(players, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(players);
        GameUtils.sendMessage(players, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());
        GameUtils.showTitle(this.gamemode.getAllPlayerNames(), this.getDisplayName().m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));
        this.finishMatch(players);
    }

    /**
     * Every player joins the recruits.
     */
    @Override
    public boolean join(ServerPlayer player, String... extra) {
        if (!this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME).addPlayer(player)) {
            return false;
        }
        return this.gamemode.joinTeam(player, RecruitsGamemode.TEAM_NAME);
    }

    @Override
    public void reset(Level level) {
        this.setPhase(GamePhase.IDLE);
        this.gameTimer = new MatchTimer(10, 0);
        this.preGameTimer = new MatchTimer(0, 15);
        this.postGameTimer = new MatchTimer(0, 20);
    }

    @Override
    public void onForcedRestart() {
        ObjectList<String> players = this.gamemode.getActivePlayerNames();
        if (!players.isEmpty()) {
            GameUtils.sendMessage(players, "bf.message.disconnect.mm.forced.restart");
        }
    }

    /**
     * The points go to the clients too, which draw the texture points.
     */
    @Override
    public void saveData(FDSTagCompound compound) {
        super.saveData(compound);
        this.writePlayerStats(compound);
        this.preGameTimer.save("pregame", compound);
        this.gameTimer.save("game", compound);
        this.postGameTimer.save("postgame", compound);
        this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME).save(compound);
        this.savePoints(compound);
    }

    @Override
    public void loadData(FDSTagCompound compound) {
        super.loadData(compound);
        this.readSettings(compound);
        this.readPlayerStats(compound);
        this.preGameTimer.load("pregame", compound);
        this.gameTimer.load("game", compound);
        this.postGameTimer.load("postgame", compound);
        this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME).load(compound);
        this.loadPoints(compound);
    }

    @Override
    public void saveSession(FDSTagCompound compound) {
        this.writeSettings(compound);
        if (this.gamemode.spawnArea != null) {
            this.gamemode.spawnArea.save("lobby", compound);
        }
        this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME).save(compound);
        this.savePoints(compound);
    }

    @Override
    public void loadSession(FDSTagCompound compound) {
        this.readSettings(compound);
        this.gamemode.spawnArea = SpawnPoint.load("lobby", compound);
        this.gamemode.findTeam(RecruitsGamemode.TEAM_NAME).load(compound);
        this.loadPoints(compound);
        this.prepareSession();
    }

    /**
     * Each list is stored as a count and one entry per index, under the points' own key prefixes
     * (sp, tp, wp, np); the fp point under "fp".
     */
    private void savePoints(FDSTagCompound compound) {
        if (this.fpPoint != null) {
            this.fpPoint.save("fp", compound);
        }
        compound.setInteger("spCount", this.soundPoints.size());
        for (int i = 0; i < this.soundPoints.size(); i++) {
            this.soundPoints.get(i).save("" + i, compound);
        }
        compound.setInteger("tpCount", this.texturePoints.size());
        for (int i = 0; i < this.texturePoints.size(); i++) {
            this.texturePoints.get(i).save("" + i, compound);
        }
        compound.setInteger("wpCount", this.weaponPoints.size());
        for (int i = 0; i < this.weaponPoints.size(); i++) {
            this.weaponPoints.get(i).save("" + i, compound);
        }
        compound.setInteger("npCount", this.npcPoints.size());
        for (int i = 0; i < this.npcPoints.size(); i++) {
            this.npcPoints.get(i).save("" + i, compound);
        }
    }

    private void loadPoints(FDSTagCompound compound) {
        this.fpPoint = SpawnPoint.load("fp", compound);
        this.soundPoints.clear();
        for (int i = 0; i < compound.getInteger("spCount"); i++) {
            this.soundPoints.add(SoundPoint.load("" + i, compound));
        }
        this.texturePoints.clear();
        for (int i = 0; i < compound.getInteger("tpCount"); i++) {
            this.texturePoints.add(TexturePoint.load("" + i, compound));
        }
        this.weaponPoints.clear();
        for (int i = 0; i < compound.getInteger("wpCount"); i++) {
            this.weaponPoints.add(WeaponPoint.load("" + i, compound));
        }
        this.npcPoints.clear();
        for (int i = 0; i < compound.getInteger("npCount"); i++) {
            this.npcPoints.add(NpcPoint.load("" + i, compound));
        }
    }

    /**
     * One recruit is enough to start.
     */
    public int getMinPlayers() {
        return 1;
    }

    @Override
    public RecruitsGamemode getGamemode() {
        return this.gamemode;
    }

    @Override
    public BootCommand getCommandHandler() {
        return this.commands;
    }

    @Override
    public ScoreboardHud getHud() {
        return this.hud;
    }
}
