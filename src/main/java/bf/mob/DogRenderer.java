/*
 * Concrete hound renderer that builds a DogModel from the f_171221_ layer and passes 0.5F as the
 * float argument of AbstractDogRenderer.
 */
package bf.mob;

import app.model.mob.DogModel;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class DogRenderer extends AbstractDogRenderer {
   public DogRenderer(EntityRendererProvider.Context ctx) {
      super(ctx, new DogModel<>(ctx.m_174023_(ModelLayers.f_171221_)), 0.5F);
   }
}
