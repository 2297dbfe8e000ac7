/*
 * Renders artillery projectiles through the item renderer in the same way as a dropped item: one
 * pose level holds a rotation and a 1.5 scale, the model is drawn with the ground transform, and
 * the base renderer runs afterwards. The stack drawn is the fixed ItemStack.f_41583_ rather than
 * one read from the entity, so every projectile gets the same model and the same seed. m_7392_ and
 * m_5478_ only delegate to renderItem and getTexture.
 */
package soldafen.client.entity;

import bf.artillery.ArtilleryProjectile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ItemEntityRenderer<E extends ArtilleryProjectile> extends EntityRenderer<ArtilleryProjectile> {

     private final ItemRenderer itemRenderer;

     public ItemEntityRenderer(EntityRendererProvider.Context context, ItemRenderer itemRenderer) {
          super(context);
          this.itemRenderer = itemRenderer;
          this.f_114477_ = 0.15F;
          this.f_114478_ = 0.75F;
     }

     public void renderItem(ArtilleryProjectile entity, float rotation, float deltaTick, PoseStack stack, MultiBufferSource buffer, int lightLevel) {
          stack.m_85836_();
          Minecraft mc = Minecraft.m_91087_();

          ItemStack itemStack = ItemStack.f_41583_;
          // Same seed rule as the acid ball renderer: 187 when m_41619_ holds, otherwise the
          // Item.m_41393_ value plus the stack's m_41773_.
          int i = itemStack.m_41619_() ? 187 : Item.m_41393_(itemStack.m_41720_()) + itemStack.m_41773_();
          BakedModel model = this.itemRenderer.m_174264_(itemStack, entity.f_19853_, null, entity.m_142049_());

          entity.f_19853_.m_5822_().setSeed(i);
          // Orientation is tied to the client's f_91074_ through its negated m_6080_, not to the
          // rotation argument passed in for the projectile.
          stack.m_85845_(Vector3f.f_122225_.m_122240_(-mc.f_91074_.m_6080_()));

          float s = 1.5F;
          stack.m_85841_(s, s, s);
          this.itemRenderer.m_115143_(itemStack, ItemTransforms.TransformType.GROUND, false, stack, buffer, lightLevel, OverlayTexture.f_118083_, model);
          // Closes the single level opened at the top before the base call, so the super render
          // sees the caller's pose without this rotation and scale.
          stack.m_85849_();

          // Must be super: calling this.m_7392_ would loop back into renderItem.
          super.m_7392_(entity, rotation, deltaTick, stack, buffer, lightLevel);
     }

     public ResourceLocation getTexture(ArtilleryProjectile projectile) {
          return TextureAtlas.f_118259_;
     }

     @Override
     public ResourceLocation m_5478_(ArtilleryProjectile entity) {
          return this.getTexture(entity);
     }

     @Override
     public void m_7392_(ArtilleryProjectile entity, float rotation, float deltaTick, PoseStack stack, MultiBufferSource buffer, int lightLevel) {
          this.renderItem(entity, rotation, deltaTick, stack, buffer, lightLevel);
     }
}
