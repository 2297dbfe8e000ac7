/*
 * Base renderer for Human mobs that draws the body model with a HumanoidArmorLayer on top and
 * takes each entity's texture from its own getTexture().
 */
package bf.mob;

import bf.human.Human;

import app.model.mob.ArmoredModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractArmoredRenderer<T extends Human, M extends ArmoredModel<T>> extends HumanoidMobRenderer<T, M> {
   protected AbstractArmoredRenderer(EntityRendererProvider.Context ctx, M entityModel, M innerArmor, M outerArmor) {
      super(ctx, entityModel, 0.5F);
      // The armour layer gets its own inner and outer models, separate from the body model passed
      // to super.
      this.m_115326_(new HumanoidArmorLayer(this, innerArmor, outerArmor));
   }

   /**
    * Final, so no subclass can change where the texture comes from, and m_5478_ only forwards
    * here.
    */
   public final ResourceLocation textureFor(Human human) {
      return human.getTexture();
   }

   @Override
   public ResourceLocation m_5478_(T human) {
      return this.textureFor(human);
   }
}
