// Stand-in for Minecraft 1.18's RangedAttackGoal: shoots at the target at an interval when within range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob shooter;
    private final double speed;
    private final int interval;
    private final float range;
    private int cooldown;

    public RangedAttackGoal(RangedAttackMob shooter, double speed, int interval, float range) {
        this.shooter = shooter; this.mob = (Mob) shooter; this.speed = speed; this.interval = interval; this.range = range;
        m_7021_(java.util.EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    @Override public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); }
    @Override public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        double d = mob.m_20280_(t);
        mob.m_21563_().m_24960_(t, 30.0F, 30.0F);
        if (d > range * range) mob.m_21573_().m_5624_(t, speed); else mob.m_21573_().m_26573_();
        if (--cooldown <= 0 && d <= range * range) { cooldown = interval; shooter.m_6504_(t, 1.0F); }
    }
}
