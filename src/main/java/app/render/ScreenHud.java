package app.render;

import bf.menu.MenuScreen;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public class ScreenHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      if (minecraft.f_91080_ instanceof MenuScreen s) {
         // Sized from the menu screen's own fields, not from the width and height passed in.
         BaseMenuScreen.RankUpOverlay.render(minecraft, poseStack, s.f_96543_, s.f_96544_, event.renderTickTime);
      }
   }
}
