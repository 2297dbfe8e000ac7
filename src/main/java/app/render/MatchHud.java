package app.render;

import app.gamemode.GameManager;
import app.gamemode.Match;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class MatchHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Draws only during a client game and passes the event's renderTickTime through. The mode's
      // own HUD (scores, timer, player lists) is drawn after the world part.
      Match match = GameManager.getInstance().getClientGame();
      if (match != null) {
         match.getHud().renderWorld(poseStack, minecraft, width, height, event.renderTickTime);
         match.getHud().renderPlayerList(minecraft, poseStack, match.getGamemode().getActivePlayerNames(), width, height, width / 2, height / 2);
      }
   }
}
