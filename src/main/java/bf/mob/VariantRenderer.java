/*
 * Concrete renderer for AltPlayerRenderState mobs that builds three VariantModel instances from
 * the f_171162_ layer, each with the flag false, and passes them to AbstractSkinnedRenderer as its
 * body, inner and outer models.
 */
package bf.mob;

import app.model.mob.VariantModel;

import bf.dealer.AltPlayerRenderState;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class VariantRenderer extends AbstractSkinnedRenderer<AltPlayerRenderState, VariantModel<AltPlayerRenderState>> {
   public VariantRenderer(EntityRendererProvider.Context ctx) {
      super(
              ctx,
              new VariantModel<>(ctx.m_174023_(ModelLayers.f_171162_), false),
              new VariantModel<>(ctx.m_174023_(ModelLayers.f_171162_), false),
              new VariantModel<>(ctx.m_174023_(ModelLayers.f_171162_), false)
      );
   }
}
