package app.client.events;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import app.hud2.CrosshairOverlay;
import app.hud2.DebugOverlay;
import app.hud2.HudOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Lets the overlay filters take over or hide parts of the game HUD: before each part is drawn,
 * every filter sees it, and the part is skipped when any filter returns false.
 */
@OnlyIn(Dist.CLIENT)
public final class OverlayHandler extends BaseClientHandler {
    private static final ObjectList<HudOverlay> overlays = new ObjectArrayList<>();

    static {
        overlays.add(new CrosshairOverlay());
        overlays.add(new DebugOverlay());
    }

    /**
     * Only the Pre and PreLayer events, which can be cancelled, are filtered.
     */
    public void onRenderOverlay(RenderGameOverlayEvent event) {
        if (!(event instanceof RenderGameOverlayEvent.Pre) && !(event instanceof RenderGameOverlayEvent.PreLayer)) {
            return;
        }

        final int width = this.minecraft.m_91268_().m_85445_();
        final int height = this.minecraft.m_91268_().m_85446_();
        boolean shown = true;
        for (HudOverlay overlay : overlays) {
            // Every filter runs, even after one has hidden the part.
            shown &= overlay.render(event, this.minecraft, width, height, width / 2, height / 2);
        }

        if (!shown) {
            event.setCanceled(true);
        }
    }
}
