package app.render;

import app.client.events.Camera;
import bf.items.BombDefuseItem;
import bf.items.BombKitItem;
import bf.items.BombPlantItem;
import bf.render.DrawUtil;
import bf.util.NumberFormatter;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;

public final class ActionProgressHud extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Skipped when f_92062_ is set or there is no player. Only the main-hand item is checked,
      // and at most one branch draws per frame.
      if (!minecraft.f_91066_.f_92062_ && minecraft.f_91074_ != null) {
         float centerX = (float)width / 2.0F;
         float centerY = (float)height / 2.0F;
         ItemStack heldStack = minecraft.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
         if (!heldStack.m_41619_()) {
            if (heldStack.m_41720_() instanceof BombPlantItem) {
               if (BombPlantItem.plantTicks > 0) {
                  // All three branches share this layout. A 140x32 panel starts at centre-70,
                  // centre-30. A 32 px icon overlaps its left edge by half. The label sits 7 px
                  // below the panel top. A 100x10 bar starts at centre-50, centre-10.
                  DrawUtil.fillRect(poseStack, (double)(centerX - 70.0F), (double)(centerY - 30.0F), 140.0, 32.0, 0, 0.5F);
                  DrawUtil.drawTexture(poseStack, (double)(centerX - 70.0F - 16.0F), (double)(centerY - 16.0F - 14.0F), Camera.actionIcon, 32.0, 32.0);
                  DrawUtil.drawCenteredText(
                     minecraft,
                     poseStack,
                     new TextComponent(I18n.m_118938_("bf.message.planting") + " " + NumberFormatter.format(BombPlantItem.plantTicks)),
                     centerX,
                     centerY - 30.0F + 7.0F
                  );
                  DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0, 10.0, 0, 0.5F);
                  // Fill width equals plantTicks in pixels, so 100 ticks fills the bar. Larger
                  // values run past its background.
                  DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0 * (double)BombPlantItem.plantTicks / 100.0, 10.0, 8271921, 0.5F);
               }
            } else if (heldStack.m_41720_() instanceof BombDefuseItem) {
               if (BombDefuseItem.defuseTicks > 0) {
                  DrawUtil.fillRect(poseStack, (double)(centerX - 70.0F), (double)(centerY - 30.0F), 140.0, 32.0, 0, 0.5F);
                  DrawUtil.drawTexture(poseStack, (double)(centerX - 70.0F - 16.0F), (double)(centerY - 16.0F - 14.0F), Camera.defuseIcon, 32.0, 32.0);
                  DrawUtil.drawCenteredText(
                     minecraft,
                     poseStack,
                     new TextComponent(I18n.m_118938_("bf.message.defusing") + " " + NumberFormatter.format(BombDefuseItem.defuseTicks)),
                     centerX,
                     centerY - 30.0F + 7.0F
                  );
                  DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0, 10.0, 0, 0.5F);
                  // Defusing uses the same scale: one pixel per tick, full at 100.
                  DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0 * (double)BombDefuseItem.defuseTicks / 100.0, 10.0, 7633224, 0.5F);
               }
            } else if (heldStack.m_41720_() instanceof BombKitItem && BombKitItem.kitTicks > 0) {
               DrawUtil.fillRect(poseStack, (double)(centerX - 70.0F), (double)(centerY - 30.0F), 140.0, 32.0, 0, 0.5F);
               DrawUtil.drawTexture(poseStack, (double)(centerX - 70.0F - 16.0F), (double)(centerY - 16.0F - 14.0F), Camera.actionIcon, 32.0, 32.0);
               DrawUtil.drawCenteredText(
                  minecraft,
                  poseStack,
                  new TextComponent(I18n.m_118938_("bf.message.papers.showing") + " " + NumberFormatter.format(BombKitItem.kitTicks)),
                  centerX,
                  centerY - 30.0F + 7.0F
               );
               DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0, 10.0, 0, 0.5F);
               // The kit bar is full at 60 ticks instead of 100, so 30 ticks draws 50 px.
               DrawUtil.fillRect(poseStack, (double)(centerX - 50.0F), (double)(centerY - 10.0F), 100.0 * (double)BombKitItem.kitTicks / 60.0, 10.0, 8271921, 0.5F);
            }
         }
      }
   }
}
