/*
 * Concrete renderer for Human mobs that builds three separate ArmoredModel instances from the same
 * f_171162_ layer, one for the body and one each for the inner and outer armour.
 */
package bf.mob;

import app.model.mob.ArmoredModel;

import bf.human.Human;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class ArmoredRenderer extends AbstractArmoredRenderer<Human, ArmoredModel<Human>> {
   public ArmoredRenderer(EntityRendererProvider.Context ctx) {
      super(
         ctx,
         new ArmoredModel<>(ctx.m_174023_(ModelLayers.f_171162_)),
         new ArmoredModel<>(ctx.m_174023_(ModelLayers.f_171162_)),
         new ArmoredModel<>(ctx.m_174023_(ModelLayers.f_171162_))
      );
   }
}
