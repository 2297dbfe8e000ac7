// Stand-in for Minecraft 1.18's LandRandomPos: a random point on the ground within range, biased toward a position.
package net.minecraft.world.entity.ai.util;

import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    public static Vec3 m_148492_(PathfinderMob mob, int horizontal, int vertical, Vec3 toward) {
        Random r = mob.m_21187_();
        Vec3 dir = toward.m_82546_(mob.m_20182_());
        if (dir.m_82556_() > horizontal * horizontal) dir = dir.m_82541_().m_82490_(horizontal);
        double x = mob.m_20185_() + dir.f_82479_ + r.nextInt(3) - 1, z = mob.m_20189_() + dir.f_82481_ + r.nextInt(3) - 1;
        return new Vec3(x, mob.f_19853_.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z)), z);
    }
}
