/*
 * Draws a medical bag entity as the registered medical bag item, scaled by 1.5, turned by the
 * entity's m_142049_ value and lifted by 0.2 before a GROUND-transform draw, then lets the base
 * renderer run. m_7392_ forwards to renderMedicalBag, and m_5478_ forwards to textureFor, which
 * returns TextureAtlas.f_118259_ for any bag.
 */
package bf.supply;

import bf.projectile.MedicalBag;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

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
public final class MedicalBagRenderer extends EntityRenderer<MedicalBag> {
   private final ItemRenderer itemRenderer;

   public MedicalBagRenderer(EntityRendererProvider.Context ctx, ItemRenderer itemRenderer) {
      super(ctx);
      this.itemRenderer = itemRenderer;
      this.f_114477_ = 0.15F;
      this.f_114478_ = 0.75F;
   }

   public void renderMedicalBag(MedicalBag bag, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
      stack.m_85836_();
      ItemStack itemStack = new ItemStack((ItemLike)ModItems.equipment_item_medical_bag.get());
      // k is 187 when m_41619_ reports true, otherwise the item's m_41393_ plus the stack's
      // m_41773_; here the level generator is seeded with k before the baked model is looked up.
      int k = itemStack.m_41619_() ? 187 : Item.m_41393_(itemStack.m_41720_()) + itemStack.m_41773_();
      bag.f_19853_.m_5822_().setSeed((long)k);
      BakedModel bakedmodel = this.itemRenderer.m_174264_(itemStack, bag.f_19853_, null, bag.m_142049_());
      // The angle is the same m_142049_ value that was passed to the model lookup.
      stack.m_85845_(Vector3f.f_122225_.m_122240_(bag.m_142049_()));
      stack.m_85841_(1.5F, 1.5F, 1.5F);
      // The inner m_85836_ confines the 0.2 lift, and each of the two m_85836_ calls is matched by
      // one of the two m_85849_ calls.
      stack.m_85836_();
      // The literal is 0.2F widened to double; after the 1.5 scale it moves the model by 0.3 in
      // the outer frame.
      stack.m_85837_(0.0, 0.20000000298023224, 0.0);
      this.itemRenderer.m_115143_(itemStack, ItemTransforms.TransformType.GROUND, false, stack, buffer, light, OverlayTexture.f_118083_, bakedmodel);
      stack.m_85849_();
      stack.m_85849_();
      // Runs only after both m_85849_ calls, so the base renderer gets the stack as it was on
      // entry.
      super.m_7392_(bag, entityYaw, partialTick, stack, buffer, light);
   }

   public ResourceLocation textureFor(MedicalBag dispenser) {
      return TextureAtlas.f_118259_;
   }

   @Override
   public ResourceLocation m_5478_(MedicalBag bag) {
      return this.textureFor(bag);
   }

   @Override
   public void m_7392_(MedicalBag bag, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
      this.renderMedicalBag(bag, entityYaw, partialTick, stack, buffer, light);
   }
}
