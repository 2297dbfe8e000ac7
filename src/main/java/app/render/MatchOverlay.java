package app.render;

import app.gamemode.GameManager;
import app.gamemode.GameModeHud;
import app.gamemode.Match;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public class MatchOverlay extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      Match game = GameManager.getInstance().getClientGame();
      // Needs a client game, its hud and that hud's renderer. If any of them is missing, the frame
      // is skipped.
      if (game != null && game.getHud() != null) {
         GameModeHud ui = game.getHud();
         if (ui != null && ui.getRenderer() != null) {
            ui.getRenderer().render(minecraft, poseStack, width, height, event.renderTickTime);
         }
      }
   }
}
