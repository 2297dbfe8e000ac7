package app.render;

import app.lobby.Party;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.TickEvent;

public final class PartyHud extends RenderTickHandler {
   private static final ResourceLocation friendsIcon = SoldaFen.resourceLocation("textures/gui/menu/icons/friends.png");

   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      Party p = PlayerDataCache.getCloudData(minecraft).getParty();
      if (p != null) {
         // alpha swings between 0 and 2, one cycle per about 188 render ticks. Halved below, the
         // icon fades between 0 and 1.
         float alpha = 1.0F + (float)Math.sin((double)((float)DrawUtil.getTime() / 30.0F));
         int leaderIconSize = 6;
         // The member count is drawn at half scale beside the 6x6 icon near the bottom-left
         // corner.
         DrawUtil.drawScaledText(
            minecraft,
            poseStack,
            (Component)new TranslatableComponent("bf.message.party.in.withcount", new Object[]{p.getMemberIds().size()}).m_130940_(ChatFormatting.BOLD),
            8.0,
            (double)(height - 5),
            2013265919,
            0.5F
         );
         DrawUtil.drawTexture(poseStack, 1.0, (double)(height - 6), friendsIcon, 6.0, 6.0, alpha / 2.0F);
      }
   }
}
