package bf.point;

import app.point.ClassDefinition;
import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;

/**
 * Where a boot-camp instructor stands: position and facing, the skin it wears, the equipment it
 * carries and the waypoints it walks between.
 */
public class NpcPoint extends SpawnPoint {

    public final String skin;
    public final ClassDefinition equipment;
    public final float headYaw;
    public final ArrayList<Waypoint> waypoints = new ArrayList<>();

    /**
     * Placed where the player stands, facing as the player does.
     */
    public NpcPoint(Player player, String skin, ClassDefinition equipment) {
        super(player);
        this.skin = skin;
        this.equipment = equipment;
        this.headYaw = player.m_6080_();
    }

    public NpcPoint(double x, double y, double z, double yaw, double pitch, float headYaw, String skin, ClassDefinition equipment) {
        super(x, y, z, yaw, pitch);
        this.skin = skin;
        this.equipment = equipment;
        this.headYaw = headYaw;
    }

    /**
     * Writes the point under "np"+id: position, facing, skin, equipment and waypoints.
     */
    @Override
    public void save(String id, FDSTagCompound compound) {
        FDSTagCompound tag = new FDSTagCompound("np" + id);
        super.save("", tag);
        tag.setString("headYaw", "" + this.headYaw);
        tag.setString("skin", this.skin);
        this.equipment.save("", tag);
        tag.setInteger("waypoints", this.waypoints.size());
        for (int i = 0; i < this.waypoints.size(); i++) {
            new SpawnPoint(this.waypoints.get(i).x, this.waypoints.get(i).y, this.waypoints.get(i).z).save("wp" + i, tag);
        }
        compound.setTagCompound("np" + id, tag);
    }

    /**
     * Returns null when nothing was saved under this id.
     */
    public static NpcPoint load(String id, FDSTagCompound compound) {
        if (!compound.hasTag("np" + id))
            return null;
        FDSTagCompound tag = compound.getTagCompound("np" + id);
        SpawnPoint pos = SpawnPoint.load("", tag);
        NpcPoint point = new NpcPoint(pos.f_82479_, pos.f_82480_, pos.f_82481_, pos.yaw, pos.pitch,
                Float.parseFloat(tag.getString("headYaw")), tag.getString("skin"), ClassDefinition.load("", tag));
        for (int i = 0; i < tag.getInteger("waypoints"); i++) {
            SpawnPoint waypoint = SpawnPoint.load("wp" + i, tag);
            point.waypoints.add(new Waypoint(waypoint.f_82479_, waypoint.f_82480_, waypoint.f_82481_));
        }
        return point;
    }

    /**
     * A position an instructor walks to.
     */
    public static class Waypoint {
        public final double x;
        public final double y;
        public final double z;

        public Waypoint(Player player) {
            this.x = player.m_20185_();
            this.y = player.m_20186_();
            this.z = player.m_20189_();
        }

        public Waypoint(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
