package app.model.mob;

import soldafen.entity.infected.InfectedHound;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The four-legged model of the infected hound, baked from the wolf layer. The legs and tail are
 * posed from the walk in prepareAnimation, the head from the look in m_6973_.
 */
@OnlyIn(Dist.CLIENT)
public class DogModel<T extends InfectedHound> extends MobEntityModel<T> {
    /**
     * Radians of leg swing per block walked, and the largest swing.
     */
    private static final float STRIDE = 0.6662F;
    private static final float SWING = 1.4F;

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart upperBody;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart tail;

    public DogModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.upperBody = root.m_171324_("upper_body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.tail = root.m_171324_("tail");
    }

    @Override
    public boolean isApplicable(T entity) {
        return true;
    }

    /**
     * Diagonal legs move together: the right hind and left front legs swing opposite the other
     * two, and the tail sways with the right hind leg.
     */
    public void prepareAnimation(InfectedHound hound, float limbSwing, float limbSwingAmount, float partialTick) {
        float swing = Mth.m_14089_(limbSwing * STRIDE) * SWING * limbSwingAmount;
        this.rightHindLeg.f_104203_ = swing;
        this.leftHindLeg.f_104203_ = -swing;
        this.rightFrontLeg.f_104203_ = -swing;
        this.leftFrontLeg.f_104203_ = swing;
        this.tail.f_104204_ = swing;
    }

    @Override
    public void m_6973_(InfectedHound entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
    }

    @Override
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart part : List.of(this.head, this.body, this.upperBody, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail)) {
            part.m_104306_(stack, consumer, light, overlay, r, g, b, a);
        }
    }
}
