// Stand-in for Minecraft 1.18's PathNavigation: walks the mob straight toward a target point or entity each tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private Path path;
    private Entity following;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
    public Path m_26524_(double x, double y, double z, int accuracy) { return new Path(new BlockPos(x, y, z)); }
    public boolean m_26536_(Path p, double speed) { path = p; following = null; speedModifier = speed; return p != null; }
    public boolean m_26519_(double x, double y, double z, double speed) { return m_26536_(m_26524_(x, y, z, 0), speed); }
    public boolean m_5624_(Entity e, double speed) { boolean ok = m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); following = e; return ok; }
    public void m_26517_(double speed) { speedModifier = speed; }
    public boolean m_26571_() { return path == null; }
    public void m_26573_() { path = null; following = null; }

    /** Sets the mob's horizontal motion toward the target; done within half a block. */
    public void m_7638_() {
        if (path == null) return;
        Vec3 target = following != null ? following.m_20182_() : new Vec3(path.m_77406_().m_123341_() + 0.5, path.m_77406_().m_123342_(), path.m_77406_().m_123343_() + 0.5);
        double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 0.5) { if (following == null) path = null; return; }
        double step = Math.min(dist, speedModifier * mob.m_21133_(Attributes.f_22279_));
        mob.m_20334_(dx / dist * step, mob.m_20184_().f_82480_, dz / dist * step);
        mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }
}
