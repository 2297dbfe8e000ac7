/*
 * Plays a 273-frame animation on black, holds the last frame, then opens StudioIntroScreen. Frame
 * progress isn't driven by game ticks: a background thread started when the class initializes
 * advances the shared loadedFrames counter at 20 per second. Render picks the frame to draw from
 * that counter, and tick starts the hold countdown once it reaches FRAME_COUNT.
 */
package bf.intro;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

import bf.render.DrawUtil;

public final class SoldafenIntroScreen extends IntroScreen {

    private static final ArrayList<ResourceLocation> frames = new ArrayList<>();
    private static final int FRAME_COUNT = 273;
    /**
     * Volatile so the game's threads see the background thread's increments; the count stops at
     * 273.
     */
    private static volatile double loadedFrames = 0;
    /**
     * Static and never reset, so the hold countdown is spent once for the life of the class rather
     * than once per screen instance.
     */
    private static int holdTicks = 20;

    static {
        // Loop and load each sprite location to render.
        for (int i = 0; i < FRAME_COUNT; ++i) {
            frames.add(SoldaFen.resourceLocation("textures/gui/intro/frames/frame" + i + ".png"));
        }

        // Create a new thread to start running the frames without causing client lag.
        new Thread(() -> {
            long start = System.nanoTime();
            long fps = 20;
            long frame = 0;
            while (loadedFrames < FRAME_COUNT) {
                loadedFrames++;
                // Each frame gets an absolute deadline from the start time rather than a fixed
                // sleep, so timing doesn't drift; frame 1 is due 50 ms after start, and the count
                // reaches 273 roughly 13.5 seconds in.
                long nextTime = start + frame * 1000000000L / fps;
                while (System.nanoTime() < nextTime) {
                    // do absolutely nothing
                }
                frame++;
            }
        }).start();
    }

    public SoldafenIntroScreen() {
        super(new TranslatableComponent("bf.screen.menu.intro.soldafen"));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        final Minecraft minecraft = Minecraft.m_91087_();

        // Once the frames have been loaded, start holding on the final frame.
        if (loadedFrames >= FRAME_COUNT) {
            // Hold for additional ticks, then conclude the intro.
            if (holdTicks-- < 0) {
                this.finishIntro(minecraft);
            }
        }
    }

    @Override
    SoundInstance getSound() {
        return soldafenLegacySound;
    }

    @Override
    public void onFinished(Minecraft minecraft) {
        minecraft.m_91152_(new StudioIntroScreen());
    }

    @Override
    public void m_6305_(@Nonnull PoseStack stack, int mouseX, int mouseY, float partialTick) {
        stack.m_85836_();

        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        // Caps the index at 272, the last frame, because loadedFrames ends at 273; a count of 0
        // shows frame0.
        int frame = Math.min((int) loadedFrames, 272);

        DrawUtil.fillRect(stack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);
        DrawUtil.drawScaledTexture(stack, centerX, centerY, SoldaFen.resourceLocation("textures/gui/intro/frames/frame" + frame + ".png"), this.f_96543_, this.f_96544_, 1.1f);

        stack.m_85849_();
        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }
}
