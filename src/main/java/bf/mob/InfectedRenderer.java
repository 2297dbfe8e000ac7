/*
 * Concrete renderer for InfectedEntity that builds three CustomEntityModel instances from the
 * f_171162_ layer, each with the flag false, and adds an InfectedEyesLayer on top of them.
 */
package bf.mob;

import app.model.mob.CustomEntityModel;

import soldafen.entity.infected.InfectedEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import render.layer.InfectedEyesLayer;

@OnlyIn(Dist.CLIENT)
public final class InfectedRenderer extends AbstractVariantRenderer<InfectedEntity, CustomEntityModel<? extends InfectedEntity>> {
   public InfectedRenderer(EntityRendererProvider.Context ctx) {
      super(ctx, new CustomEntityModel<>(ctx.m_174023_(ModelLayers.f_171162_), false), new CustomEntityModel<>(ctx.m_174023_(ModelLayers.f_171162_), false), new CustomEntityModel<>(ctx.m_174023_(ModelLayers.f_171162_), false));
      // The eyes layer is given both this renderer and the context.
      this.m_115326_(new InfectedEyesLayer(this, ctx));
   }
}
