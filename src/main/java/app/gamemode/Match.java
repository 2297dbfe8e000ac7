package app.gamemode;

import app.vote.MapVoting;
import bf.radio.RadioCommand;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import game.map.GameEnvironment;
import game.map.GameMap;
import game.map.MapMode;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base class of every match: a named game of one type (its id, such as "tdm") played on a map.
 * A mode supplies its rules and teams ({@link Gamemode}), its setup command ({@link GameCommand})
 * and, on the client, its HUD ({@link GameModeHud}), and implements the lifecycle below:
 * {@link #tick}, {@link #join}, {@link #reset}, {@link #onForcedRestart}, the full state
 * ({@link #saveData}/{@link #loadData}, also sent to clients) and the saved session
 * ({@link #saveSession}/{@link #loadSession}, kept on disk by the {@link GameManager}).
 *
 * @param <G> the mode's rules and teams.
 * @param <C> the mode's setup command.
 * @param <H> the mode's HUD.
 */
public abstract class Match<G extends Gamemode<?>, C extends GameCommand<?>, H extends GameModeHud<?>> implements Comparable<Match<?, ?, ?>> {

    /**
     * The landscape a map shows, with the sounds heard around it.
     */
    public enum Biome {
        FARMLAND(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_CHIRP, ModSounds.SOUND_AMBIENT_WILDLIFE_ROOSTER, ModSounds.SOUND_AMBIENT_WILDLIFE_DOG),
        TOWN_WAR(ModSounds.SOUND_AMBIENT_WAR_GUNFIRE, ModSounds.SOUND_AMBIENT_WAR_ARTILLERY_DISTANT, ModSounds.SOUND_AMBIENT_WAR_EXPLOSION),
        BEACH_WAR(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_SEAGULL, ModSounds.SOUND_AMBIENT_WAR_GUNFIRE, ModSounds.SOUND_AMBIENT_WAR_ARTILLERY_DISTANT),
        SNOWY(ModSounds.SOUND_AMBIENT_SNOW_GUST),
        TOWN(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_CHIRP, ModSounds.SOUND_AMBIENT_WILDLIFE_DOG),
        BOOTCAMP(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_CHIRP, ModSounds.SOUND_AMBIENT_WAR_GUNSHOT),
        SNOWY_WAR(ModSounds.SOUND_AMBIENT_SNOW_GUST, ModSounds.SOUND_AMBIENT_WAR_GUNFIRE, ModSounds.SOUND_AMBIENT_WAR_ARTILLERY_DISTANT),
        DESERT(),
        CITY_WAR(ModSounds.SOUND_AMBIENT_WAR_GUNFIGHT, ModSounds.SOUND_AMBIENT_WAR_EXPLOSION, ModSounds.SOUND_AMBIENT_WAR_FLAK),
        APOCALYPSE(ModSounds.SOUND_AMBIENT_HORROR_SCREAM),
        FARMLAND_NIGHT(ModSounds.SOUND_AMBIENT_WILDLIFE_OWL, ModSounds.SOUND_AMBIENT_WILDLIFE_DOG),
        TROPICAL_FOREST(ModSounds.SOUND_AMBIENT_WILDLIFE_TROPICAL),
        FOREST(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_CHIRP, ModSounds.SOUND_AMBIENT_WILDLIFE_OWL),
        FARMLAND_WAR(ModSounds.SOUND_AMBIENT_WILDLIFE_ROOSTER, ModSounds.SOUND_AMBIENT_WAR_GUNFIRE, ModSounds.SOUND_AMBIENT_WAR_ARTILLERY_DISTANT);

        private final List<Supplier<SoundEvent>> sounds;

        @SafeVarargs
        Biome(Supplier<SoundEvent>... sounds) {
            this.sounds = List.of(sounds);
        }

        public List<Supplier<SoundEvent>> getSounds() {
            return this.sounds;
        }
    }

    /**
     * Sounds of the match's surroundings: now and then one of the sounds of the map's biome.
     */
    public static final class Sounds {
        private final Match<?, ?, ?> match;

        Sounds(Match<?, ?, ?> match) {
            this.match = match;
        }

        /**
         * One sound of the biome of the match's map, or none if the biome has no sounds.
         */
        @OnlyIn(Dist.CLIENT)
        public AmbientSoundPlayer forLevel(Level level) {
            List<Supplier<SoundEvent>> sounds = GameMap.findByName(this.match.getMapName()).getBiome().getSounds();
            return new AmbientSoundPlayer(sounds.isEmpty() ? null : sounds.get(level.f_46441_.nextInt(sounds.size())).get(), true);
        }

        /**
         * Plays a sound of the surroundings once, where the local player stands.
         */
        @OnlyIn(Dist.CLIENT)
        public static final class AmbientSoundPlayer {
            private final SoundEvent sound;
            private final boolean distanceDelay;

            public AmbientSoundPlayer(SoundEvent sound, boolean distanceDelay) {
                this.sound = sound;
                this.distanceDelay = distanceDelay;
            }

            public void play(Minecraft minecraft, ClientLevel level) {
                if (this.sound == null || minecraft.f_91074_ == null || level == null)
                    return;
                level.m_7785_(minecraft.f_91074_.m_20185_(), minecraft.f_91074_.m_20186_(), minecraft.f_91074_.m_20189_(), this.sound, SoundSource.AMBIENT, 1F, 1F, this.distanceDelay);
            }
        }
    }

    /**
     * A team's vote to kick one of its players: open for {@link #VOTE_TICKS}; the player is kicked
     * when more than half of the team voted yes.
     */
    public static final class Vote {
        public final String teamName;
        public final String target;
        public int yesVotes;
        public int noVotes;
        private int ticksLeft = VOTE_TICKS;

        Vote(String teamName, String target) {
            this.teamName = teamName;
            this.target = target;
        }
    }

    private static final int VOTE_TICKS = 30 * 20;

    /**
     * The key under which a map side names its bots.
     */
    public static final String BOT_NAME_KEY = "bot";
    /**
     * How far a spectator may stray from the lobby before being pulled back, in blocks.
     */
    private static final double MAX_DISTANCE = 200D;

    public final Random random = new Random();
    /**
     * The player who scored the first kill of the match, once there is one.
     */
    public String firstBloodPlayer;
    /**
     * Set when a finished match is to be shut down by a matchmaking server.
     */
    public int shutdownTimer;
    protected GamePhase phase = GamePhase.IDLE;

    private final String type;
    private final String displayName;
    private String name;
    private UUID uuid = UUID.randomUUID();
    private String mapName;
    private MapMode allies;
    private MapMode axis;
    private int timeLimit;
    private final Object2ObjectMap<String, FDSTagCompound> playerTags = new Object2ObjectLinkedOpenHashMap<>();
    private final ObjectList<RadioCommand> commands = new ObjectArrayList<>();
    private final MapVoting mapVote = new MapVoting(this);
    private final DeathHandler<Match<G, C, H>> eventHandler = new DeathHandler<>(this);
    private Vote vote;
    private final Sounds sounds = new Sounds(this);

    /**
     * @param type        the type id, a key of {@link GameManager#gameTypes}.
     * @param displayName the name shown to players.
     */
    public Match(String type, String displayName) {
        this.type = type;
        this.displayName = displayName;
        this.name = type;
    }

    /*
     * Lifecycle
     */

    /**
     * Runs the match for one server tick; the players are the names of the match's active players.
     */
    public abstract void tick(ServerLevel level, List<String> players);

    /**
     * Puts the player on a team of this match: the balanced one, or the team named by the single
     * extra word.
     *
     * @return whether the player joined.
     */
    public abstract boolean join(ServerPlayer player, String... extra);

    /**
     * Resets scores and timers for the next round.
     */
    public abstract void reset(Level level);

    /**
     * Called before the server saves the games and stops.
     */
    public abstract void onForcedRestart();

    /**
     * Writes the lasting setup of the match (lobby, teams, spawns) for the game file.
     */
    public abstract void saveSession(FDSTagCompound nbt);

    /**
     * Reads what {@link #saveSession} wrote.
     */
    public abstract void loadSession(FDSTagCompound nbt);

    /**
     * An NBT form of the match's own data, or null when it has none (the default).
     */
    protected CompoundTag createSyncTag() {
        return null;
    }

    protected void readSyncTag(CompoundTag tag) {
    }

    public abstract G getGamemode();

    public abstract C getCommandHandler();

    /**
     * The HUD; null on the server.
     */
    public abstract H getHud();

    /**
     * Called by the {@link GameManager} on every server tick: runs the match and its radio commands.
     */
    public void onLevelTick(ServerLevel level) {
        List<String> players = this.getGamemode().getActivePlayerNames();
        this.tick(level, players);
        // The map's ambient events (flak barrages, avalanches) come up while the match runs.
        if (this.isRunning())
            this.getMap().tickWeather(this, level);
        this.commands.removeIf(command -> !command.update(level, this, players));
        if (this.vote != null && --this.vote.ticksLeft <= 0)
            this.endVote();
    }

    /**
     * The running kick vote, or null.
     */
    public Vote getVote() {
        return this.vote;
    }

    /**
     * Starts a vote of the player's team to kick a team mate, unless a vote is running.
     */
    public void startVote(ServerPlayer player, String target) {
        Team2 team = this.getGamemode().getPlayerTeam(player);
        if (this.vote != null || team == null || !team.containsName(target))
            return;
        this.vote = new Vote(team.getName(), target);
        for (String name : team.getPlayers()) {
            PlayerDataCache.getPlayerData(name).setVoted(false);
            GameUtils.sendMessage(name, new TranslatableComponent("bf.message.ingame.vote.title"), new TranslatableComponent("bf.message.ingame.vote.kick", player.m_6302_(), target));
        }
    }

    private void endVote() {
        Team2 team = this.getGamemode().findTeam(this.vote.teamName);
        if (team != null && this.vote.yesVotes * 2 > team.getPlayers().size()) {
            ServerPlayer target = GameUtils.getPlayerByName(this.vote.target);
            if (target != null)
                target.f_8906_.m_9942_(new TranslatableComponent("bf.message.disconnect.votekick"));
        }
        this.vote = null;
    }

    /**
     * Adds a radio command (air strike, reinforcements, map event) that runs until it is done.
     */
    public void addCommand(RadioCommand command) {
        this.commands.add(command);
    }

    /**
     * Called once a player has joined a team and been set up.
     */
    public void onJoinGame(ServerPlayer player, Team2 team) {
        SoldaFen.log("Player %s joined team %s of game '%s'.", player.m_6302_(), team.getName(), this.name);
    }

    /**
     * Takes the player off every team of the match.
     */
    public void removeFromMatch(ServerPlayer player) {
        for (Team2 team : this.getGamemode().getTeams())
            team.removePlayer(player);
    }

    /**
     * Moves this match to another map, or hands its players, as matchmaking places them, to a game
     * of another type that the server holds on that map. The match starts over.
     *
     * @return whether the change was made: false when the server holds no such game.
     */
    public boolean changeMap(String mapName, String type) {
        if (!this.type.equalsIgnoreCase(type)) {
            GameManager manager = GameManager.getInstance();
            ArrayList<Match<?, ?, ?>> games = manager.findGames(type, mapName);
            if (games == null)
                return false;
            games.sort(java.util.Collections.reverseOrder());
            for (String playerName : new ArrayList<>(this.getGamemode().getActivePlayerNames())) {
                ServerPlayer player = GameUtils.getPlayerByName(playerName);
                if (player == null)
                    continue;
                this.getGamemode().removePlayer(player);
                for (Match<?, ?, ?> game : games)
                    if (manager.joinGame(player, game))
                        break;
            }
        } else {
            this.setMapName(mapName);
        }
        this.phase = GamePhase.IDLE;
        this.firstBloodPlayer = null;
        this.playerTags.clear();
        return true;
    }

    /*
     * Rewards, granted by the server at the end of a match. They raise global stats, which the
     * stats' listeners hand on to the cloud.
     */

    /**
     * Gives every listed player trophies and emeralds.
     */
    public void grantMatchRewards(int trophies, int emeralds, List<String> players) {
        for (String player : players) {
            GameUtils.incrementStat(this, player, Gamemode.trophies, trophies);
            GameUtils.incrementStat(this, player, Gamemode.emeralds, emeralds);
        }
    }

    /**
     * Gives the best players by a stat trophies and emeralds.
     *
     * @param highestFirst whether a higher value of the stat ranks first.
     * @param count        how many players are rewarded.
     */
    public void grantStatRewards(int trophies, GlobalStat stat, int emeralds, boolean highestFirst, List<String> players, int count) {
        List<String> ranked = GameUtils.sortByStat(this, players, stat);
        if (!highestFirst)
            java.util.Collections.reverse(ranked);
        for (int i = 0; i < Math.min(count, ranked.size()); i++) {
            GameUtils.incrementStat(this, ranked.get(i), Gamemode.trophies, trophies);
            GameUtils.incrementStat(this, ranked.get(i), Gamemode.emeralds, emeralds);
        }
    }

    /**
     * Gives emeralds to every listed player who played long enough. The game itself is counted as
     * played when the player leaves it (Gamemode.removePlayer).
     */
    public void grantCompletionRewards(int emeralds, List<String> players) {
        for (String player : players) {
            if (GameUtils.getStat(this, player, Gamemode.playTime) > 10 * 60) {
                GameUtils.incrementStat(this, player, Gamemode.emeralds, emeralds);
            }
        }
    }

    /**
     * Ends the match: lets a matchmaking server shut down or close the game.
     */
    public void finishMatch(List<String> players) {
        GameManager.getInstance().checkGameEnd(this);
    }

    /*
     * Saving. The full state is the settings, the phase, the map vote and, in each mode, its
     * player stats, timers and teams; clients receive it through writeCompound.
     */

    public void saveData(FDSTagCompound nbt) {
        this.writeSettings(nbt);
        nbt.setString("phase", this.phase.name());
        this.mapVote.saveToFDS(nbt);
    }

    /**
     * Reads the phase and map vote; the mode reads the settings and player stats itself.
     */
    public void loadData(FDSTagCompound nbt) {
        if (nbt.hasTag("phase"))
            this.phase = GamePhase.fromName(nbt.getString("phase"));
        this.mapVote.loadFromFDS(nbt);
    }

    public void writeCompound(FDSTagCompound nbt) {
        this.saveData(nbt);
    }

    public void readCompound(FDSTagCompound nbt) {
        this.loadData(nbt);
    }

    /**
     * Name, type, map and id; the game file is indexed by the first three.
     */
    protected void writeSettings(FDSTagCompound nbt) {
        nbt.setString("name", this.name);
        nbt.setString("type", this.type);
        if (this.mapName != null)
            nbt.setString("map", this.mapName);
        nbt.setString("uuid", this.uuid.toString());
    }

    protected void readSettings(FDSTagCompound nbt) {
        if (nbt.hasTag("name"))
            this.name = nbt.getString("name");
        if (nbt.hasTag("map"))
            this.setMapName(nbt.getString("map"));
        if (nbt.hasTag("uuid"))
            this.uuid = UUID.fromString(nbt.getString("uuid"));
    }

    /**
     * Every player's stats of this match.
     */
    protected void writePlayerStats(FDSTagCompound nbt) {
        nbt.setStringArrayList("playerTags", new ArrayList<>(this.playerTags.keySet()));
        for (Object2ObjectMap.Entry<String, FDSTagCompound> entry : this.playerTags.object2ObjectEntrySet())
            nbt.setTagCompound("playerTag" + entry.getKey(), entry.getValue());
    }

    protected void readPlayerStats(FDSTagCompound nbt) {
        this.playerTags.clear();
        if (nbt.hasTag("playerTags"))
            for (String playerName : nbt.getStringArrayList("playerTags"))
                this.playerTags.put(playerName, nbt.getTagCompound("playerTag" + playerName));
    }

    /**
     * Called once a session is loaded: the match waits, with nobody on its teams, for players.
     */
    protected void prepareSession() {
        this.phase = GamePhase.IDLE;
        this.firstBloodPlayer = null;
        this.playerTags.clear();
        for (Team2 team : this.getGamemode().getTeams())
            team.clearMembers();
    }

    /**
     * The settings as NBT.
     */
    protected CompoundTag saveBasicData() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("name", this.name);
        tag.m_128359_("type", this.type);
        if (this.mapName != null)
            tag.m_128359_("map", this.mapName);
        return tag;
    }

    protected void loadBasicData(CompoundTag tag) {
        this.name = tag.m_128461_("name");
        if (tag.m_128441_("map"))
            this.setMapName(tag.m_128461_("map"));
    }

    /*
     * Player stats of this match, one compound per player name.
     */

    public FDSTagCompound getPlayerTag(String playerName) {
        FDSTagCompound tag = this.playerTags.get(playerName);
        if (tag == null) {
            tag = new FDSTagCompound(playerName);
            this.playerTags.put(playerName, tag);
        }
        return tag;
    }

    public FDSTagCompound getPlayerTag(Player player) {
        return this.getPlayerTag(player.m_6302_());
    }

    /**
     * The local player's stats.
     */
    @OnlyIn(Dist.CLIENT)
    public FDSTagCompound getPlayerTag(Minecraft minecraft) {
        return this.getPlayerTag(minecraft.f_91074_.m_6302_());
    }

    /*
     * Parts
     */

    public MapVoting getMapVote() {
        return this.mapVote;
    }

    /**
     * Builds and sends the kill feed and the kill and death stats.
     */
    public DeathHandler<Match<G, C, H>> getEventHandler() {
        return this.eventHandler;
    }

    public Random getRandom() {
        return this.random;
    }

    /**
     * What plays the sounds of the match's surroundings on the client.
     */
    public Sounds getSpawnSystem() {
        return this.sounds;
    }

    /*
     * Identity and map
     */

    /**
     * The type id, such as "tdm"; games of a type are offered under the environment of that id.
     */
    public String getType() {
        return this.type;
    }

    public GameEnvironment getEnvironment() {
        return GameEnvironment.findByName(this.type);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public MutableComponent getDisplayName() {
        return new TextComponent(this.displayName);
    }

    public String getMapName() {
        return this.mapName;
    }

    /**
     * Also takes the map's sides and time of day.
     */
    public void setMapName(String mapName) {
        this.mapName = mapName;
        if (mapName != null) {
            GameMap map = GameMap.findByName(mapName);
            this.allies = map.getTerrain();
            this.axis = map.getSecondaryTerrain();
            this.timeLimit = map.timeLimit;
        }
    }

    public GameMap getMap() {
        return GameMap.findByName(this.mapName);
    }

    /**
     * The map side the Allies play.
     */
    public MapMode getAllies() {
        return this.allies;
    }

    /**
     * The map side the Axis play.
     */
    public MapMode getAxis() {
        return this.axis;
    }

    public void setTerrain(MapMode allies) {
        this.allies = allies;
    }

    public void setSecondaryTerrain(MapMode axis) {
        this.axis = axis;
    }

    /**
     * The time of day the map is played at.
     */
    public int getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public double getMaxDistance() {
        return MAX_DISTANCE;
    }

    /**
     * The factor on all damage players take in this match.
     */
    public float getDamageMultiplier() {
        return 1F;
    }

    /**
     * The fewest ticks between two shots of a gun in this match.
     */
    public int getMinFireDelay() {
        return 0;
    }

    /*
     * Phase
     */

    public GamePhase getPhase() {
        return this.phase;
    }

    public void setPhase(GamePhase phase) {
        this.phase = phase;
    }

    /**
     * Whether the match itself is being played.
     */
    public boolean isRunning() {
        return this.phase == GamePhase.GAME;
    }

    /**
     * Nothing in the tree pauses a match, so its timers always run.
     */
    public boolean isPaused() {
        return false;
    }

    /**
     * First blood counts only for kills in the running match.
     */
    public boolean allowsFirstBlood() {
        return this.isRunning();
    }

    /**
     * Ordered by the number of active players.
     */
    @Override
    public int compareTo(Match<?, ?, ?> other) {
        return Integer.compare(this.getGamemode().getActivePlayerNames().size(), other.getGamemode().getActivePlayerNames().size());
    }
}
