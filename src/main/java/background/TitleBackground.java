/*
 * Draws the title and menu backdrop in one of two modes: on an active MenuScreen a random panorama
 * cube map panned toward the selected nav tab, otherwise, with no world loaded, a slowly
 * scrolling, tilted map with pulsing arrow layers over a dark lower band. tick advances the
 * scroll, counts a 615-tick cycle and eases fade so the map vanishes before each scroll reset.
 * slide is eased inside render, so it moves once per frame rather than per tick. The nested
 * CubeMap turns one base path into six face textures and draws them as a cube in four faint,
 * offset passes.
 */
package background;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import bf.menu.MenuScreen;
import bf.party.SettingsButton;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

/**
 * class for the Title screen background
 */
public class TitleBackground extends Background {

    // textures
    public final ResourceLocation mapTexture = SoldaFen.resourceLocation("textures/gui/background/bgmap.png");
    public final ResourceLocation arrowTexture1 = SoldaFen.resourceLocation("textures/gui/background/bgmap_arrows1.png");
    public final ResourceLocation arrowTexture2 = SoldaFen.resourceLocation("textures/gui/background/bgmap_arrows2.png");

    /**
     * nextInt(4) picks folder 0 to 3 once per instance; with 2 the base is
     * ".../panorama/2/panorama", which CubeMap extends into six face files.
     */
    public final CubeMap panorama = new CubeMap(SoldaFen.resourceLocation("textures/gui/background/panorama/" + new Random().nextInt(4) + "/panorama"));

    // variables
    public float scrollX;
    /**
     * The previous values are set at the start of each tick so render can place the map between
     * the last two scroll positions.
     */
    public float prevScrollX;
    public float scrollY;
    public float prevScrollY;

