package app.render;

import bf.render.DrawUtil;
import app.text.TextStyles;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.event.TickEvent;

public final class VersionLabel extends RenderTickHandler {
   /**
    * Both labels are built once and reused every frame.
    */
   private final MutableComponent alphaLabel = new TextComponent("Alpha").m_130948_(TextStyles.boldStyle);
   private final MutableComponent gameplayLabel = new TextComponent("Gameplay").m_130948_(TextStyles.boldStyle);

   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      if (!minecraft.f_91066_.f_92062_ && !minecraft.f_91066_.f_92063_ && !"Alpha".isEmpty()) {
         int x = 50;
         int y = 20;
         int padding = 5;
         // The text centres on a 50x20 box 5 px inside the top-right corner, so px is width - 30
         // and py is 15.
         int px = width - x - padding + x / 2;
         int py = padding + y / 2;
         DrawUtil.drawCenteredText(minecraft, poseStack, (Component)this.alphaLabel, (double)px, (double)(py - 6), 2013265919);
         // The second line is drawn at half scale, 9 px below the first.
         DrawUtil.drawCenteredText(minecraft, poseStack, this.gameplayLabel, px, py + 3, 2013265919, 0.5F);
      }
   }
}
