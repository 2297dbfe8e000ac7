// Stand-in for Minecraft 1.18's Explosion: damages and pushes entities in range, collects blocks to break, then breaks them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
    public enum BlockInteraction { NONE, BREAK, DESTROY }

    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction interaction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, DamageSource damageSource, Object damageCalculator, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level; this.source = source; this.damageSource = damageSource;
        this.x = x; this.y = y; this.z = z; this.radius = radius; this.fire = fire; this.interaction = interaction;
    }

    public Vec3 getPosition() { return new Vec3(x, y, z); }
    public List<BlockPos> m_46078_() { return toBlow; }
    public void m_46080_() { toBlow.clear(); }

    /** Forge's Detonate event sees the entities in reach; damage falls off linearly to zero at twice the radius; entities are pushed away by the same factor. */
    public void m_46061_() {
        if (interaction != BlockInteraction.NONE) {
            int r = (int) Math.ceil(radius);
            for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
                BlockPos p = new BlockPos(x + dx, y + dy, z + dz);
                if (dx * dx + dy * dy + dz * dz <= radius * radius && !level.m_8055_(p).m_60795_()) toBlow.add(p);
            }
        }
        double reach = radius * 2;
        Vec3 centre = getPosition();
        List<Entity> hit = level.m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, hit));
        for (Entity e : hit) {
            double dist = Math.sqrt(e.m_20238_(centre)) / reach;
            if (dist > 1) continue;
            double impact = 1 - dist;
            e.m_6469_(damageSource, (float) (impact * 4 * radius));
            Vec3 push = e.m_20182_().m_82546_(centre).m_82541_().m_82490_(impact);
            e.m_20256_(e.m_20184_().m_82549_(push));
        }
    }

    /** Breaks the collected blocks and records the blast. */
    public void m_46075_(boolean particles) {
        level.record("explosion at " + x + " " + y + " " + z + " radius " + radius + (fire ? " (fire)" : ""));
        for (BlockPos p : toBlow) level.m_46961_(p, false);
    }
}
