package app.render;

import soldafen.handler.TickHandler;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class FlashHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Values under 0.1 draw nothing. Anything above 1 is clamped to full opacity across the
      // whole screen.
      if (TickHandler.fadeValue >= 0.1F) {
         float alpha = (float)Math.min(TickHandler.fadeValue, 1.0);
         DrawUtil.fillRect(poseStack, 0.0, 0.0, (double)width, (double)height, 16777215, alpha);
      }
   }
}
