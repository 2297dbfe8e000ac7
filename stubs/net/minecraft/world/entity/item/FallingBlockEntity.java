// Stand-in for Minecraft 1.18's FallingBlockEntity: a block that falls and is placed where it lands.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private static final EntityType<FallingBlockEntity> TYPE = new EntityType<>(null, MobCategory.MISC, 0.98F, 0.98F, "falling_block");

    private final BlockState blockState;
    /** Whether the block would drop as an item (the mod writes it by name through reflection; nothing drops here). */
    private boolean f_31943_ = true;
    /** Whether the block hurts the entities it lands on (written by name through reflection). */
    private boolean f_31947_;
    private float fallDamagePerDistance;
    private int fallDamageMax = 40;

    public FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        super(TYPE, level);
        this.blockState = state;
        m_7678_(x, y, z, 0, 0);
    }

    public void m_149656_(float perDistance, int max) { f_31947_ = true; fallDamagePerDistance = perDistance; fallDamageMax = max; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(MoverType.SELF, m_20184_());
        m_20256_(m_20184_().m_82490_(0.98));
        if (m_20096_()) {
            BlockPos pos = m_142538_();
            if (f_19853_.m_8055_(pos).m_60795_()) f_19853_.m_46597_(pos, blockState);
            m_146870_();
        }
    }

    @Override
    protected void checkFallDamage(float fallDistance) {
        if (f_31947_) {
            float damage = Math.min(fallDamageMax, (float) Math.ceil(fallDistance - 1) * fallDamagePerDistance);
            if (damage > 0) for (LivingEntity e : f_19853_.m_45976_(LivingEntity.class, m_142469_())) e.m_6469_(new DamageSource("fallingBlock"), damage);
        }
        super.checkFallDamage(fallDistance);
    }
}
