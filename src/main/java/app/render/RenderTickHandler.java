package app.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public abstract class RenderTickHandler {
   /**
    * Implementations draw directly and return nothing.
    */
   public abstract void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height);
}
