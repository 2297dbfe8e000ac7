/*
 * Base player-shaped model for MonkeyBombEntity mobs. The game's m_6973_ call is sent to
 * setupPose, whose default just applies the PlayerModel pose, and subclasses override setupPose
 * and supply canAnimate.
 */
package bf.mobmodel;

import soldafen.entity.monkey.MonkeyBombEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractMobModel<T extends Mob> extends PlayerModel<MonkeyBombEntity> {
    protected AbstractMobModel(ModelPart part, boolean slim) {
        super(part, slim);
    }

    public void setupPose(MonkeyBombEntity mob, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Calling super.m_6973_ directly, rather than this.m_6973_, keeps the call from looping
        // back through the override below.
        super.m_6973_(mob, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

    public abstract boolean canAnimate(T mob);

    // The game's animation call is routed through setupPose so subclasses can extend the pose
    @Override
    public void m_6973_(MonkeyBombEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        setupPose(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }
}
