// Stand-in for Minecraft 1.18's ProjectileUtil: the nearest entity a segment passes through.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The entity (passing the filter, in the search box) whose box, grown by 0.3, the segment from..to enters first within maxDistSqr; null if none. */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB searchBox, Predicate<Entity> filter, double maxDistSqr) {
        EntityHitResult best = null;
        double bestD = maxDistSqr;
        for (Entity e : shooter.f_19853_.m_6249_(shooter, searchBox, filter)) {
            AABB box = e.m_142469_().m_82400_(0.3);
            Optional<Vec3> hit = box.m_82371_(from, to);
            if (hit.isPresent() && from.m_82557_(hit.get()) < bestD) { bestD = from.m_82557_(hit.get()); best = new EntityHitResult(e, hit.get()); }
        }
        return best;
    }
}
