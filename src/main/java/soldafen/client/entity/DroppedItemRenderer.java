/*
 * Draws an acid ball projectile as a floating item model. The item comes from the projectile; the
 * model is turned, scaled by 1.5, nudged slightly and rendered with the ground transform, and then
 * the base renderer finishes. The m_7392_ override and m_5478_ both just delegate, so all drawing
 * runs through renderDroppedItem and the texture always comes from getTexture.
 */
package soldafen.client.entity;

import bf.projectile.AcidBallProjectile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import javax.annotation.Nonnull;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DroppedItemRenderer extends EntityRenderer<AcidBallProjectile> {
     private final ItemRenderer itemRenderer;

     public DroppedItemRenderer(EntityRendererProvider.Context context, ItemRenderer r) {
          super(context);
          this.itemRenderer = r;
          this.f_114477_ = 0.15F;
          this.f_114478_ = 0.75F;
     }

     public void renderDroppedItem(AcidBallProjectile acidBallProjectile, float f, float partialTick, PoseStack poseStack, @Nonnull MultiBufferSource bufferSource, int packedLight) {
          poseStack.m_85836_();
          Minecraft mc = Minecraft.m_91087_();

          ItemStack stack = new ItemStack(acidBallProjectile.m_7881_());

          // Seed value: the constant 187 when m_41619_ holds on the stack, otherwise the
          // Item.m_41393_ value for its item plus the stack's m_41773_, e.g. 800 plus 3 gives 803.
          int i = stack.m_41619_() ? 187 : Item.m_41393_(stack.m_41720_()) + stack.m_41773_();
          BakedModel bakedmodel = this.itemRenderer.m_174264_(stack, acidBallProjectile.f_19853_, null, acidBallProjectile.m_142049_());
          // Reseeding the source from m_5822_ with that value means anything drawing from it next
          // starts the same way on every frame for the same item and m_41773_ value.
          acidBallProjectile.f_19853_.m_5822_().setSeed(i);

          // Turns the pose about f_122225_ by the negated m_6080_ of the client's f_91074_, so the
          // orientation follows that value and not the projectile's own.
          poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-mc.f_91074_.m_6080_()));

          float s = 1.5F;
          poseStack.m_85841_(s, s, s);
          // Inner level: the 0.05 / -0.15 offset below is applied in the already scaled space, so
          // it moves the model by 0.075 and -0.225 in the outer units.
          poseStack.m_85836_();
          poseStack.m_85837_(0.05000000074505806D, 0.0D, -0.15000000596046448D);

          this.itemRenderer.m_115143_(stack, ItemTransforms.TransformType.GROUND, false, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_, bakedmodel);

          poseStack.m_85849_();

          // Closes the outer level; the two m_85849_ calls must match the two m_85836_ calls or
          // the caller's pose stack is left unbalanced.
          poseStack.m_85849_();
          // Must be the superclass call, because this.m_7392_ would come back into
          // renderDroppedItem and recurse.
          super.m_7392_(acidBallProjectile, f, partialTick, poseStack, bufferSource, packedLight);
     }

     public ResourceLocation getTexture(AcidBallProjectile projectile) {
          return TextureAtlas.f_118259_;
     }

     @Override
     public ResourceLocation m_5478_(AcidBallProjectile entity) {
          return this.getTexture(entity);
     }

     @Override
     public void m_7392_(AcidBallProjectile entity, float yaw, float partialTick, PoseStack poseStack, @Nonnull MultiBufferSource bufferSource, int packedLight) {
          this.renderDroppedItem(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
     }
}
