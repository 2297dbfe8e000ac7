package background;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

/**
 * The shared GUI textures, and the backdrop layer that puts the game logo and the splash text in
 * the bottom left corner of the menus.
 */
public class Textures extends Background {

    /** The glow behind emblems, such as the rank-up emblem. */
    public static final ResourceLocation TEXTURE = SoldaFen.resourceLocation("textures/gui/effects/glow.png");
    /** The backdrop behind an archive's pages. */
    public static final ResourceLocation BACKDROP = SoldaFen.resourceLocation("textures/gui/menu/backdrop.png");
    /** The card behind a player figure or a rank icon, and the popups' full-screen tint. */
    public static final ResourceLocation BACKGROUND = SoldaFen.resourceLocation("textures/gui/menu/background.png");
    public static final ResourceLocation bootcampLogo = SoldaFen.resourceLocation("textures/gui/menu/bootcamp.png");
    public static final ResourceLocation PLAYER_SHADOW = SoldaFen.resourceLocation("textures/gui/player_shadow.png");
    /** The backdrop behind an inspected or unboxed armory item. */
    public static final ResourceLocation itemBackground = SoldaFen.resourceLocation("textures/gui/menu/item_background.png");
    /** The game's logo banner, also the header of the match scoreboards. */
    public static final ResourceLocation LOGO = SoldaFen.resourceLocation("textures/gui/logo/soldafen_banner.png");
    public static final ResourceLocation SHADOW = SoldaFen.resourceLocation("textures/gui/shadow.png");

    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void renderFrontLayer(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                                 final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
        // The banner is 140 x 23, drawn at 5 px from the left and bottom edges.
        DrawUtil.drawTexture(poseStack, 5.0, h - 28.0, LOGO, 140.0, 23.0);

        if (BaseMenuScreen.splashText != null && !BaseMenuScreen.splashText.isEmpty()) {
            // The splash pulses between 0.45 and 0.55 of full size beside the banner.
            final float scale = 0.5F + 0.05F * (float) Math.sin(DrawUtil.getTime() / 10.0F);
            DrawUtil.drawScaledText(client, poseStack, new TextComponent(BaseMenuScreen.splashText).m_130940_(ChatFormatting.YELLOW), 150.0, h - 20.0, scale);
        }
    }
}
