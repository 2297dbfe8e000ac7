/*
 * Base renderer for InfectedHound mobs, in which every hound gets the same fixed dog texture.
 * Before each draw the model is primed through prepareAnimation with the hound's f_20925_ and
 * f_20924_ values and the partial tick. Subclasses supply the DogModel and the float passed on to
 * MobRenderer.
 */
package bf.mob;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import app.model.mob.DogModel;

import soldafen.entity.infected.InfectedHound;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractDogRenderer extends MobRenderer<InfectedHound, DogModel<InfectedHound>> {
   /**
    * Built once for the class, so all hounds share one texture whatever their state.
    */
   private static final ResourceLocation TEXTURE = SoldaFen.resourceLocation("textures/models/entities/infected/dog.png");

   public AbstractDogRenderer(EntityRendererProvider.Context ctx, DogModel<InfectedHound> model, float f) {
      super(ctx, model, f);
   }

   public final ResourceLocation textureFor(InfectedHound entity) {
      return TEXTURE;
   }

   /**
    * Primes the model before the base draw so its pose matches this hound and partial tick; the
    * cast to DogModel matches the model type fixed by the class's generic parameter.
    */
   public void renderDog(InfectedHound obj, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buf, int light) {
      ((DogModel)this.m_7200_()).prepareAnimation(obj, obj.f_20925_, obj.f_20924_, partialTick);
      super.m_7392_(obj, entityYaw, partialTick, stack, buf, light);
   }

   /**
    * Drawing goes through renderDog, so prepareAnimation runs on every path.
    */
   @Override
   public void m_7392_(InfectedHound entity, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int light) {
      this.renderDog(entity, entityYaw, partialTick, stack, buffer, light);
   }

   @Override
   public ResourceLocation m_5478_(InfectedHound entity) {
      return this.textureFor(entity);
   }
}
