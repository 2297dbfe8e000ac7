package app.vote;

import com.cyvovia.bflib.fds.IFDSObject;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Represents a single entry in a list of map votes. Each entry contains
 * the map id, a list of players who have voted for it, and the game mode.
 */
public final class MapVoteEntry implements IFDSObject, INBTSerializable<CompoundTag> {

    /**
     * The map id
     */
    private String mapId;

    /**
     * The game mode
     */
    private String gameMode;

    /**
     * A list of players who have voted for this map
     */
    private ArrayList<String> players = new ArrayList<>();

    /**
     * Constructor for the {@link MapVoteEntry} class.
     */
    public MapVoteEntry() {
    }

    /**
     * Constructor for the {@link MapVoteEntry} class.
     *
     * @param id       the map id
     * @param gameMode the game mode
     */
    public MapVoteEntry(String id, String gameMode) {
        this.mapId = id;
        this.gameMode = gameMode;
    }

    /**
     * Creates a {@link MapVoteEntry} from a {@link FDSTagCompound}.
     *
     * @param compound the {@link FDSTagCompound} to read from.
     * @return the created {@link MapVoteEntry}
     */
    public static MapVoteEntry fromFDS(FDSTagCompound compound) {
        MapVoteEntry mapVoteEntry = new MapVoteEntry();
        mapVoteEntry.readFromFDS(compound);
        return mapVoteEntry;
    }

    /**
     * Adds a player to the list of players who voted for this map.
     *
     * @param playerId the player's id
     */
    public void addPlayer(String playerId) {
        // Duplicates are not filtered here; MapVoting prevents double votes through its
        // votedPlayers list.
        this.players.add(playerId);
    }

    @Override
    public void writeToFDS(FDSTagCompound fdsTagCompound) {
        fdsTagCompound.setString("id", this.mapId);
        fdsTagCompound.setString("gameMode", this.gameMode);
        fdsTagCompound.setStringArrayList("players", this.players);
    }

    @Override
    public void readFromFDS(FDSTagCompound fdsTagCompound) {
        this.mapId = fdsTagCompound.getString("id");
        this.gameMode = fdsTagCompound.getString("gameMode");
        // Replaces the list with the one getStringArrayList returns rather than filling the
        // existing list.
        this.players = fdsTagCompound.getStringArrayList("players");
    }

    /**
     * @return the list of players who voted for this map
     */
    public ArrayList<String> getPlayers() {
        // Returns the live list, so a caller's changes alter this entry's vote count.
        return this.players;
    }

    /**
     * @return the map id
     */
    public String getMapId() {
        return this.mapId;
    }

    /**
     * @return the game mode
     */
    public String getGameMode() {
        return this.gameMode;
    }

    /**
     * NBT keys ("gamemode", "playerCount", "player0"…) differ from the FDS keys ("gameMode",
     * "players"), so data written in one format cannot be read by the other.
     */
    public CompoundTag toTag() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("id", this.mapId);
        nbt.m_128359_("gamemode", this.gameMode);

        int playerCount = this.players.size();
        // The count is written first so loadFromTag knows how many indexed keys to read; three
        // players become player0, player1 and player2.
        nbt.m_128405_("playerCount", playerCount);

        for (int i = 0; i < playerCount; i++) {
            String playerId = this.players.get(i);
            nbt.m_128359_("player" + i, playerId);
        }

        return nbt;
    }

    public void loadFromTag(CompoundTag nbt) {
        this.mapId = nbt.m_128461_("id");
        this.gameMode = nbt.m_128461_("gamemode");
        int playerCount = nbt.m_128451_("playerCount");

        // Cleared before reading so a reused entry keeps no players from an earlier load.
        this.players.clear();

        for (int i = 0; i < playerCount; i++) {
            String playerId = nbt.m_128461_("player" + i);
            this.players.add(playerId);
        }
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
