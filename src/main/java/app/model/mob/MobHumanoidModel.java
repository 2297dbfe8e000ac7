/*
 * Abstract humanoid model for mob type T, where m_6973_ forwards to setupMobAnim so subclasses can
 * add their posing there.
 */
package app.model.mob;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class MobHumanoidModel<T extends Mob> extends HumanoidModel<T> {
    protected MobHumanoidModel(ModelPart root) {
        super(root);
    }

    public abstract boolean isApplicable(T entity);

    /**
     * This calls super.m_6973_ directly, so a subclass override can reach the base pose through
     * super.setupMobAnim; calling this.m_6973_ here would loop.
     */
    public void setupMobAnim(T entity, float p1, float p2, float p3, float p4, float p5) {
        super.m_6973_(entity, p1, p2, p3, p4, p5);
    }

    @Override
    public void m_6973_(T entity, float p1, float p2, float p3, float p4, float p5) {
        this.setupMobAnim(entity, p1, p2, p3, p4, p5);
    }
}
