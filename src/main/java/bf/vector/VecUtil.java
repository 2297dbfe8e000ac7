package bf.vector;

import net.minecraft.world.phys.Vec3;

/**
 * Vector helpers.
 */
public class VecUtil {
    /**
     * Moves from toward target by at most distance; a point closer than that lands on the target.
     */
    public static Vec3 moveTowards(Vec3 from, Vec3 target, double distance) {
        Vec3 delta = target.m_82546_(from);
        double length = delta.m_82553_();
        return length <= distance ? target : from.m_82549_(delta.m_82490_(distance / length));
    }
}
