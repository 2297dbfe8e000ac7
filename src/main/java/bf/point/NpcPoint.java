package bf.point;

import app.point.ClassDefinition;
import bf.spawn.SpawnPoint;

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
    }
}
