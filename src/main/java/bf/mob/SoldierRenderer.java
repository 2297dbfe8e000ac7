/*
 * Renders Bot mobs with a default model, and swaps in a second model built from the f_171166_
 * layer with the flag true for bots whose isLeader() returns true. The SoldierLayer is added once
 * and applies under either model.
 */
package bf.mob;

import com.mojang.blaze3d.vertex.PoseStack;

import app.model.mob.EntityModelBase;

import bf.bot.Bot;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import render.layer.SoldierLayer;

@OnlyIn(Dist.CLIENT)
public final class SoldierRenderer extends AbstractHumanoidRenderer<Bot, EntityModelBase> {
   /**
    * Built once and reused; it replaces f_115290_ only for the length of a single leader's draw.
    */
   private final EntityModelBase slimModel;

   public SoldierRenderer(EntityRendererProvider.Context ctx) {
      super(ctx, new EntityModelBase(ctx.m_174023_(ModelLayers.f_171162_), false));
      this.slimModel = new EntityModelBase(ctx.m_174023_(ModelLayers.f_171166_), true);
      this.m_115326_(new SoldierLayer(this, ctx));
   }

   /**
    * The current f_115290_ is saved first and written back after super.m_7392_, so a leader's swap
    * does not carry over to the next bot drawn.
    */
   public void renderVariant(Bot bot, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int i) {
      EntityModelBase model = (EntityModelBase)this.f_115290_;
      // Example: a leader drawn and then a non-leader; the first draws with slimModel, the restore
      // puts the default model back, and the second draws with the default.
      if (bot.isLeader()) {
         this.f_115290_ = this.slimModel;
      }

      super.m_7392_(bot, entityYaw, partialTick, stack, buffer, i);
      this.f_115290_ = model;
   }

   @Override
   public void m_7392_(Bot bot, float f1, float f2, PoseStack stack, MultiBufferSource buf, int i) {
      this.renderVariant(bot, f1, f2, stack, buf, i);
   }
}
