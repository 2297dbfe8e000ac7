/*
 * Poses a MonkeyBombEntity model in a fixed limb stance and sways its arms and two head parts over
 * time. setupPose first applies the inherited pose and then overwrites rotations, so the order
 * matters: running the super call later would discard these values. canAnimate reports the
 * entity's m_5912_ result.
 */
package bf.mobmodel;

import soldafen.entity.monkey.MonkeyBombEntity;

import bf.render.DrawUtil;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class MobPoseModel<T extends MonkeyBombEntity> extends AbstractMobModel<T> {
    /**
     * hasArm is forwarded as the second PlayerModel constructor argument.
     */
    public MobPoseModel(ModelPart modelPart, boolean hasArm) {
        super(modelPart, hasArm);
    }

    @Override
    public boolean canAnimate(T mobEntity) {
        return mobEntity.m_5912_();
    }

    @Override
    public void setupPose(MonkeyBombEntity mobEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.setupPose(mobEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Entity id offsets the time so that mobs don't sway in sync
        float time = DrawUtil.getTime() + mobEntity.m_142049_();
        // sin cycles twice as fast as sin1 because its divisor is 2.5 rather than 5. f_102808_ and
        // f_102809_ get 0.2 * sin1, so their f_104205_ stays within -0.2 to 0.2.
        float sin = (float)Math.sin(time / 2.5f);
        float sin1 = (float)Math.sin(time / 5);
        this.f_102808_.f_104205_ = this.f_102809_.f_104205_ = 0.2f * sin1;
        ModelPart leftArm = this.f_102812_;
        float leftArmPitch = -1;
        leftArm.f_104203_ = leftArmPitch;
        ModelPart leftSleeve = this.f_103374_;
        float leftSleevePitch = -1;
        leftSleeve.f_104203_ = leftSleevePitch;
        ModelPart rightArm = this.f_102811_;
        float rightArmPitch = -1;
        rightArm.f_104203_ = rightArmPitch;
        ModelPart rightSleeve = this.f_103375_;
        float rightSleevePitch = -1;
        rightSleeve.f_104203_ = rightSleevePitch;
        // Left parts take 0.8 * sin and right parts -0.8 * sin, so the two sides always sway in
        // opposite directions within -0.8 to 0.8.
        this.f_102812_.f_104204_ = this.f_103374_.f_104204_ = 0.8f * sin;
        this.f_102811_.f_104204_ = this.f_103375_.f_104204_ = -0.8f * sin;
        ModelPart rightLeg = this.f_102814_;
        float rightLegPitch = -1.6f;
        rightLeg.f_104203_ = rightLegPitch;
        ModelPart rightPants = this.f_103376_;
        float rightPantsPitch = -1.6f;
        rightPants.f_104203_ = rightPantsPitch;
        ModelPart leftLeg = this.f_102813_;
        float leftLegPitch = -1.6f;
        leftLeg.f_104203_ = leftLegPitch;
        ModelPart leftPants = this.f_103377_;
        float leftPantsPitch = -1.6f;
        leftPants.f_104203_ = leftPantsPitch;
        // After their shared pitch of -1.6, the legs get fixed opposite yaws: -0.5 on the right
        // and 0.5 on the left.
        ModelPart rightLeg1 = this.f_102814_;
        float rightLegYaw = -0.5f;
        rightLeg1.f_104204_ = rightLegYaw;
        ModelPart rightPants1 = this.f_103376_;
        float rightPantsYaw =  -0.5f;
        rightPants1.f_104204_ = rightPantsYaw;
        ModelPart leftLeg1 = this.f_102813_;
        float leftLegYaw = 0.5f;
        leftLeg1.f_104204_ = leftLegYaw;
        ModelPart leftPants1 = this.f_103377_;
        float leftPantsYaw = 0.5f;
        leftPants1.f_104204_ = leftPantsYaw;
    }
}
