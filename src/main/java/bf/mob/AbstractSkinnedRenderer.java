/*
 * Renders AltPlayerRenderState mobs on a humanoid model. The base transform hook m_7523_ is sent
 * through setupTransforms, which by default calls the base implementation. A subclass that
 * overrides setupTransforms therefore replaces the default transforms unless it also calls super.
 */
package bf.mob;

import com.mojang.blaze3d.vertex.PoseStack;

import bf.dealer.AltPlayerRenderState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base for AltPlayerRenderState renderers. The texture comes from each entity's getTexture().
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractSkinnedRenderer<T extends AltPlayerRenderState, M extends HumanoidModel<T>> extends HumanoidMobRenderer<T, M> {
   protected AbstractSkinnedRenderer(EntityRendererProvider.Context ctx, M model, M innerArmor, M outerArmor) {
      super(ctx, model, 0.5F);
   }

   /**
    * Final, so subclasses keep the per-entity texture.
    */
   public final ResourceLocation textureFor(AltPlayerRenderState ent) {
      return ent.getTexture();
   }

   protected void setupTransforms(T entity, PoseStack stack, float ageInTicks, float rotationYaw, float partialTick) {
      // Must call super.m_7523_ and not this.m_7523_: the override below forwards to this method,
      // so the unqualified call would recurse until the stack overflows.
      super.m_7523_(entity, stack, ageInTicks, rotationYaw, partialTick);
   }

   @Override
   public ResourceLocation m_5478_(T entity) {
      return this.textureFor(entity);
   }

   /**
    * This routes the base hook into setupTransforms, so subclasses override that method instead.
    */
   @Override
   protected void m_7523_(T entity, PoseStack stack, float ageInTicks, float rotationYaw, float partialTick) {
      this.setupTransforms(entity, stack, ageInTicks, rotationYaw, partialTick);
   }
}
