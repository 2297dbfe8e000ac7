package app.hud2;

import app.camera.CameraPathController;
import app.crosshair.ClientContext;
import app.crosshair.CrosshairSettings;
import app.crosshair.CrosshairTextures;
import app.client.events.Crosshair;
import bf.gun.GunItem;
import app.item.ModifiableItem;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;

public final class CrosshairOverlay extends HudOverlay {
   public static int hitMarkerTicks = 0;

   /**
    * The last two int parameters are used as the screen centre x and y: 16-wide textures are drawn
    * at centre minus 8. Returns false only for the crosshair layer.
    */
   @Override
   public boolean render(RenderGameOverlayEvent event, Minecraft mc, int width, int height, int partialTicks, int matrixStack) {
      if (event instanceof RenderGameOverlayEvent.PreLayer r) {
         CameraPathController c = ClientContext.getInstance().getCameraController();
         // While a camera path runs, the crosshair layer gets false and nothing is drawn, whatever
         // the held item.
         if (r.getOverlay() == ForgeIngameGui.CROSSHAIR_ELEMENT && c.running) {
            return false;
         }

         if (r.getOverlay() == ForgeIngameGui.CROSSHAIR_ELEMENT
            && mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON
            && mc.f_91074_ != null
            && !mc.f_91074_.m_21205_().m_41619_()) {
            ItemStack st = mc.f_91074_.m_21205_();
            // Any ModifiableItem takes over the crosshair layer. The custom one is drawn only when
            // no camera path runs.
            if (st.m_41720_() instanceof ModifiableItem) {
               if (!c.running) {
                  this.renderWeaponCrosshair(event.getMatrixStack(), mc, width, height, partialTicks, matrixStack, event.getPartialTicks(), st);
                  // The gun's sight type draws its magazine (from WeaponStats) and fire mode or
                  // fuel along the bottom right; the loaded count turns red when empty.
                  if (st.m_41720_() instanceof GunItem gun) {
                     gun.getSightType().render(mc, event.getMatrixStack(), gun, GunItem.hasLoadedAmmo(st) ? ChatFormatting.WHITE : ChatFormatting.RED, -1, width - 102, height - 16, 100, 16, width, height, event.getPartialTicks());
                  }
               }

               return false;
            }
         }
      }

      return true;
   }

