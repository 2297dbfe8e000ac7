/*
 * Draws a MonkeyBombEntity through the humanoid mob renderer of MonkeyBombRendererBase, shrunk to
 * 0.35 and rocking about f_122227_ in time with DrawUtil.getTime().
 */
package app.entity.render;

import soldafen.entity.monkey.MonkeyBombEntity;

import bf.mobmodel.MobPoseModel;

import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class MonkeyBombRenderer extends MonkeyBombRendererBase<MonkeyBombEntity, MobPoseModel<MonkeyBombEntity>> {

    /**
     * Builds three MobPoseModel instances from the same model layer, each passed false.
     */
    public MonkeyBombRenderer(final EntityRendererProvider.Context context){
        super(context,
                new MobPoseModel<>(context.m_174023_(ModelLayers.f_171162_), false),
                new MobPoseModel<>(context.m_174023_(ModelLayers.f_171162_), false),
                new MobPoseModel<>(context.m_174023_(ModelLayers.f_171162_), false));
    }

    public void renderBomb(final MonkeyBombEntity bomb, final float entityYaw, final float partialTick, final PoseStack stack, final MultiBufferSource source, final int packedLight) {
        float tFactor = DrawUtil.getTime();
        // cningle is sin(t/5), so the rock angle of 2 * cningle stays between -2 and 2 and repeats
        // every 2π * 5, about 31.4 time units.
        float cningle = (float) Math.sin((double) (tFactor / 5.0F));

        stack.m_85836_();

        stack.m_85841_(0.35f, 0.35f, 0.35f);
        // The translation comes after the scale, so -0.65 is in scaled units: 0.35 * 0.65 = 0.2275
        // in the outer pose.
        stack.m_85837_(0.0, -0.65f, 0.0);

        stack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(2.0F * cningle)));
        // The parent render runs inside the transformed block. m_7392_ below routes here, but this
        // super call reaches the parent's version, so there is no loop.
        super.m_7392_(bomb, entityYaw, partialTick, stack, source, packedLight);

        stack.m_85849_();
    }

    @Override
    public void m_7392_(final MonkeyBombEntity bomb, final float entityYaw, final float partialTick, final PoseStack stack, final MultiBufferSource source, final int packedLight) {
        renderBomb(bomb, entityYaw, partialTick, stack, source, packedLight);
    }
}
