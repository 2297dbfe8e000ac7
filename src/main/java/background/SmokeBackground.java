/*
 * Draws a two-layer scrolling smoke backdrop for menu screens, with a panorama behind it on an
 * InspectScreen and a game-mode overlay on top. tick moves the static scroll offsets once per tick
 * and wraps them, and render reads them with partialTicks so the layers drift smoothly between
 * ticks. The scroll state is static, so every SmokeBackground instance shares and advances the
 * same offsets.
 */
package background;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import app.armory.InspectScreen;
import bf.config.ConfigFlags;
import bf.party.ClientState;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

/**
 * class for the smoke background
 */
public class SmokeBackground extends Background {

    // textures
    public static final ResourceLocation smokeTexture = SoldaFen.resourceLocation("textures/gui/background/smoke.png");
    public static final ResourceLocation smokeTexture2 = SoldaFen.resourceLocation("textures/gui/background/smoke2.png");
    public static final ResourceLocation fadeTexture = SoldaFen.resourceLocation("textures/gui/background/bgfade.png");
    public static final ResourceLocation fadeUpdateTexture = SoldaFen.resourceLocation("textures/gui/background/bgfade_update.png");

    // variables
    public static double smokeScrollX = 0.0;
    /**
     * Each axis keeps the previous tick's value beside the current one for render to blend with
     * partialTicks; tick sets both to 0 on a wrap, so no frame blends across the jump.
     */
    public static double prevSmokeScrollX;
    public static double smokeScrollY = 0.0;
    public static double prevSmokeScrollY;

    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {

        // On an InspectScreen a CubeMap is built on each call from InspectScreen.panoramaTexture
        // and turned by that screen's rotation, with the yaw negated, before any smoke is drawn.
        if (screen instanceof InspectScreen) {
            poseStack.m_85836_();
            {
                // render the panorama back-drop
                new TitleBackground.CubeMap(InspectScreen.panoramaTexture).render(poseStack, client, InspectScreen.rotationX, -InspectScreen.rotationY, 1f);

                RenderSystem.m_69465_();
            }
            poseStack.m_85849_();
        }

        poseStack.m_85836_();
        {
            // make sure we're not in-world
            if (client.f_91073_ == null) {
                final float smokeScale = 1.6f;

                final float smokeOpacity = 0.35f;

                // determine our x/y scrolling
                final double smokeX = DrawUtil.lerp(smokeScrollX, prevSmokeScrollX, partialTicks);
                // Both bob factors come from one clock but with periods of about 628 and 754 time
                // units, so the two smoke layers rise and fall out of step.
                final float time = DrawUtil.getTime();
                final float r1 = (float) Math.sin(time / 100.0f);
                final float r2 = (float) Math.sin(time / 120.0f);

                final double smokeY = DrawUtil.lerp(smokeScrollY, prevSmokeScrollY, partialTicks);

                poseStack.m_85836_();
                {
                    // scale our smoke
                    poseStack.m_85841_(smokeScale, smokeScale, smokeScale);

                    // The first layer bobs up to 20 units up or down, which the 1.6 scale pushed
                    // above makes up to 32 on screen.
                    final float smokeTranslateY = 20.0f * r1;

                    // render our two smoke visuals
                    DrawUtil.drawTexture(poseStack, smokeX, smokeTranslateY, smokeTexture, w, h, smokeOpacity);
                    // The same texture is drawn one width to the right, so as smokeX falls toward
                    // minus the width this copy slides in to fill the gap.
                    DrawUtil.drawTexture(poseStack, smokeX + w, (double) smokeTranslateY, smokeTexture, (double) w, (double) h, 0.0f, smokeOpacity);

                    // render the fade overlay and the second smoke layer
                    final ResourceLocation texture = ConfigFlags.hasUpdate() ? fadeUpdateTexture : fadeTexture;
                    final float smokeTranslateY2 = 20.0f * r2;

                    // The overlay texture is picked each frame from ConfigFlags.hasUpdate() and
                    // drawn at 0.85 opacity in two side-by-side copies that scroll with smokeX but
                    // do not bob.
                    DrawUtil.drawTexture(poseStack, smokeX, 0.0, texture, w, h, 0.85f);
                    DrawUtil.drawTexture(poseStack, smokeX + w, 0.0, texture, w, h, 0.85f);
                    // The second layer follows smokeY, which grows, so it moves the other way; its
                    // spare copy therefore sits one width to the left.
                    DrawUtil.drawTexture(poseStack, smokeY, (double) smokeTranslateY2, smokeTexture2, (double) w, (double) h, 0.0f, smokeOpacity);
                    DrawUtil.drawTexture(poseStack, smokeY - w, (double) smokeTranslateY2, smokeTexture2, (double) w, (double) h, 0.0f, smokeOpacity);
                }
                poseStack.m_85849_();

                // render two shadow visuals
                DrawUtil.drawTexture(poseStack, 0.0, 0.0, SoldaFen.resourceLocation("textures/gui/shadoweffect_strong.png"), w, h);
                DrawUtil.drawTexture(poseStack, 0.0, 0.0, SoldaFen.resourceLocation("textures/gui/shadoweffect_strong.png"), w, h);
            }

            // render the client-game mode overlay
            if (ClientState.manager != null && ClientState.manager.getGameMode() != null) {
                // This runs whether or not the smoke was drawn, so the overlay also appears while
                // a world is loaded.
                ClientState.manager.getGameMode().renderOverlay(client, poseStack, w, h, partialTicks);
            }
        }
        poseStack.m_85849_();
    }

    @Override
    public void renderBackLayer(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                                final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void renderFrontLayer(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                                 final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void tick(final BaseMenuScreen screen, Minecraft client) {
        // X falls by 1 per tick while above minus client.f_91080_.f_96543_; with 320 there it runs
        // 0, -1, ... -320, then returns to 0 on the next tick.
        if (smokeScrollX > -client.f_91080_.f_96543_) {
            prevSmokeScrollX = smokeScrollX;
            smokeScrollX -= 1.0;
        } else {
            prevSmokeScrollX = 0;
            smokeScrollX = 0;
        }

        // Y rises by 0.4 per tick until it reaches that same value, about 800 ticks for 320, then
        // both Y fields return to 0.
        if (smokeScrollY < client.f_91080_.f_96543_) {
            prevSmokeScrollY = smokeScrollY;
            smokeScrollY += 0.4;
        } else {
            prevSmokeScrollY = 0;
            smokeScrollY = 0;
        }
    }
}
