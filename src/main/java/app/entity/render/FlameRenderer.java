/*
 * Draws a MolotovEntity as one textured square that grows and fades in as the entity's f_19797_
 * count rises. Five flame textures are loaded once in a static block, and each frame picks one at
 * random. The square is turned by the dispatcher's m_114470_() and then by 180 about f_122225_
 * before its four vertices are written. The inherited render runs afterwards, outside the scaled
 * pose.
 */
package app.entity.render;

import app.explosive.MolotovEntity;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class FlameRenderer extends EntityRenderer<MolotovEntity> {
   private static final ObjectList<ResourceLocation> FLAME_TEXTURES = new ObjectArrayList();

   static {
      // The paths run from flame0 to flame4; getTexture reports only the first.
      for(int i = 0; i < 5; ++i) {
         FLAME_TEXTURES.add(SoldaFen.resourceLocation("textures/models/entities/flame" + i + ".png"));
      }
   }

   public FlameRenderer(EntityRendererProvider.Context manager) {
      super(manager);
      this.f_114477_ = 0.15F;
      this.f_114478_ = 0.75F;
   }

   /**
    * Writes one vertex with z 0 and a fixed normal of (0, 1, 0). At every call site, red2 receives
    * the alpha and x2 the packed light.
    */
   private static void addVertex(VertexConsumer buff, Matrix4f matrix4f, Matrix3f matrix3f, float x, float y, int red, int green, int blue, float red2, float texU, float texV, int x2) {
      buff.m_85982_(matrix4f, x, y, 0.0F).m_85950_(red, green, blue, red2).m_7421_(texU, texV).m_86008_(OverlayTexture.f_118083_).m_85969_(x2).m_85977_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
   }

   public void renderFlame(MolotovEntity molotovEntity, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource source, int packedLight) {
      stack.m_85836_();
      float minU = 0.0F;
      float maxU = 1.0F;
      float minV = 0.0F;
      float maxV = 1.0F;
      // Alpha starts at 0.1 and rises by 0.15 per count, capped at 1: at 4 it is 0.7, and from 6
      // on it is 1. Scale rises by 0.1 per count, capped at 3 from 30 on, so at 0 the square has
      // no size.
      float maxAlpha = Math.min(1.0F, 0.1F + 0.15F * (float)molotovEntity.f_19797_);
      float scale = Math.min(3.0F, 0.1F * (float)molotovEntity.f_19797_);
      stack.m_85841_(scale, scale, scale);
      stack.m_85845_(this.f_114476_.m_114470_());
      stack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
      // A random one of the five textures on every frame, which makes the texture flicker.
      VertexConsumer ivertexbuilder = source.m_6299_(RenderType.m_110467_(FLAME_TEXTURES.get(molotovEntity.f_19853_.f_46441_.nextInt(FLAME_TEXTURES.size()))));
      PoseStack.Pose matrixStackLast = stack.m_85850_();
      Matrix4f matrix4f = matrixStackLast.m_85861_();
      Matrix3f matrix3f = matrixStackLast.m_85864_();
      // The corners span x from -0.5 to 0.5 and y from -0.25 to 0.75, a unit square whose origin
      // sits a quarter up from its bottom edge. The bottom pair take maxV and the top pair minV.
      addVertex(ivertexbuilder, matrix4f, matrix3f, -0.5F, -0.25F, 1, 1, 1, maxAlpha, minU, maxV, packedLight);
      addVertex(ivertexbuilder, matrix4f, matrix3f, 0.5F, -0.25F, 1, 1, 1, maxAlpha, maxU, maxV, packedLight);
      addVertex(ivertexbuilder, matrix4f, matrix3f, 0.5F, 0.75F, 1, 1, 1, maxAlpha, maxU, minV, packedLight);
      addVertex(ivertexbuilder, matrix4f, matrix3f, -0.5F, 0.75F, 1, 1, 1, maxAlpha, minU, minV, packedLight);
      stack.m_85849_();
      // Runs after the pop, so the inherited render sees the pose without the scale and rotations.
      super.m_7392_(molotovEntity, entityYaw, partialTick, stack, source, packedLight);
   }

   public ResourceLocation getTexture(MolotovEntity molotovEntity) {
      return FLAME_TEXTURES.get(0);
   }

   @Override
   public ResourceLocation m_5478_(MolotovEntity molotovEntity) {
      return this.getTexture(molotovEntity);
   }

   @Override
   public void m_7392_(MolotovEntity molotovEntity, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource source, int packedLight) {
      this.renderFlame(molotovEntity, entityYaw, partialTick, stack, source, packedLight);
   }
}
