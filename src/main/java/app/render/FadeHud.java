package app.render;

import bf.lobby.ScreenFade;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class FadeHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Runs every frame with no threshold. The alpha is lerped from prevAlpha to alpha by
      // renderTickTime.
      DrawUtil.fillRect(
         poseStack, 0.0, 0.0, (double)width, (double)height, 0, DrawUtil.lerp(ScreenFade.alpha, ScreenFade.prevAlpha, event.renderTickTime)
      );
   }
}
