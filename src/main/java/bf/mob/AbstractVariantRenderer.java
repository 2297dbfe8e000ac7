/*
 * Base renderer for InfectedEntity mobs on a humanoid model; it passes 0.5F to HumanoidMobRenderer
 * and reads each entity's texture from its getTexture() through the final textureFor.
 */
package bf.mob;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import soldafen.entity.infected.InfectedEntity;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractVariantRenderer<T extends InfectedEntity, M extends HumanoidModel<T>> extends HumanoidMobRenderer<T, M> {
   protected AbstractVariantRenderer(EntityRendererProvider.Context ctx, M model, M innerArmor, M outerArmor) {
      super(ctx, model, 0.5F);
   }

   /**
    * Final, so every subclass reads the texture from the entity itself.
    */
   public final ResourceLocation textureFor(InfectedEntity ent) {
      return ent.getTexture();
   }

   @Override
   public ResourceLocation m_5478_(T entity) {
      return this.textureFor(entity);
   }
}
