package app.hud2;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;

public final class DebugOverlay extends HudOverlay {
   @Override
   public boolean render(RenderGameOverlayEvent event, Minecraft mc, int width, int height, int partialTicks, int matrixStack) {
      // The spectated-game header is drawn on every call, before any return and for any event
      // type.
      Match match = GameManager.getInstance().getSpectatorGame();
      if (match != null) {
         MutableComponent c = new TextComponent("Debugging Game: ")
            .m_130940_(ChatFormatting.YELLOW)
            .m_7220_(new TextComponent(match.getName() + " (" + match.getUuid() + ")").m_130940_(ChatFormatting.GRAY));
         DrawUtil.drawCenteredText(mc, (PoseStack)event.getMatrixStack(), (Component)c, width / 2, 5, -1);
      }

      // Outside a client game nothing is hidden.
      if (GameManager.getInstance().getClientGame() == null) {
         return true;
      } else if (event instanceof RenderGameOverlayEvent.PreLayer r) {
         return !r.getOverlay().equals(ForgeIngameGui.ARMOR_LEVEL_ELEMENT)
            && !r.getOverlay().equals(ForgeIngameGui.FOOD_LEVEL_ELEMENT)
            && !r.getOverlay().equals(ForgeIngameGui.EXPERIENCE_BAR_ELEMENT)
            && !r.getOverlay().equals(ForgeIngameGui.PLAYER_HEALTH_ELEMENT)
            && !r.getOverlay().equals(ForgeIngameGui.MOUNT_HEALTH_ELEMENT)
            && !r.getOverlay().equals(ForgeIngameGui.HOTBAR_ELEMENT);
      } else if (event instanceof RenderGameOverlayEvent.Pre r) {
         // The match's scoreboard takes the place of the vanilla player list.
         if (r.getType().equals(RenderGameOverlayEvent.ElementType.PLAYER_LIST)) {
            GameManager.getInstance().getClientGame().getHud().renderHeader(event.getMatrixStack(), mc, width, height);
         }
         return !r.getType().equals(RenderGameOverlayEvent.ElementType.PLAYER_LIST) && !r.getType().equals(RenderGameOverlayEvent.ElementType.BOSSINFO);
      } else {
         return true;
      }
   }
}
