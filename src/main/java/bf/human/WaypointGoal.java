package bf.human;

import bf.point.NpcPoint.Waypoint;

import java.util.ArrayList;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

/**
 * Walks a Human back and forth along its waypoints: out to the last one, back to the first, and so
 * on.
 */
public final class WaypointGoal extends Goal {

    private final Human human;
    private final PathNavigation navigation;
    private boolean reversed = false;
    private int cooldown;

    public WaypointGoal(Human human) {
        this.human = human;
        this.navigation = human.m_21573_();
    }

    @Override
    public void m_8056_() {
        this.cooldown = 0; // reset cooldown on start
    }

    @Override
    public boolean m_8036_() {
        return !this.human.getWaypoints().isEmpty(); // only run if there are waypoints
    }

    @Override
    public void m_8037_() {
        super.m_8037_();

        ArrayList<Waypoint> waypoints = this.human.getWaypoints();

        // check for index underflow
        if (this.human.waypointIndex < 0) {
            this.reversed = false;
            this.human.waypointIndex = 0;
        }

        // check for index overflow
        if (this.human.waypointIndex >= waypoints.size()) {
            // Example with 3 waypoints: 0, 1 and 2 are visited. Passing the end gives 3, which
            // clamps to 2 with reversed set, so the walk turns back through 1 and 0.
            this.reversed = true;
            this.human.waypointIndex = waypoints.size() - 1;
        }

        // Assumes the list is still non-empty; m_8036_ checks that only when the goal is picked.
        Waypoint waypoint = waypoints.get(this.human.waypointIndex);

        // null checks
        if (waypoint == null) return;

        // check if human is close enough to the waypoint to consider it reached
        if (this.human.m_20275_(waypoint.x, waypoint.y, waypoint.z) <= 4) {
            this.human.waypointIndex += this.reversed ? -1 : 1; // move to next waypoint
            return;
        }

        // update navigation periodically
        if (--this.cooldown <= 0) {
            // Re-paths every 10 ticks rather than every tick. The zero cooldown set in m_8056_
            // makes the first tick path at once.
            this.cooldown = 10; // reset cooldown
            this.navigation.m_26519_(waypoint.x, waypoint.y, waypoint.z, 0.3); // move towards waypoint
        }
    }

    @Override
    public boolean m_8045_() {
        return !this.navigation.m_26571_(); // continue if navigation is not done
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.navigation.m_26573_(); // stop navigation when goal ends
    }
}
