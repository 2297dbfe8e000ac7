// Stand-in for Minecraft 1.18's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { super(mob, true); }
    @Override public boolean m_8036_() { targetMob = mob.m_21188_(); return targetMob != null && mob.m_6779_(targetMob); }
}
