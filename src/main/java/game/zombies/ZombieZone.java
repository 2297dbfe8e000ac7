/*
 * Holds a named zone of the zombie game with its list of ZombieSpawn entries and an active flag.
 * ZombieCommand creates zones and fills their spawns through getSpawns, and pickSpawn draws one at
 * random. readFromTag and writeToTag store the spawns as a count plus one child compound per
 * index.
 */
package game.zombies;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class ZombieZone {

    private final String zoneName;
    private final ArrayList<ZombieSpawn> spawns;
    /**
     * Starts false unless the two-argument constructor or readFromTag sets it.
     */
    private boolean active;

    public ZombieZone(@NotNull String zoneName) {
        this.active = false;

        this.spawns = new ArrayList<>();
        this.zoneName = zoneName;
    }

    public ZombieZone(@NotNull String zoneName, boolean active) {
        this(zoneName);
        this.active = active;
    }

    /**
     * Reads zSpawnCount and then the child compounds named from zSpawn0 up to one below that
     * count, the layout writeToTag produces; a count of three reads zSpawn0, zSpawn1 and zSpawn2.
     */
    public static @NotNull ZombieZone readFromTag(@NotNull FDSTagCompound compound) {
        String zoneName = compound.getString("zID");
        boolean active = compound.getBoolean("zActive");

        ZombieZone zone = new ZombieZone(zoneName, active);
        int spawnCount = compound.getInteger("zSpawnCount");
        for (int i = 0; i < spawnCount; i++) {
            FDSTagCompound tagCompound = compound.getTagCompound("zSpawn" + i);
            zone.spawns.add(ZombieSpawn.readFromTag(tagCompound));
        }
        return zone;
    }

    public void writeToTag(@NotNull FDSTagCompound compound) {
        compound.setString("zID", this.zoneName);
        compound.setBoolean("zActive", this.active);

        int size = this.spawns.size();
        compound.setInteger("zSpawnCount", size);
        for (int i = 0; i < size; i++) {
            // The child's name and its key in the parent are the same string, which readFromTag
            // relies on to find it.
            FDSTagCompound tagCompound = new FDSTagCompound("zSpawn" + i);
            this.spawns.get(i).writeToTag(tagCompound);
            compound.setTagCompound("zSpawn" + i, tagCompound);
        }
    }

    public void deactivate() {
        this.active = false;
    }

    /**
     * The zone must have at least one spawn, since Random.nextInt throws IllegalArgumentException
     * for a bound of 0; with four spawns the index is drawn evenly from 0 to 3.
     */
    public ZombieSpawn pickSpawn(Random random) {
        return this.spawns.get(random.nextInt(this.spawns.size()));
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean value) {
        this.active = value;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    /**
     * Returns the live list, so ZombieCommand's spawnadd and spawnclear change this zone directly.
     */
    public ArrayList<ZombieSpawn> getSpawns() {
        return this.spawns;
    }
}
