// Stand-in for Minecraft 1.18's DefaultRandomPos: a random nearby point away from a position.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        Vec3 away = mob.m_20182_().m_82546_(avoid);
        return LandRandomPos.m_148492_(mob, horizontal, vertical, mob.m_20182_().m_82549_(away.m_82541_().m_82490_(horizontal)));
    }
}
