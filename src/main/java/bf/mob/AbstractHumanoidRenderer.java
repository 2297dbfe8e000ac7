/*
 * Base renderer for Bot mobs on a humanoid model: it passes 0.5F to HumanoidMobRenderer and takes
 * the texture from each bot's getBotTexture().
 */
package bf.mob;

import bf.bot.Bot;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class AbstractHumanoidRenderer<T extends Bot, M extends HumanoidModel<T>> extends HumanoidMobRenderer<T, M> {
   protected AbstractHumanoidRenderer(EntityRendererProvider.Context ctx, M model) {
      super(ctx, model, 0.5F);
   }

   /**
    * Final, so the texture always comes from the bot itself in every subclass.
    */
   public final ResourceLocation textureFor(Bot bot) {
      return bot.getBotTexture();
   }

   @Override
   public ResourceLocation m_5478_(T bot) {
      return this.textureFor(bot);
   }
}