    /**
     * fade runs from 0 to 1 near the end of each cycle and scales every map and arrow alpha;
     * cycleTick counts ticks up to 615.
     */
    public float fade = 0.0f;
    public float slide = 0.0f;
    public int cycleTick = 0;

    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {

        // determine if the screen is an active menu screen
        if (screen instanceof MenuScreen menuScreen && screen.isActive()) {
            // slide lives on the instance and is stepped toward slideMax on every frame, and the
            // pose is then shifted by -slide, so with navIndex 3 and slide near 50 the panorama
            // sits 50 units left.
            poseStack.m_85836_();
            {
                // determine our slide
                final int slideMax = (-2 + menuScreen.navIndex) * 50;
                // The target is 50 per tab away from tab 2: navIndex 0 gives -100, 2 gives 0, and
                // 3 gives 50.
                this.slide = Mth.m_14179_(0.05f, this.slide, slideMax);

                // transform our pose
                poseStack.m_85837_(-this.slide, 0.0f, 0.0f);

                poseStack.m_85836_();
                {
                    // determine our rotation values
                    final float r1 = (float) Math.sin(DrawUtil.getTime() / 100.0f);
                    // The pitch is 5 * r2 * (1 - slideRatio) plus 2 * r1: with slideMax -100 and
                    // slide -50 the fast wobble has amplitude 2.5, and at slide -100 only the slow
                    // 2 * r1 sway is left. The yaw is -slide plus 45 per
                    // SettingsButton.panoramaIndex, so slide 50 with index 1 gives -5.
                    final float r2 = (float) Math.sin(DrawUtil.getTime() / 5.0f);

                    // This is slide over slideMax, so it nears 1 as slide settles on its target,
                    // and the r2 term in the pitch below dies away. Place 2 has no slide, so the
                    // ratio is 1 there.
                    float slideRatio = slideMax == 0 ? 1.0f : (this.slide * 100f / slideMax) / 100f;

                    // render the panorama back-drop
                    this.panorama.render(poseStack, client, (5 * r2 * (1.0f - slideRatio)) + (r1 * 2), -this.slide + (SettingsButton.panoramaIndex * 45f), 1.0f);

                    RenderSystem.m_69465_();
                }
                poseStack.m_85849_();
            }
            poseStack.m_85849_();
        } else {
            // make sure we're not in-world
            if (client.f_91073_ == null) {
                poseStack.m_85836_();
                {
                    // The dark band starts two thirds down with integer division: h 240 gives 160,
                    // h 250 gives 83 * 2 = 166. The band is filled to the bottom, and a 20-high
                    // strip above it fades from fully transparent to opaque so the edge blends.
                    final int maxX = w / 2;
                    final int maxY = h / 2;
                    final int modalMin = (h / 3) * 2;
                    final int spriteHeight = 20;

                    // The scroll offsets are blended between the last two ticks using
                    // partialTicks, so the map moves smoothly between the 0.2-unit tick steps.
                    final double pX = DrawUtil.lerp(this.scrollX, this.prevScrollX, partialTicks);
                    final double pY = DrawUtil.lerp(this.scrollY, this.prevScrollY, partialTicks);

                    // s has a period of about 1257 time units, so fA swings slowly between -12 and
                    // 12, and the first rotation below uses four times that angle.
                    final float s = (float) Math.sin(DrawUtil.getTime() / 200.0f);

                    // determine our animation wave
                    final double wave = (DrawUtil.getTime() + DrawUtil.getTime());

                    // determine our arrow opacity
                    final float op1 = 0.5f + (float) (Math.sin(wave / 85.0d) / 2);
                    // Each opacity is 0.5 plus half a sine, so it stays within 0 to 1; wave is
                    // twice the clock, so op1 and op2 repeat about every 267 and 393 time units
                    // and the two arrow layers pulse out of step.
                    final float op2 = 0.5f + (float) (Math.sin(wave / 125.0d) / 2);

                    // render our modal-content background
                    DrawUtil.fillGradient(poseStack, 0, modalMin, w, h - modalMin, 0xFF010101, 0xFF000000, 0.0d);

                    // render our modal-content background highlight line
                    DrawUtil.fillGradient(poseStack, 0, modalMin - spriteHeight, w, spriteHeight, 0x00010101, 0xFF010101, 0.0d);

                    poseStack.m_85836_();
                    {
                        final float fA = 12.0f * s;

                        // transform our pose
                        poseStack.m_85837_(-pX / 2.0f, -pY / 2.0f, 0.0f);

                        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(fA * 4.0f)));
                        poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(fA)));

                        // The pose moves by half the scroll before the rotations and by the full
                        // scroll after them, so the map drifts inside the tilted frame while the
                        // tilt itself shifts by only half as much.
                        poseStack.m_85837_(pX, pY, 0.0f);

                        // oFA falls as fade rises, so at fade 1 the map and both arrow layers are
                        // drawn with zero alpha.
                        final float oFA = 1.0f - this.fade;

                        // The map is 1.5 times the screen size at up to 0.4 alpha; the arrow
                        // layers start at half the width and are twice the screen size.
                        DrawUtil.drawTexture(poseStack, 0.0f, 0.0f, this.mapTexture, w * 1.5f, h * 1.5f, 0.0f, 0.4f * oFA);

                        // render our map-arrows
                        DrawUtil.drawTexture(poseStack, maxX, 0.0f, this.arrowTexture1, w * 2.0f, h * 2.0f, 0.0f, op1 * oFA);
                        DrawUtil.drawTexture(poseStack, maxX, 0.0f, this.arrowTexture2, w * 2.0f, h * 2.0f, 0.0f, op2 * oFA);
                    }
                    poseStack.m_85849_();
                }
                poseStack.m_85849_();
            }
        }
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
    public void tick(final BaseMenuScreen screen, final Minecraft client) {
        // store our previous X and y scroll values
        this.prevScrollX = this.scrollX;
        this.prevScrollY = this.scrollY;

        // scroll our x and y
        this.scrollX -= 0.2f;
        this.scrollY -= 0.2f;

        // increase our tick-count
        this.cycleTick++;

        // The jump back to -40, 0 happens while fade is at 1: fade climbs 0.025 per tick from tick
        // 560, reaching 1 after about 40 ticks, well before 615.
        if (this.cycleTick >= 615) {
            this.scrollX = -40.0f;
            this.scrollY = 0.0f;

            this.cycleTick = 0;
        }

        // After the reset cycleTick is below 560, so fade drops 0.04 per tick and the map
        // reappears within about 25 ticks.
        if (this.cycleTick >= 560) {
            if (this.fade < 1.0f) {
                this.fade += 0.025f;
            }
        } else {
            if (this.fade > 0.0f) {
                this.fade -= 0.04f;
            }
        }

        // Fixed float steps can land just past either bound, so fade is held within 0 to 1 here.
        if (this.fade > 1.0f) {
            this.fade = 1.0f;
        } else if (this.fade < 0.0f) {
            this.fade = 0.0f;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CubeMap {
        private final ResourceLocation[] faces = new ResourceLocation[6];

        /**
         * Face i is built with the given location's m_135827_() value and its m_135815_() value
         * plus "_" + i + ".png", so a base ending "/panorama" yields panorama_0.png through
         * panorama_5.png.
         */
        public CubeMap(ResourceLocation location) {
            for (int i = 0; i < 6; ++i) {
                this.faces[i] = new ResourceLocation(location.m_135827_(), location.m_135815_() + "_" + i + ".png");
            }
        }

        public void render(final PoseStack poseStack, final Minecraft minecraft, float pitch, float yaw, float alpha) {
            poseStack.m_85836_();

            final Tesselator tesselator = Tesselator.m_85913_();
            final BufferBuilder bufferBuilder = tesselator.m_85915_();

            // The projection uses the window's width-to-height ratio from m_91268_(), so the cube
            // keeps its shape when the window is resized.
            final Matrix4f matrix4f = Matrix4f.m_27625_(85.0, (float) minecraft.m_91268_().m_85441_() / (float) minecraft.m_91268_().m_85442_(), 0.05f, 10f);

            RenderSystem.m_157183_();
            RenderSystem.m_157425_(matrix4f);

            PoseStack stack = RenderSystem.m_157191_();
            stack.m_85836_();
            stack.m_166856_();
            stack.m_85845_(Vector3f.f_122223_.m_122240_(180.0f));

            RenderSystem.m_157182_();
            RenderSystem.m_157427_(GameRenderer::m_172820_);
            RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.m_69478_();
            RenderSystem.m_69464_();
            RenderSystem.m_69458_(false);
            RenderSystem.m_69453_();

            // All six faces are drawn four times; each pass is offset a little and drawn fainter
            // than the last.
            for (int pass = 0; pass < 4; ++pass) {
                stack.m_85836_();

                // pass % 2 and pass / 2 give grid cells (0,0), (1,0), (0,1), (1,1), so the offsets
                // are -1/512 or 0 on each axis: pass 0 moves both, pass 3 moves neither.
                stack.m_85837_(((float) (pass % 2) / 2.0f - 0.5f) / 256.0f, ((float) (pass / 2) / 2.0f - 0.5f) / 256.0f, 0.0f);

                // The wobble angles are the sine of the clock over 10, 15 and 30, scaled by 1/7,
                // 1/8 and 1/6, and are applied before the caller's pitch and yaw.
                float wobbleX = (float) Math.sin(DrawUtil.getTime() / 10.0f);
                float wobbleY = (float) Math.sin(DrawUtil.getTime() / 15.0f);
                float wobbleZ = (float) Math.sin(DrawUtil.getTime() / 30.0f);

                stack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(wobbleX / 7f)));
                stack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(wobbleY / 8f)));
                stack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(wobbleZ / 6f)));

                stack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(pitch)));
                stack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(yaw)));

                RenderSystem.m_157182_();

                for (int face = 0; face < 6; ++face) {
                    // Each face's ResourceLocation is passed with slot 0 just before its quad is
                    // built, and the batch is ended after that one quad, so every face is drawn
                    // with its own entry.
                    RenderSystem.m_157456_(0, this.faces[face]);

                    // begin a textured, coloured quad batch
                    bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

                    // Integer division by the pass number thins each pass: with alpha 1 the four
                    // passes get 255, 127, 85 and 63.
                    final int opacity = Math.round(255.0f * alpha) / (pass + 1);

                    // Each face is one square of the cube spanning -1 to 1, at z = 1, x = 1, z =
                    // -1, x = -1, y = -1 and y = 1 in face order, with texture corners (0,0),
                    // (0,1), (1,1), (1,0).
                    if (face == 0) {
                        bufferBuilder.m_5483_(-1.0D, -1.0D, 1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, 1.0D, 1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, 1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, -1.0D, 1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    if (face == 1) {
                        bufferBuilder.m_5483_(1.0D, -1.0D, 1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, 1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, -1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, -1.0D, -1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    if (face == 2) {
                        bufferBuilder.m_5483_(1.0D, -1.0D, -1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, -1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, 1.0D, -1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, -1.0D, -1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    if (face == 3) {
                        bufferBuilder.m_5483_(-1.0D, -1.0D, -1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, 1.0D, -1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, 1.0D, 1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, -1.0D, 1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    if (face == 4) {
                        bufferBuilder.m_5483_(-1.0D, -1.0D, -1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, -1.0D, 1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, -1.0D, 1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, -1.0D, -1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    if (face == 5) {
                        bufferBuilder.m_5483_(-1.0D, 1.0D, 1.0D).m_7421_(0.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(-1.0D, 1.0D, -1.0D).m_7421_(0.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, -1.0D).m_7421_(1.0F, 1.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                        bufferBuilder.m_5483_(1.0D, 1.0D, 1.0D).m_7421_(1.0F, 0.0F).m_6122_(255, 255, 255, opacity).m_5752_();
                    }

                    tesselator.m_85914_();
                }

                stack.m_85849_();
                RenderSystem.m_157182_();
                // This call gets false as its last argument after every pass, and the matching
                // call with all true after the loop keeps that setting from outlasting render.
                RenderSystem.m_69444_(true, true, true, false);
            }

            RenderSystem.m_69444_(true, true, true, true);
            RenderSystem.m_157424_();
            stack.m_85849_();
            RenderSystem.m_157182_();
            RenderSystem.m_69458_(true);
            RenderSystem.m_69481_();
            RenderSystem.m_69482_();

            poseStack.m_85849_();
        }
    }
}
