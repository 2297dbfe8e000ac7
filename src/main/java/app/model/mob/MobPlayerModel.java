/*
 * Abstract player-shaped model posed with InfectedEntity, while T only types the entity that
 * isApplicable tests; m_6973_ forwards to setupMobAnim.
 */
package app.model.mob;

import soldafen.entity.infected.InfectedEntity;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class MobPlayerModel<T extends Mob> extends PlayerModel<InfectedEntity> {
    protected MobPlayerModel(ModelPart root, boolean slim) {
        super(root, slim);
    }

    public abstract boolean isApplicable(T entity);

    /**
     * This goes straight to super.m_6973_, skipping the override, so a subclass that overrides
     * this method can still get the base player pose through super.setupMobAnim.
     */
    public void setupMobAnim(InfectedEntity mob, float p1, float p2, float p3, float p4, float p5) {
        super.m_6973_(mob, p1, p2, p3, p4, p5);
    }

    @Override
    public void m_6973_(InfectedEntity entity, float p1, float p2, float p3, float p4, float p5) {
        this.setupMobAnim(entity, p1, p2, p3, p4, p5);
    }
}
