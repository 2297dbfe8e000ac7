package bf.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;

public final class ScissorUtil {
   /**
    * Takes GUI-scaled coordinates with a top-left origin. Example: with scale 2, y=10 and
    * height=50, and m_85442_ returning 480, the bottom edge is 480-(20+100)=360.
    */
   public static void enableScissor(Minecraft minecraft, int x, int y, int width, int height) {
      double scale = (double)minecraft.m_91268_().m_85449_();
      int scaledX = (int)((double)x * scale);
      int scaledY = (int)((double)y * scale);
      int scaledWidth = (int)((double)width * scale);
      int scaledHeight = (int)((double)height * scale);
      // Scissor coordinates start at the bottom of the window
      RenderSystem.m_69488_(
         scaledX, minecraft.m_91268_().m_85442_() - (scaledY + scaledHeight), scaledWidth, scaledHeight
      );
   }

   public static void disableScissor() {
      RenderSystem.m_69471_();
   }
}
