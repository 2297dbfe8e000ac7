package app.render;

import app.crosshair.ClientContext;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class ClientTickHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Called every frame without a check, and the controller gets renderTickTime.
      ClientContext.getInstance().getCameraController().render(minecraft, event.renderTickTime);
      ClientContext.getInstance().render(poseStack, minecraft, width, height, event.renderTickTime);
   }
}
