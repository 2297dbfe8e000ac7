package app.hud2;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public abstract class HudOverlay {
   /**
    * Subclasses return false for a layer they take over or hide.
    */
   public abstract boolean render(RenderGameOverlayEvent event, Minecraft mc, int width, int height, int centerX, int centerY);
}
