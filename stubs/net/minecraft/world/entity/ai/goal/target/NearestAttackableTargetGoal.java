// Stand-in for Minecraft 1.18's NearestAttackableTargetGoal: targets the nearest attackable entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    private final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee); this.targetType = type; this.selector = selector;
    }
    @Override public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        targetMob = mob.f_19853_.m_45976_(targetType, mob.m_142469_().m_82400_(range)).stream()
            .filter(e -> e != mob && mob.m_6779_(e) && (selector == null || selector.test(e)))
            .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return targetMob != null;
    }
}
