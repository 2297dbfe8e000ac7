/*
 * Builds and draws a four-part backpack mesh for a living entity. createBackpackMesh defines the
 * parts, and the constructor looks them up by name in the root it is given. setupAnim poses the
 * part called backpack and lines the other three up with it, and m_7695_ draws all four under a
 * shifted pose stack. The public crouching flag is read both when posing and when drawing, so it
 * should be set before setupAnim runs.
 */
package app.model.backpack;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BackpackModel<T extends LivingEntity> extends AgeableListModel<T> implements ArmedModel {
    public final ModelPart backpackTop;
    public final ModelPart backpackTopStraps;
    public final ModelPart backpack;
    public final ModelPart backpackStraps;

    /**
     * Set from outside; when true, setupAnim tilts and lowers backpack and m_7695_ shifts the
     * whole draw by (0, -0.15, 0.7).
     */
    public boolean crouching;

    public float attackAnim;

    public BackpackModel(ModelPart root) {
        this(root, RenderType::m_110458_);
    }

    public BackpackModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType, false, 16.0F, 0.0F, 2.0F, 2.0F, 2.0F);

        // Each name must match one created in createBackpackMesh, so the root passed in is
        // expected to come from that mesh.
        this.backpackTop = root.m_171324_("backpack_top");
        this.backpackTopStraps = root.m_171324_("backpack_top_straps");
        this.backpack = root.m_171324_("backpack");
        this.backpackStraps = root.m_171324_("backpack_straps");
    }

    /**
     * Two pairs share a box: backpack reuses the 8x8x4 box of backpack_top_straps, and
     * backpack_straps reuses the 9x5x5 box of backpack_top. Each copy takes the deformation from
     * m_171469_(0.25) and its own texture offset, so it is drawn slightly larger around its twin.
     * All four poses sit at the origin, leaving placement to the box coordinates and setupAnim.
     */
    public static MeshDefinition createBackpackMesh(CubeDeformation cubeDeformation) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition rootPart = meshdefinition.m_171576_();

        rootPart.m_171599_("backpack_top", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -25.75F, 1.75F, 9.0F, 5.0F, 5.0F, cubeDeformation), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        rootPart.m_171599_("backpack_top_straps", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-4.0F, -20.75F, 2.0F, 8.0F, 8.0F, 4.0F, cubeDeformation), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        rootPart.m_171599_("backpack", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-4.0F, -20.75F, 2.0F, 8.0F, 8.0F, 4.0F, cubeDeformation.m_171469_(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        rootPart.m_171599_("backpack_straps", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-4.5F, -25.75F, 1.75F, 9.0F, 5.0F, 5.0F, cubeDeformation.m_171469_(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return meshdefinition;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int uv0, int uv1, float r, float g, float b, float a) {
        // The crouch shift goes into the first level and the 1.5 lift into the second. The two
        // closing calls at the end undo both levels, so the caller's stack comes back unchanged.
        poseStack.m_85836_();

        if (crouching) poseStack.m_85837_(0.0D, -0.15F, 0.7F);

        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, 1.5D, 0.0D);

        m_5608_().forEach(part -> part.m_104306_(poseStack, vertexConsumer, uv0, uv1, r, g, b, a));

        poseStack.m_85849_();
        poseStack.m_85849_();
    }

    @Override
    protected Iterable<ModelPart> m_5607_() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelPart> m_5608_() {
        return ImmutableList.of(this.backpackTop, this.backpackTopStraps, this.backpack, this.backpackStraps);
    }

    /**
     * This calls super.m_6839_ rather than this.m_6839_, because the override below forwards back
     * here and the call would never end.
     */
    public void prepareMobModel(T livingEntity, float p1, float p2, float p3) {
        this.attackAnim = livingEntity.m_20998_(p3);

        super.m_6839_(livingEntity, p1, p2, p3);
    }

    public void setupAnim(T livingEntity, float p1, float p2, float p3, float p4, float p5) {
        // f_104204_ is cleared first, so a frame in which swingBackpack finds no swing does not
        // keep the previous frame's value.
        this.backpack.f_104204_ = 0.0F;

        this.swingBackpack(livingEntity);

        if (this.crouching) {
            this.backpack.f_104203_ = 0.5F;
            this.backpack.f_104201_ = 3.2F;
        } else {
            this.backpack.f_104203_ = 0.0F;
            this.backpack.f_104201_ = 0.0F;
        }

        // Lines the other three parts up with backpack's pose, so the values set above move all
        // four together; it must come after every change to backpack.
        this.backpackTop.m_104315_(this.backpack);
        this.backpackTopStraps.m_104315_(this.backpack);
        this.backpackStraps.m_104315_(this.backpack);
    }

    /**
     * Acts only when f_102608_ is above zero. It sets f_104204_ to m_14031_ of m_14116_(f_102608_)
     * times 2π, scaled by 0.2, and negates the result for a left attacking arm so the swing
     * mirrors.
     */
    protected void swingBackpack(T livingEntity) {
        if (!(this.f_102608_ <= 0.0F)) {
            HumanoidArm humanoidarm = this.getAttackingArm(livingEntity);
            float anim = this.f_102608_;
            this.backpack.f_104204_ = Mth.m_14031_(Mth.m_14116_(anim) * 6.2831855F) * 0.2F;

            if (humanoidarm == HumanoidArm.LEFT) {
                this.backpack.f_104204_ *= -1.0F;
            }
        }
    }

    /**
     * Returns m_5737_ when f_20912_ is the main hand, otherwise its m_20828_; any other value,
     * null included, also gives the opposite arm.
     */
    private HumanoidArm getAttackingArm(T livingEntity) {
        HumanoidArm arm = livingEntity.m_5737_();
        return livingEntity.f_20912_ == InteractionHand.MAIN_HAND ? arm : arm.m_20828_();
    }

    @Override
    public void m_6002_(HumanoidArm humanoidArm, PoseStack poseStack) {
        // Nothing.
    }

    @Override
    public void m_6839_(T entity, float p1, float p2, float p3) {
        this.prepareMobModel(entity, p1, p2, p3);
    }

    @Override
    public void m_6973_(T entity, float p1, float p2, float p3, float p4, float p5) {
        this.setupAnim(entity, p1, p2, p3, p4, p5);
    }
}
