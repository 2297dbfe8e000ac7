/*
 * Draws a full custom overlay on top of the connecting and disconnected screens after they render.
 * The overlay has a pulsing background chosen at random, shadows and gradients, a bottom bar with
 * the logo, a loading icon and a message, an optional box with the disconnect reason, and a button
 * area that plays a sound when the mouse enters it. A final fill at overlayAlpha is drawn over all
 * of it. Drawing any other screen picks the next background and resets the alpha, so the image
 * stays fixed while one connection screen is shown.
 */
package app.client.events;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.concurrent.ThreadLocalRandom;

import bf.render.DrawUtil;
import bf.render.TextFormatter;
import background.Textures;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;

@OnlyIn(Dist.CLIENT)
public final class LoadingScreenOverlay extends BaseClientHandler {
    /**
     * Alpha of the last fill drawn over the whole overlay. It is set back to 1.0 whenever a
     * non-connection screen is drawn.
     */
    public static float overlayAlpha = 1.0F;
    /**
     * Read only on DisconnectedScreen; when it is null no reason box is drawn and the button keeps
     * its default position.
     */
    public static Component disconnectMessage = null;
    /**
     * Background image number, chosen from 0 to 19 inclusive.
     */
    private static int backgroundIndex = 0;
    /**
     * Carries the hover state between frames so the hover sound plays only on the frame the mouse
     * enters the button.
     */
    private static boolean buttonHovered = false;

