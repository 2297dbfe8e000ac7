package game.zombies;

import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import org.jetbrains.annotations.NotNull;

/**
 * Where infected come out in a zone: the zone's name and the spawn position.
 */
public class ZombieSpawn {

    private final String zoneName;
    private final SpawnPoint point;

    public ZombieSpawn(@NotNull String zoneName, @NotNull SpawnPoint point) {
        this.zoneName = zoneName;
        this.point = point;
    }

    public static @NotNull ZombieSpawn readFromTag(@NotNull FDSTagCompound compound) {
        return new ZombieSpawn(compound.getString("zsZone"), SpawnPoint.load("zsPoint", compound));
    }

    public void writeToTag(@NotNull FDSTagCompound compound) {
        compound.setString("zsZone", this.zoneName);
        this.point.save("zsPoint", compound);
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public SpawnPoint getPoint() {
        return this.point;
    }
}
