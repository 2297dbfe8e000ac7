package app.gamemode;

import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.player.Player;

/**
 * A team of a {@link Gamemode}: its members by player name, its spawn points and its scores.
 */
public class Team2 {

    private final String name;
    private final int capacity;
    private final Style style;
    private final ArrayList<String> players = new ArrayList<>();
    private final ObjectList<SpawnPoint> spawns = new ObjectArrayList<>();
    private final Object2IntMap<String> scores = new Object2IntLinkedOpenHashMap<>();

    public Team2(String name, int capacity, Style style) {
        this.name = name;
        this.capacity = capacity;
        this.style = style;
    }

    public String getName() {
        return this.name;
    }

    public Style getStyle() {
        return this.style;
    }

    public int getCapacity() {
        return this.capacity;
    }

    /**
     * The Allies side; every other team plays the Axis side of the map.
     */
    public boolean isAllies() {
        return this.name.equalsIgnoreCase(Gamemode.ALLIES_NAME);
    }

    /**
     * The live list of member names.
     */
    public ArrayList<String> getPlayers() {
        return this.players;
    }

    public boolean containsPlayer(Player player) {
        return this.containsName(player.m_6302_());
    }

    public boolean containsName(String playerName) {
        return this.players.contains(playerName);
    }

    /**
     * Adds the player unless the team is full.
     *
     * @return whether the player is on the team afterwards.
     */
    public boolean addPlayer(Player player) {
        if (this.containsPlayer(player))
            return true;
        if (this.players.size() >= this.capacity)
            return false;
        this.players.add(player.m_6302_());
        return true;
    }

    /**
     * @return whether the player was a member.
     */
    public boolean removePlayer(Player player) {
        return this.players.remove(player.m_6302_());
    }

    public void clearMembers() {
        this.players.clear();
    }

    public ObjectList<SpawnPoint> getSpawns() {
        return this.spawns;
    }

    public SpawnPoint getRandomSpawn(Random random) {
        return this.spawns.isEmpty() ? null : this.spawns.get(random.nextInt(this.spawns.size()));
    }

    public void shuffleSpawns(Random random) {
        Collections.shuffle(this.spawns, random);
    }

    public int getScore(GlobalStat stat) {
        return this.scores.getInt(stat.getName());
    }

    public void setScore(GlobalStat stat, int value) {
        this.scores.put(stat.getName(), value);
    }

    /**
     * Clears the scores; members and spawns stay.
     */
    public void reset() {
        this.scores.clear();
    }

    /**
     * Writes members, spawns and scores under keys prefixed with the team name.
     */
    public void save(FDSTagCompound compound) {
        compound.setStringArrayList(this.name + "players", new ArrayList<>(this.players));
        compound.setInteger(this.name + "spawnSize", this.spawns.size());
        for (int i = 0; i < this.spawns.size(); i++)
            this.spawns.get(i).save(this.name + "spawn" + i, compound);
        compound.setStringArrayList(this.name + "scores", new ArrayList<>(this.scores.keySet()));
        for (Object2IntMap.Entry<String> score : this.scores.object2IntEntrySet())
            compound.setInteger(this.name + "score" + score.getKey(), score.getIntValue());
    }

    public void load(FDSTagCompound compound) {
        this.players.clear();
        if (compound.hasTag(this.name + "players"))
            this.players.addAll(compound.getStringArrayList(this.name + "players"));
        this.spawns.clear();
        int size = compound.getInteger(this.name + "spawnSize");
        for (int i = 0; i < size; i++) {
            SpawnPoint spawn = SpawnPoint.load(this.name + "spawn" + i, compound);
            if (spawn != null)
                this.spawns.add(spawn);
        }
        this.scores.clear();
        if (compound.hasTag(this.name + "scores"))
            for (String key : compound.getStringArrayList(this.name + "scores"))
                this.scores.put(key, compound.getInteger(this.name + "score" + key));
    }
}