    @Override
    public void onDrawScreen(final ScreenEvent.DrawScreenEvent.Post ev) {
        int screenWidth = ev.getScreen().f_96543_;
        int screenHeight = ev.getScreen().f_96544_;
        int halfScreenWidth = screenWidth / 2;
        int halfScreenHeight = screenHeight / 2;
        int overlayHeight = screenHeight / 3;

        if (ev.getScreen() instanceof ConnectScreen || ev.getScreen() instanceof DisconnectedScreen) {
            // The push is matched by the pop at the end of this branch. The z shift of 1 places
            // the overlay in front of the screen's own drawing.
            ev.getPoseStack().m_85836_();
            ev.getPoseStack().m_85837_(0.0, 0.0, 1.0);
            boolean isDisconnected = ev.getScreen() instanceof DisconnectedScreen;
            // The sine term divided by 8 moves the scale between 1.375 and 1.625.
            float pulsateAmount = 1.5F + (float) (Math.sin(DrawUtil.getTime() / 200.0F) / 8.0);
            int originalWidth = 1280;
            int originalHeight = 720;
            float scaleWidth = (float) screenWidth / originalWidth;
            float scaleHeight = (float) screenHeight / originalHeight;
            int adjustedHeight;
            int adjustedWidth;
            // Cover the whole screen while keeping the 16:9 aspect ratio
            if ((float) originalHeight * scaleWidth < screenHeight) {
                adjustedHeight = (int) ((float) originalHeight * scaleHeight);
                adjustedWidth = (int) ((float) originalWidth * scaleHeight);
            } else {
                adjustedHeight = (int) ((float) originalHeight * scaleWidth);
                adjustedWidth = (int) ((float) originalWidth * scaleWidth);
            }

            DrawUtil.drawScaledTexture(
                    ev.getPoseStack(),
                    halfScreenWidth,
                    halfScreenHeight,
                    SoldaFen.resourceLocation("textures/gui/background/loading/background" + backgroundIndex + ".png"),
                    adjustedWidth,
                    adjustedHeight,
                    1.0F * pulsateAmount
            );

            DrawUtil.drawTexture(ev.getPoseStack(), 0.0, 0.0, SoldaFen.resourceLocation("textures/gui/shadoweffect.png"), screenWidth, screenHeight);
            DrawUtil.drawTexture(ev.getPoseStack(), 0.0, 0.0, SoldaFen.resourceLocation("textures/gui/shadoweffect.png"), screenWidth, screenHeight);
            int logoHeight = 25;
            int logoYOffset = logoHeight / 2;
            float logoScale = 1.0F;
            float logoWidth = 140.0F * logoScale;
            float logoTextureHeight = 23.0F * logoScale;

            // The top third fades from the given colour to 0, and the bottom third does the
            // reverse.
            DrawUtil.fillGradient(ev.getPoseStack(), 0.0, 0.0, screenWidth, overlayHeight, 1996488704, 0);
            DrawUtil.fillGradient(ev.getPoseStack(), 0.0, screenHeight - overlayHeight, screenWidth, overlayHeight, 0, 1996488704);

            DrawUtil.fillRect(ev.getPoseStack(), 0.0, screenHeight - logoHeight, screenWidth, logoHeight, -16777216, 0.5F);
            // The 140-wide logo is centred at screenWidth - 78, so its right edge sits 8 px from
            // the screen edge. It is centred vertically in the 25-high bar at screenHeight - 12.
            DrawUtil.drawCenteredTexture(ev.getPoseStack(), screenWidth - (8.0F + logoWidth / 2.0F), screenHeight - logoYOffset, Textures.LOGO, logoWidth, logoTextureHeight);

            int xPos = 1;
            int textHeight = 24;
            // The 24-px icon sits 1 px above the bottom edge, at x = 1.
            int yPos = screenHeight - (textHeight + 1);
            DrawUtil.drawLoadingIcon(ev.getPoseStack(), xPos, yPos, textHeight, -1);

            Component message = new TranslatableComponent(
                    isDisconnected ? "bf.message.disconnected" : "bf.message.loading"
            ).m_130940_(ChatFormatting.BOLD)
                    .m_7220_(new TextComponent(DrawUtil.getLoadingDots()));

            // The text starts at x = 27, just right of the icon, and at y = screenHeight - 16.
            DrawUtil.drawText(minecraft, ev.getPoseStack(), message, (double) (textHeight + 3), (double) (screenHeight - 4 - logoHeight / 2));

            int buttonX = halfScreenWidth - 100;
            // The default button is 200x20 and centred horizontally; at a height of 480 its top is
            // at 120 + 132 = 252.
            int buttonY = screenHeight / 4 + 120 + 12;
            int buttonWidth = 200;
            int buttonHeight = 20;

            if (isDisconnected && disconnectMessage != null) {
                int wrapWidth = 220;
                String text = disconnectMessage.getString();
                ObjectList<String> lines = TextFormatter.wrapText(minecraft, text, wrapWidth);
                for (String line : lines) {
                    // The width only grows when a line is wider than the current width, and then
                    // becomes that line's width plus 6, so the box stays at least 220 wide.
                    if (minecraft.f_91062_.m_92895_(line) > wrapWidth) {
                        wrapWidth = minecraft.f_91062_.m_92895_(line) + 6;
                    }
                }
                buttonX = halfScreenWidth - 100;
                // The button sits below the text block but at least 30 px above the bottom. For 3
                // lines at a height of 480: 240 + 27/2 (=13) + 9 = 262, and min(262, 450) = 262.
                buttonY = Math.min(halfScreenHeight + lines.size() * 9 / 2 + 9, screenHeight - 30);

                // Each line takes 10 px, plus 2 px padding, so 3 lines give a 32-high box whose
                // top is 32 above the centre. A taller box moves up so that it ends above the button.
                int boxHeight = 10 * lines.size() + 2;
                int boxX = halfScreenWidth - wrapWidth / 2;
                int boxY = Math.min(halfScreenHeight - 32, buttonY - boxHeight);
                DrawUtil.fillRect(ev.getPoseStack(), boxX, boxY, wrapWidth, boxHeight, -16777216, 0.5F);
                DrawUtil.drawTexture(ev.getPoseStack(), boxX, boxY, SoldaFen.resourceLocation("textures/gui/shadoweffect.png"), wrapWidth, boxHeight);

                int i = 0;
                for (String line : lines) {
                    // Each line is drawn 10 px below the last, starting 2 px inside the top of the
                    // box, which matches boxHeight.
                    DrawUtil.drawCenteredText(minecraft, ev.getPoseStack(), new TextComponent(line), halfScreenWidth, boxY + 2 + 10 * i);
                    ++i;
                }
            }

            // The hover test uses the same rectangle that is drawn below, including the position
            // moved for a disconnect reason.
            boolean isHovered = DrawUtil.isMouseInRect(buttonX, buttonY, buttonWidth, buttonHeight, ev.getMouseX(), ev.getMouseY());

            if (isHovered && !buttonHovered) {
                buttonHovered = true;
                minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_HOVER.get(), 1.0F));
            } else if (!isHovered) {
                buttonHovered = false;
            }

            DrawUtil.fillRect(ev.getPoseStack(), buttonX, buttonY, buttonWidth, buttonHeight, -16777216, 0.5F);
            DrawUtil.drawCenteredText(
                    minecraft,
                    ev.getPoseStack(),
                    new TranslatableComponent(isDisconnected ? "bf.menu.button.close" : "bf.menu.button.cancel.connecting").m_130940_(isHovered ? ChatFormatting.RED : ChatFormatting.WHITE),
                    buttonX + buttonWidth / 2,
                    buttonY + 6
            );

            // Drawn last so that it covers the background, text and button alike.
            DrawUtil.fillRect(ev.getPoseStack(), 0.0, 0.0, screenWidth, screenHeight, -16777216, overlayAlpha);

            ev.getPoseStack().m_85849_();
        } else {
            // nextInt's upper bound is exclusive, so 19 + 1 gives images 0 through 19.
            backgroundIndex = ThreadLocalRandom.current().nextInt(0, 19 + 1);
            overlayAlpha = 1.0F;
        }
    }
}
