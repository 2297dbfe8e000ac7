// Stand-in for Minecraft 1.18's TargetGoal: a goal that picks the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    protected TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; m_7021_(java.util.EnumSet.of(Flag.TARGET)); }
    @Override public boolean m_8045_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_() && mob.m_6779_(t); }
    @Override public void m_8056_() { mob.m_6710_(targetMob); }
    @Override public void m_8041_() { mob.m_6710_(null); }
}
