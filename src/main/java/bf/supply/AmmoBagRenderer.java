/*
 * Draws an ammo bag entity as the registered ammo bag item at 1.5 times scale, lifted by 0.2 and
 * drawn with the GROUND transform, then defers to the base renderer. m_7392_ forwards to
 * renderAmmoBag, and m_5478_ forwards to textureFor, which returns TextureAtlas.f_118259_ for any
 * bag. The item stack is built anew on each frame. The entity supplies the level and the m_142049_
 * value used for both the model lookup and the rotation.
 */
package bf.supply;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import javax.annotation.Nonnull;

import bf.projectile.AmmoBagEntity;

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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class AmmoBagRenderer extends EntityRenderer<AmmoBagEntity> {
   private final ItemRenderer itemRenderer;

   public AmmoBagRenderer(EntityRendererProvider.Context ctx, ItemRenderer itemRenderer) {
      super(ctx);
      this.itemRenderer = itemRenderer;
      // Same 0.15 and 0.75 values for f_114477_ and f_114478_ as the bomb and medical bag
      // renderers use.
      this.f_114477_ = 0.15F;
      this.f_114478_ = 0.75F;
   }

   public void renderAmmoBag(AmmoBagEntity ammoBag, float entityYaw, float partialTick, PoseStack stack, @Nonnull MultiBufferSource buffer, int light) {
      stack.m_85836_();
      ItemStack itemStack = new ItemStack((ItemLike)ModItems.equipment_item_ammo_bag.get());
      // k is 187 when m_41619_ reports true, otherwise m_41393_ of the item plus the stack's
      // m_41773_; it seeds the level generator two lines down, so the same item gives the same k
      // on every frame.
      int k = itemStack.m_41619_() ? 187 : Item.m_41393_(itemStack.m_41720_()) + itemStack.m_41773_();
      BakedModel bakedmodel = this.itemRenderer.m_174264_(itemStack, ammoBag.f_19853_, null, ammoBag.m_142049_());
      ammoBag.f_19853_.m_5822_().setSeed((long)k);
      // The angle is the same m_142049_ value given to the model lookup, so two bags with
      // different values face different ways.
      stack.m_85845_(Vector3f.f_122225_.m_122240_(ammoBag.m_142049_()));
      stack.m_85841_(1.5F, 1.5F, 1.5F);
      // A nested m_85836_ keeps the translation apart from the rotation and scale; the two
      // m_85849_ calls below match the two m_85836_ calls.
      stack.m_85836_();
      // The literal is 0.2F widened to double; because it comes after the 1.5 scale, the lift is
      // 0.2 × 1.5 = 0.3 in the frame before scaling.
      stack.m_85837_(0.0, 0.20000000298023224, 0.0);
      this.itemRenderer.m_115143_(itemStack, ItemTransforms.TransformType.GROUND, false, stack, buffer, light, OverlayTexture.f_118083_, bakedmodel);
      stack.m_85849_();
      stack.m_85849_();
      // Comes after both m_85849_ calls, so the base renderer gets the stack back in its entry
      // state.
      super.m_7392_(ammoBag, entityYaw, partialTick, stack, buffer, light);
   }

   @Nonnull
   public ResourceLocation textureFor(@Nonnull AmmoBagEntity dispenser) {
      return TextureAtlas.f_118259_;
   }

   @Nonnull
   @Override
   public ResourceLocation m_5478_(@Nonnull AmmoBagEntity ammoBag) {
      return this.textureFor(ammoBag);
   }

   @Override
   public void m_7392_(AmmoBagEntity ammoBag, float entityYaw, float partialTick, PoseStack stack, @Nonnull MultiBufferSource buffer, int light) {
      this.renderAmmoBag(ammoBag, entityYaw, partialTick, stack, buffer, light);
   }
}
