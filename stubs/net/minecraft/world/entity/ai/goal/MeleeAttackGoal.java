// Stand-in for Minecraft 1.18's MeleeAttackGoal: walks to the target and hits it when in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) { this.mob = mob; this.speed = speed; m_7021_(java.util.EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    @Override public void m_8056_() { mob.m_21573_().m_5624_(mob.m_5448_(), speed); mob.m_21561_(true); }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); mob.m_21561_(false); }
    @Override public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        mob.m_21563_().m_24960_(t, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(t, speed);
        double reach = mob.m_142469_().f_82291_ - mob.m_142469_().f_82288_;
        reach = reach * 2 * reach * 2 + (t.m_142469_().f_82291_ - t.m_142469_().f_82288_);
        if (--cooldown <= 0 && mob.m_20280_(t) <= reach) { cooldown = 20; mob.m_7327_(t); }
    }
}
