package bf.spawn;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.List;

import net.minecraft.world.level.Level;

/**
 * A spawn place of a Domination map for the side attacking the capture points. It is kept with
 * the map's setup and ticked while the game runs; it has no per-tick effect of its own.
 */
public class AttackSpawn extends SpawnPoint {

    public AttackSpawn(double x, double y, double z, double yaw, double pitch) {
        super(x, y, z, yaw, pitch);
    }

    public void tick(Level level, List<String> players) {
    }

    @Override
    public AttackSpawn copy() {
        return new AttackSpawn(this.f_82479_, this.f_82480_, this.f_82481_, this.yaw, this.pitch);
    }

    /**
     * Reads a spawn saved by {@link #save}, or returns null when nothing was saved under that id.
     */
    public static AttackSpawn load(String id, FDSTagCompound compound) {
        SpawnPoint point = SpawnPoint.load(id, compound);
        return point == null ? null : new AttackSpawn(point.f_82479_, point.f_82480_, point.f_82481_, point.yaw, point.pitch);
    }
}