   public void renderWeaponCrosshair(PoseStack poseStack, Minecraft mc, int width, int height, int partialTicks, int matrixStack, float i, ItemStack itemStack) {
      // Closed by the last m_85849_ call. The one opened at 113 is closed by the call just before
      // it.
      poseStack.m_85836_();
      // s decides whether the dot and lines are drawn. Being frozen, reloading, showing a sight,
      // or holding a gun whose isShowCrosshair is false each clear it.
      boolean s = true;
      PlayerData d = PlayerDataCache.getPlayerData(mc);
      CrosshairSettings crosshair = CrosshairSettings.get();
      if (crosshair.dynamicCrosshair && !d.isAiming()) {
         // Both offsets are interpolated by i between the previous and current values, then
         // applied negated.
         float o = DrawUtil.lerp(Crosshair.offsetY, Crosshair.prevOffsetY, i);
         poseStack.m_85837_((double)(-DrawUtil.lerp(Crosshair.offsetX, Crosshair.prevOffsetX, i)), 0.0, 0.0);
         poseStack.m_85837_(0.0, (double)(-o), 0.0);
      }

      if (d.isFrozen()) {
         s = false;
      }

      if (itemStack.m_41720_() instanceof GunItem g) {
         if (GunItem.isReloading(itemStack)) {
            s = false;
         }

         if (d.isAiming() && mc.f_91080_ == null && g.getSightTexture() != null) {
            s = false;
            float g1 = d.getSpeed();
            // Speeds under 0.2 count as standing still. At 0 the sight texture gets 1.9 and the
            // scope 0; at 0.5 they get 1.4 and 0.5.
            if (g1 < 0.2F) {
               g1 = 0.0F;
            }

            // j is the side of a square filling the shorter screen edge. z is true when width is
            // the shorter one, so the bars go above and below.
            int j = Math.min(height, width);
            boolean z = j == width;
            poseStack.m_85836_();
            DrawUtil.drawCenteredTexture(poseStack, (double)partialTicks, (double)matrixStack, g.getSightTexture(), (double)j, (double)j, 0.0F, 1.9F - g1);
            DrawUtil.drawCenteredTexture(poseStack, (double)partialTicks, (double)matrixStack, g.getScopeTexture(), (double)j, (double)j, 0.0F, g1);
            // Black bars around the scope
            if (z) {
               DrawUtil.fillRect(poseStack, 0.0, 0.0, (double)width, (double)((height - j) / 2), -16777216);
               int u = (height - j) / 2;
               // The bottom bar starts at j + u and is one pixel taller than the top bar, so an
               // odd leftover row is still covered.
               DrawUtil.fillRect(poseStack, 0.0, (double)(j + u), (double)width, (double)(u + 1), -16777216);
            } else {
               // Side bars overlap the square by 5 px. At 854x480, j is 480, the left bar is 192
               // wide and the right bar starts at 662.
               DrawUtil.fillRect(poseStack, 0.0, 0.0, (double)((width - j) / 2 + 5), (double)height, -16777216);
               DrawUtil.fillRect(poseStack, (double)((width - j) / 2 + j - 5), 0.0, (double)((width - j) / 2 + 10), (double)height, -16777216);
            }

            poseStack.m_85849_();
         }

         if (!g.isShowCrosshair()) {
            s = false;
         }
      }

      poseStack.m_85836_();
      if (s && crosshair.getSelectedCrosshair() != null && mc.f_91080_ == null) {
         // Spread is base speed moved toward current speed by i, times 2.5. Base 0.1, speed 0.5
         // and i 0.5 give 0.75.
         float spread = (d.getBaseSpeed() + (d.getSpeed() - d.getBaseSpeed()) * i) * 2.5F;
         poseStack.m_85836_();
         RenderSystem.m_69478_();
         // Together with the next translation this nets +0.5 px in x and y.
         poseStack.m_85837_(-3.5, -3.5, 0.0);
         CrosshairTextures t = crosshair.getSelectedCrosshair();
         poseStack.m_85837_(4.0, 4.0, 0.0);
         if (crosshair.dotEnabled) {
            DrawUtil.drawTexture(poseStack, (double)(partialTicks - 8), (double)(matrixStack - 8), t.dot, 16.0, 16.0, crosshair.alpha);
         }

         if (t.isStatic() || crosshair.staticCrosshair) {
            spread = 0.0F;
         }

         // With spread 0 the top texture spans centre -14 to +2 and the bottom spans -2 to +14.
         // Spread pushes each line outward by that many pixels.
         if (crosshair.linesEnabled) {
            DrawUtil.drawTexture(poseStack, (double)(partialTicks - 8), (double)((float)matrixStack - (14.0F + spread)), t.top, 16.0, 16.0, crosshair.alpha);
            DrawUtil.drawTexture(poseStack, (double)(partialTicks - 8), (double)((float)matrixStack - (2.0F - spread)), t.bottom, 16.0, 16.0, crosshair.alpha);
            DrawUtil.drawTexture(poseStack, (double)((float)partialTicks - (14.0F + spread)), (double)(matrixStack - 8), t.left, 16.0, 16.0, crosshair.alpha);
            DrawUtil.drawTexture(poseStack, (double)((float)partialTicks - (2.0F - spread)), (double)(matrixStack - 8), t.right, 16.0, 16.0, crosshair.alpha);
         }

         RenderSystem.m_69461_();
         poseStack.m_85849_();
      }

      // Alpha is 0.75 with one tick left and 1 from two ticks on.
      if (hitMarkerTicks > 0) {
         poseStack.m_85836_();
         DrawUtil.drawCenteredTexture(
            poseStack,
            (double)((float)partialTicks),
            (double)((float)matrixStack),
            SoldaFen.resourceLocation("textures/misc/hitmarker.png"),
            17.0,
            17.0,
            Math.min(0.75F * (float)hitMarkerTicks, 1.0F)
         );
         poseStack.m_85849_();
      }

      poseStack.m_85849_();
      poseStack.m_85849_();
   }
}
