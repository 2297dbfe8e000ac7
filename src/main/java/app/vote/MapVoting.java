package app.vote;

import app.gamemode.GameUtils;
import app.gamemode.Match;
import game.map.GameEnvironment;
import game.map.GameMap;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The {@link MapVoting} class is responsible for managing the map voting process.
 * It keeps track of the votes, the players who have voted, and the state of the voting process.
 * <p>
 * The {@link MapVoting} class also provides methods for starting a new voting process,
 * casting a vote, and applying the winner of the voting process.
 */
public class MapVoting implements INBTSerializable<CompoundTag> {
    /**
     * Total options per round, including the one taken from a linked game mode.
     */
    private static final int OPTION_COUNT = 3;

    private final Match<?, ?, ?> match;
    private final ObjectList<MapVoteEntry> votes = new ObjectArrayList<>();
    private final ArrayList<String> votedPlayers = new ArrayList<>();
    private boolean isVoting = false;

    /**
     * Constructor for the {@link MapVoting} class.
     *
     * @param match the match to which this map voting belongs.
     */
    public MapVoting(Match<?, ?, ?> match) {
        this.match = match;
    }

    /**
     * Casts a vote for a player for the given map and game mode.
     *
     * @param voter  the {@link Player} casting the vote.
     * @param mapId  the id of the map the vote is for.
     * @param gameId the id of the game mode the vote is for.
     */
    public void castVote(Player voter, String mapId, String gameId) {
        ObjectList<String> players = this.match.getGamemode().getActivePlayerNames();
        // Each voter id counts once per round; a repeat call only sends the message.
        if (!this.votedPlayers.contains(voter.m_6302_())) {
            for (MapVoteEntry vote : this.votes) {
                if (vote.getMapId().equals(mapId) && vote.getGameMode().equals(gameId)) {
                    vote.addPlayer(voter.m_36316_().getId().toString());
                    this.votedPlayers.add(voter.m_6302_());
                    // The sound goes to every player in the match, once for each matching entry.
                    GameUtils.playSound(players, (SoundEvent) ModSounds.SOUND_MATCH_AMMOPOINT_REFILL.get(), 1.5F);
                }
            }
        } else {
            GameUtils.sendMessage(voter, "You've already voted for a map!");
        }
    }

    /**
     * Starts a new voting process for a map.
     * <p>
     * This method randomly selects a certain number of maps of the current
     * game environment, leaving out the custom map and the current map, and
     * adds them to the votes list. If the environment has linked game modes,
     * it will also add a map from a randomly selected one of them.
     * <p>
     * This method will reset the voting state, clear any previous votes,
     * and reset the voted players list.
     *
     * @param level the level the match takes place in.
     */
    public void startVoting(Level level) {
        // Clears last round's entries and voters so every option starts at zero votes.
        this.isVoting = true;
        this.votes.clear();
        this.votedPlayers.clear();

        String gameId = this.match.getType();
        final GameEnvironment env = GameEnvironment.findByName(gameId);

        ObjectArrayList<GameMap> maps = new ObjectArrayList<>(env.getMaps());
        maps.remove(GameMap.CUSTOM);

        GameMap currentMap = GameMap.findByName(this.match.getMapName());
        maps.remove(currentMap);

        // One slot is kept free for the linked game mode. For example, 7 maps minus custom and
        // current leaves 5; with linked modes, 2 are kept and 1 linked map is added, giving 3
        // options.
        final int max = env.getLinkedGameModes().isEmpty() ? OPTION_COUNT : OPTION_COUNT - 1;

        // Drops random entries until max remain. With fewer maps than max, all are kept and fewer
        // options are offered.
        while (maps.size() > max) {
            int i = this.match.getRandom().nextInt(maps.size());
            // remove(int) drops by index, while the earlier remove calls pass objects and drop by
            // equality.
            maps.remove(i);
        }

        for (GameMap map : maps) {
            this.votes.add(new MapVoteEntry(map.title, gameId));
        }

        if (!env.getLinkedGameModes().isEmpty()) {
            GameEnvironment gameEnv = GameEnvironment.findByName(env.getRandomLinkedGameMode(this.match.getRandom()));
            if (gameEnv != null) {
                GameMap rMap = gameEnv.getRandomMap(this.match.getRandom());
                this.votes.add(new MapVoteEntry(rMap.title, gameEnv.getId()));
            }
        }
    }

