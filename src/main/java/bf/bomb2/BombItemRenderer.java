/*
 * Draws a bomb entity as the registered bomb item at 1.5 times scale, turned by an angle read from
 * the client's f_91074_ field rather than from the entity itself. m_7392_ forwards to renderBomb,
 * which builds an item stack, looks up its baked model, draws it with the GROUND transform and
 * then hands off to the base renderer, while m_5478_ forwards to textureFor.
 */
package bf.bomb2;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import bf.explosive.BombEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class BombItemRenderer extends EntityRenderer<BombEntity> {
   private final ItemRenderer itemRenderer;

   public BombItemRenderer(EntityRendererProvider.Context ctx, ItemRenderer itemRenderer) {
      super(ctx);
      this.itemRenderer = itemRenderer;
      // Sets the inherited f_114477_ and f_114478_ to 0.15 and 0.75, the same pair of values the
      // ammo bag and medical bag renderers use.
      this.f_114477_ = 0.15F;
      this.f_114478_ = 0.75F;
   }

   public void renderBomb(BombEntity bomb, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
      // Paired with the m_85849_ below, so the rotation and scale set in between stay inside this
      // pair.
      stack.m_85836_();
      Minecraft mc = Minecraft.m_91087_();
      // A new stack of the bomb item is built on every frame, and no state of the entity is read
      // to build it.
      ItemStack itemStack = new ItemStack(this.bombItem());
      // k is 187 when m_41619_ reports true, otherwise Item.m_41393_ of the item plus the stack's
      // m_41773_, so one item with the same m_41773_ always gives the same k.
      int k = itemStack.m_41619_() ? 187 : Item.m_41393_(itemStack.m_41720_()) + itemStack.m_41773_();
      BakedModel bakedmodel = this.itemRenderer.m_174264_(itemStack, bomb.f_19853_, null, bomb.m_142049_());
      // Seeding with k puts the level generator from m_5822_ back into the same state on every
      // frame this bomb is drawn.
      bomb.f_19853_.m_5822_().setSeed((long)k);
      // The angle is the negated m_6080_ of the client's f_91074_, so every bomb turns with that
      // one value instead of with its own yaw.
      stack.m_85845_(Vector3f.f_122225_.m_122240_(-mc.f_91074_.m_6080_()));
      stack.m_85841_(1.5F, 1.5F, 1.5F);
      this.itemRenderer.m_115143_(itemStack, ItemTransforms.TransformType.GROUND, false, stack, buffer, light, OverlayTexture.f_118083_, bakedmodel);
      stack.m_85849_();
      // Runs after the m_85849_, so the base renderer gets the stack in the state it was in on
      // entry.
      super.m_7392_(bomb, entityYaw, partialTick, stack, buffer, light);
   }

   public ResourceLocation textureFor(BombEntity bomb) {
      return InventoryMenu.f_39692_;
   }

   private Item bombItem() {
      return (Item)ModItems.equipment_item_bomb.get();
   }

   @Override
   public ResourceLocation m_5478_(BombEntity entity) {
      return this.textureFor(entity);
   }

   @Override
   public void m_7392_(BombEntity entity, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
      this.renderBomb(entity, entityYaw, partialTick, stack, buffer, light);
   }
}
