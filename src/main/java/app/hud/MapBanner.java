/*
 * Plays a map intro banner in staged animation: it slides in, holds, then fades, and each fade's
 * progress unlocks the next one. tick saves the previous value of every stage, then steps each
 * stage once per game tick; render blends previous and current values with partialTicks. The
 * banner shows the map title, the authors in the team's style and one nation flag per terrain on
 * either side, over letterbox bars that slide off last.
 */
package app.hud;

import bf.gamemode.MathUtils;
import app.gamemode.Match;
import app.gamemode.Team2;
import game.map.GameMap;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class MapBanner extends HudElement {

    private float slideIn = 1.0f;
    private float prevSlideIn = 1.0f;
    private float fadeOut = 1.0f;
    private float prevFadeOut = 1.0f;
    private int holdTicks = 80;
    private float textFade = 1.0f;
    private float prevTextFade = 1.0f;
    private float flagFade = 1.0f;
    private float prevFlagFade = 1.0f;

    public MapBanner(@NotNull Match<?, ?, ?> match) {

        super(match);
    }

    @Override
    public void tick(@NotNull Minecraft minecraft) {

        // Copy before changing, or render would interpolate between two values from the same tick.
        this.prevSlideIn = this.slideIn;
        this.prevFadeOut = this.fadeOut;
        this.prevTextFade = this.textFade;
        this.prevFlagFade = this.flagFade;

        if (this.slideIn > 0.0f) {

            this.slideIn = Mth.m_14179_(0.1f, this.slideIn, 0.0f);
            // The snap to exactly 0 is what lets the else branch run, first the 80-tick hold and
            // then the fade.
            if (this.slideIn <= 0.01f) {

                this.slideIn = 0.0f;
            }
        } else {

            if (this.holdTicks > 0) {

                --this.holdTicks;
            } else {

                if (this.fadeOut > 0.0f) {

                    this.fadeOut = MathUtils.moveTowards(this.fadeOut, 0.0f, 0.03f);
                }
            }
        }

        // Text starts fading once fadeOut is at or below 0.25; flags and bars start once textFade
        // is at or below 0.5.
        if (this.fadeOut <= 0.25f) {

            this.textFade = MathUtils.moveTowards(this.textFade, 0.0f, 0.03f);
        }

        if (this.textFade <= 0.5f) {

            this.flagFade = MathUtils.moveTowards(this.flagFade, 0.0f, 0.02f);
        }
    }

    @Override
    public void render(@NotNull Minecraft minecraft, @NotNull PoseStack poseStack, int width, int height, float partialTicks) {

        final int cx = width / 2;
        final int cy = height / 2;
        final float slideInLerp = DrawUtil.lerp(this.slideIn, this.prevSlideIn, partialTicks);
        final float fadeOutLerp = DrawUtil.lerp(this.fadeOut, this.prevFadeOut, partialTicks);
        final float flagFadeLerp = DrawUtil.lerp(this.flagFade, this.prevFlagFade, partialTicks);
        final float bar = height / 6.0f;

        if (flagFadeLerp > 0.0f) {

            DrawUtil.fillRect(poseStack, 0, 0, width, height, 0, flagFadeLerp * 0.2f);
            // Bars are height/6 tall: at height 360 each is 60, so at flagFade 1 they cover 0 to
            // 60 and 300 to 360, and at 0.5 only 30 of each stays on screen.
            DrawUtil.fillRect(poseStack, 0.0, -(bar * (1.0f - flagFadeLerp)), width, bar, -16777216, 1.0f);
            DrawUtil.fillRect(poseStack, 0.0, height - (bar * flagFadeLerp), width, bar, -16777216, 1.0f);
        }

        if (fadeOutLerp > 0.0f) {

            final GameMap map = GameMap.findByName(this.match.getMapName());
            // With slideIn 0.5 and fadeOut 1 the alpha is 0.5; as long as the interpolated values
            // stay within 0..1, the bounds keep the alpha within 0..1, which java.awt.Color
            // requires.
            final int bannerColor = new Color(1.0f, 1.0f, 1.0f, Math.min(1.0f - slideInLerp, Math.min(1.0f, fadeOutLerp + 0.1f))).getRGB();
            final float posOffset = 40.0f * slideInLerp;
            // The team is looked up by the string of minecraft.f_91074_.m_7755_(); without a team,
            // its style or a map of that name, nothing here is drawn.
            final Team2 team = this.match.getGamemode().getTeamNamed(minecraft.f_91074_.m_7755_().getString());
            if (team != null && team.getStyle() != null) {

                if (map != null) {

                    final float scale = 3.0f;
                    // Flags sit 30 units past the ends of the 3x-scaled title: a title 50 wide
                    // puts them 75 + 30 = 105 from the center.
                    final float dist = (minecraft.f_91062_.m_92895_(map.title) * scale) / 2 + 30;
                    DrawUtil.fillRect(poseStack, 0.0, 0.0, width, height, 0, fadeOutLerp);
                    DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent(map.title).m_130940_(ChatFormatting.BOLD), cx, cy - 35 + posOffset, bannerColor, scale);
                    DrawUtil.drawCenteredText(minecraft, poseStack, new TranslatableComponent("bf.message.map.authors", map.author).m_130948_(team.getStyle()), cx, cy + 10 + posOffset, bannerColor, 1.0f);
                    DrawUtil.drawTexture(poseStack, cx + dist, cy - 20 - posOffset, SoldaFen.resourceLocation("textures/misc/flag_" + map.getSecondaryTerrain().nation.getId() + ".png"), 32.0, 32.0, 0.0f, fadeOutLerp);
                    DrawUtil.drawTexture(poseStack, cx - dist, cy - 20 - posOffset, SoldaFen.resourceLocation("textures/misc/flag_" + map.getTerrain().nation.getId() + ".png"), 32.0, 32.0, 0.0f, fadeOutLerp);
                    // Drawn last with alpha slideInLerp, this overlay hides the whole banner at
                    // first and uncovers it as slideIn falls.
                    DrawUtil.fillRect(poseStack, 0.0, 0.0, width, height, 0, slideInLerp);
                }
            }
        }
    }
}
