package app.client.events;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import app.render.ActionProgressHud;
import app.render.BiomeTint;
import app.render.ClientTickHud;
import app.render.FadeHud;
import app.render.FlashHud;
import app.render.MatchHud;
import app.render.MatchOverlay;
import app.render.PartyHud;
import app.render.RenderTickHandler;
import app.render.ScreenHud;
import app.render.ScreenshotHandler;
import app.render.VersionLabel;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

/**
 * Draws the render-tick HUDs at the end of every frame, over the world, the game HUD and any open
 * screen, at the scaled GUI size.
 */
@OnlyIn(Dist.CLIENT)
public final class HudRenderHandler extends BaseClientHandler {
    /**
     * List order is draw order: the world-bound parts first, the screen fade and flash over them,
     * and the screenshot last so it captures everything drawn before it.
     */
    private static final ObjectList<RenderTickHandler> huds = new ObjectArrayList<>();

    static {
        huds.add(new BiomeTint());
        huds.add(new MatchHud());
        huds.add(new MatchOverlay());
        huds.add(new ClientTickHud());
        huds.add(new ActionProgressHud());
        huds.add(new PartyHud());
        huds.add(new ScreenHud());
        huds.add(new VersionLabel());
        huds.add(new FlashHud());
        huds.add(new FadeHud());
        huds.add(new ScreenshotHandler());
    }

    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        final int width = this.minecraft.m_91268_().m_85445_();
        final int height = this.minecraft.m_91268_().m_85446_();
        final PoseStack poseStack = new PoseStack();
        for (RenderTickHandler hud : huds) {
            poseStack.m_85836_();
            hud.render(event, poseStack, this.minecraft, width, height);
            poseStack.m_85849_();
        }
    }
}