    /**
     * Applies the winner of the voting process. The winner is the map with the
     * most votes; on a tie the earlier entry wins. If no map has any votes, the
     * current map and game mode are used. Returns the result of changing the
     * match to the chosen map and game mode.
     *
     * @return true if the match was successfully updated, false otherwise.
     */
    public boolean applyWinner() {
        this.isVoting = false;

        String mapId = null;
        String gameId = null;
        // Starts at 0 and compares with strict >, so an entry needs at least one vote, and on a
        // tie the earlier entry wins.
        int votes = 0;
        for (MapVoteEntry vote : this.votes) {
            String voteMapId = vote.getMapId();
            int playerCount = vote.getPlayers().size();
            String voteGameId = vote.getGameMode();
            if (playerCount > votes) {
                votes = playerCount;
                mapId = voteMapId;
                gameId = voteGameId;
            }
        }
        // No entry received a vote, so the current map and game mode are kept.
        if (mapId == null) {
            mapId = this.match.getMapName();
            gameId = this.match.getType();
        }

        // changeMap is never called with a null map or game id.
        if (mapId == null || gameId == null) {
            return false;
        }

        return match.changeMap(mapId, gameId);
    }

    /**
     * Writes the voting state to the given {@link FDSTagCompound}. This includes
     * whether the match is currently voting for a map, and if so, the list of
     * available maps to vote for.
     *
     * @param fdsTagCompound the {@link FDSTagCompound} to save the voting state to.
     */
    public void saveToFDS(FDSTagCompound fdsTagCompound) {
        fdsTagCompound.setBoolean("isVotingMap", this.isVoting);
        // Entries are written only while voting; otherwise only the flag is stored.
        if (this.isVoting) {
            fdsTagCompound.setInteger("mapVoteCount", this.votes.size());
            for (int i = 0, l = this.votes.size(); i < l; i++) {
                FDSTagCompound mapVoteCompound = new FDSTagCompound();
                this.votes.get(i).writeToFDS(mapVoteCompound);
                // FDS keys are "mapVote0", "mapVote1"…, whereas toTag uses "map0", "map1"….
                fdsTagCompound.setTagCompound("mapVote" + i, mapVoteCompound);
            }
        }
    }

    /**
     * Loads the voting state from the given {@link FDSTagCompound}.
     * <p>
     * This includes whether the match is currently in the map voting phase,
     * and if so, the list of available maps to vote for.
     *
     * @param fdsTagCompound the {@link FDSTagCompound} to load the voting state from.
     */
    public void loadFromFDS(FDSTagCompound fdsTagCompound) {
        this.isVoting = fdsTagCompound.getBoolean("isVotingMap");
        // When the flag is false, the current entries are left unchanged.
        if (this.isVoting) {
            this.votes.clear();
            int mapCount = fdsTagCompound.getInteger("mapVoteCount");
            for (int i = 0; i < mapCount; ++i) {
                this.votes.add(MapVoteEntry.fromFDS(fdsTagCompound.getTagCompound("mapVote" + i)));
            }
        }
    }

    public CompoundTag toTag() {
        CompoundTag nbt = new CompoundTag();

        nbt.m_128379_("isVotingMap", this.isVoting);

        if (this.isVoting) {
            nbt.m_128405_("mapVoteCount", this.votes.size());

            for (int i = 0, l = this.votes.size(); i < l; i++) {
                CompoundTag mapVoteCompound = this.votes.get(i).toTag();
                nbt.m_128365_("map" + i, mapVoteCompound);
            }
        }

        return nbt;
    }

    public void loadFromTag(CompoundTag nbt) {
        this.isVoting = nbt.m_128471_("isVotingMap");

        if (this.isVoting) {
            this.votes.clear();

            int mapCount = nbt.m_128451_("mapVoteCount");

            for (int i = 0; i < mapCount; i++) {
                CompoundTag mapVoteCompound = nbt.m_128469_("map" + i);

                MapVoteEntry mapVoteEntry = new MapVoteEntry();
                mapVoteEntry.loadFromTag(mapVoteCompound);

                this.votes.add(mapVoteEntry);
            }
        }
    }

    /**
     * Unlike startVoting, this also leaves voting switched off.
     */
    public void reset() {
        this.isVoting = false;
        this.votedPlayers.clear();
        this.votes.clear();
    }

    /**
     * Checks if the match is currently voting for a map.
     *
     * @return true if the match is currently voting for a map, false otherwise.
     */
    public boolean isVoting() {
        return this.isVoting;
    }

    /**
     * Sets whether the match is currently voting for a map.
     */
    public void setVoting(boolean voting) {
        this.isVoting = voting;
    }

    /**
     * Returns the list of available maps to vote for, and the number of players
     * who have voted for each map.
     */
    public ObjectList<MapVoteEntry> getVotes() {
        // Returns the live list, so a caller's changes alter the stored state.
        return this.votes;
    }

    /**
     * Returns the list of players who have voted for a map.
     */
    public ArrayList<String> getVotedPlayers() {
        // Returns the live list; removing an id lets that player vote again.
        return this.votedPlayers;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        this.loadFromTag(tag);
    }

    @Override
    public CompoundTag serializeNBT() {
        return this.toTag();
    }
}
