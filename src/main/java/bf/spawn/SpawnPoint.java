package bf.spawn;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A position with a facing: team spawns, lobby areas, camera points and the map points built on it.
 * Stored in an FDS compound under "bl" + id, with each value written as a string.
 */
public class SpawnPoint extends Vec3 {

    public double yaw;
    public double pitch;

    public SpawnPoint(double x, double y, double z) {
        this(x, y, z, 0, 0);
    }

    public SpawnPoint(double x, double y, double z, double yaw, double pitch) {
        super(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public SpawnPoint(BlockPos pos, double yaw, double pitch) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), yaw, pitch);
    }

    public SpawnPoint(Vec3 pos, float yaw, float pitch) {
        this(pos.f_82479_, pos.f_82480_, pos.f_82481_, yaw, pitch);
    }

    /**
     * The player's current position and facing.
     */
    public SpawnPoint(Player player) {
        this(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
    }

    public double getX() {
        return this.f_82479_;
    }

    public double getY() {
        return this.f_82480_;
    }

    public double getZ() {
        return this.f_82481_;
    }

    public BlockPos getBlockPos() {
        return new BlockPos(Mth.m_14107_(this.f_82479_), Mth.m_14107_(this.f_82480_), Mth.m_14107_(this.f_82481_));
    }

    /**
     * The middle of the block this point stands in, at the point's own height.
     */
    public Vec3 getCenter() {
        BlockPos pos = this.getBlockPos();
        return new Vec3(pos.m_123341_() + 0.5, this.f_82480_, pos.m_123343_() + 0.5);
    }

    public double distanceTo(Player player) {
        return Math.sqrt(player.m_20275_(this.f_82479_, this.f_82480_, this.f_82481_));
    }

    public double distanceTo(BlockPos pos) {
        return this.m_82554_(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
    }

    public double distanceTo(Vec3 point) {
        return this.m_82554_(point);
    }

    /**
     * The players of the given names that stand within range of this point.
     */
    public List<Player> getNearbyPlayers(Level level, int range, List<String> names) {
        ObjectList<Player> players = new ObjectArrayList<>();
        for (Player player : level.m_6907_())
            if (names.contains(player.m_6302_()) && this.distanceTo(player) <= range)
                players.add(player);
        return players;
    }

    /**
     * Any player of the level within range of this point, or null.
     */
    public Player findNearbyPlayer(Level level, int range) {
        for (Player player : level.m_6907_())
            if (this.distanceTo(player) <= range)
                return player;
        return null;
    }

    public SpawnPoint copy() {
        return new SpawnPoint(this.f_82479_, this.f_82480_, this.f_82481_, this.yaw, this.pitch);
    }

    @Override
    public SpawnPoint clone() {
        return this.copy();
    }

    public String describe() {
        return "Coords[x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    public void save(String id, FDSTagCompound compound) {
        FDSTagCompound tag = new FDSTagCompound("bl" + id);
        tag.setString("blockLocation-X", "" + this.f_82479_);
        tag.setString("blockLocation-Y", "" + this.f_82480_);
        tag.setString("blockLocation-Z", "" + this.f_82481_);
        tag.setString("blockLocation-YAW", "" + this.yaw);
        tag.setString("blockLocation-PITCH", "" + this.pitch);
        compound.setTagCompound("bl" + id, tag);
    }

    /**
     * Returns null when nothing was saved under this id.
     */
    public static SpawnPoint load(String id, FDSTagCompound compound) {
        if (!compound.hasTag("bl" + id))
            return null;
        FDSTagCompound tag = compound.getTagCompound("bl" + id);
        return new SpawnPoint(Double.parseDouble(tag.getString("blockLocation-X")), Double.parseDouble(tag.getString("blockLocation-Y")),
                Double.parseDouble(tag.getString("blockLocation-Z")), Double.parseDouble(tag.getString("blockLocation-YAW")),
                Double.parseDouble(tag.getString("blockLocation-PITCH")));
    }
}
