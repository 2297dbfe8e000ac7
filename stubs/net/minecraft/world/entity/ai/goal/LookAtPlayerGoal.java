// Stand-in for Minecraft 1.18's LookAtPlayerGoal: faces the nearest entity of a class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float range;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range) { this.mob = mob; this.lookAtType = type; this.range = range; m_7021_(java.util.EnumSet.of(Flag.LOOK)); }
    @Override public boolean m_8036_() {
        lookAt = mob.f_19853_.m_45976_(lookAtType, mob.m_142469_().m_82400_(range)).stream().filter(e -> e != mob)
            .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return lookAt != null;
    }
    @Override public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= range * range; }
    @Override public void m_8037_() { mob.m_21563_().m_24960_(lookAt, 10.0F, mob.m_8132_()); }
}
