package app.render;

import app.client.events.FogHandler;
import app.gamemode.GameManager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class BiomeTint extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // Applies only outside a client game, and only once both level and player exist.
      if (GameManager.getInstance().getClientGame() == null && minecraft.f_91073_ != null && minecraft.f_91074_ != null) {
         Biome b = minecraft.f_91073_.m_46857_(minecraft.f_91074_.m_142538_());
         // The biome's toString() is the key. The value is written into the private field by name
         // only when the getter differs, so an unchanged biome costs no reflective write. The
         // change stays on that effects object afterwards.
         if (FogHandler.colorsByKey.containsKey(b.toString())) {
            int color = FogHandler.colorsByKey.get(b.toString());
            BiomeSpecialEffects effects = b.m_47557_();
            if (effects.m_47978_() != color) {
               ObfuscationReflectionHelper.setPrivateValue(BiomeSpecialEffects.class, effects, color, "f_47930_");
            }
         }

         if (FogHandler.densitiesByKey.containsKey(b.toString())) {
            int density = FogHandler.densitiesByKey.get(b.toString());
            BiomeSpecialEffects effects = b.m_47557_();
            if (effects.m_47972_() != density) {
               ObfuscationReflectionHelper.setPrivateValue(BiomeSpecialEffects.class, effects, density, "f_47928_");
            }
         }
      }
   }
}
