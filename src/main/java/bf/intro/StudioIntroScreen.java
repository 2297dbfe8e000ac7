/*
 * Shows the studio logo swaying on black under a black overlay whose opacity is fadeAlpha, then
 * opens LobbyMenu. Tick runs a 21-tick delay, then about 20 ticks of the overlay clearing, a hold,
 * and a climb back to opaque that ends the intro. Render draws the logo every frame with
 * sine-based sway and lays the overlay over it.
 */
package bf.intro;

import bf.menu.LobbyMenu;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.Mth;

public final class StudioIntroScreen extends IntroScreen {

    private int delayTicks = 0;
    private int phaseTicks = 0;
    /**
     * Starts at 1 so the logo stays hidden under a fully opaque overlay until the delay ends.
     */
    private float fadeAlpha = 1f;
    private float zoom = .1f;

    public StudioIntroScreen() {
        super(new TranslatableComponent("bf.screen.menu.intro.cyvovia"));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        final Minecraft minecraft = this.getMinecraft();

        if (this.delayTicks++ > 20) {
            this.phaseTicks++;

            // Zooming
            this.zoom = Mth.m_14179_(.05f, this.zoom, .1f);
            // With steps of .05 the overlay clears in about 20 ticks; phaseTicks 60 to 100 changes
            // nothing, then from 101 it rises again by .05 and the intro finishes on the first
            // tick that finds it at 1 or above.
            if (this.phaseTicks < 60) {
                // Fading out
                if (this.fadeAlpha > 0f)
                    this.fadeAlpha -= .05f;
            } else if (this.phaseTicks > 100) {
                // Fading in
                if (this.fadeAlpha < 1f)
                    this.fadeAlpha += .05f;
                    // Once fully faded in, finish the intro.
                else {
                    this.finishIntro(minecraft);
                }
            }
        }
    }

    @Override
    SoundInstance getSound() {
        return studioSound;
    }

    @Override
    public void onFinished(Minecraft minecraft) {
        minecraft.m_91152_(new LobbyMenu());
    }

    @Override
    public void m_6305_(@Nonnull PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        // Setup screen data
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        // At a zoom of .1 the logo is drawn 87.5 by 103.9.
        float width = 875 * this.zoom;
        float height = 1039 * this.zoom;

        // Sine movement alteration data
        float time = DrawUtil.getTime();
        float z = (float) Math.sin(time / 30f);
        float x = (float) Math.sin(time / 25f);
        float y = (float) Math.sin(time / 15f);

        // Sine movement alteration
        float xOff = 2f * y * x;
        float yOff = 2f * x * z;
        float angle = -.55f + (x * y);

        // Draw a filled background.
        DrawUtil.fillRect(stack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

        // Draw the studio logo
        DrawUtil.drawCenteredTexture(stack, centerX + xOff, centerY + yOff, BaseMenuScreen.STUDIO_FULL_LOGO, width, height, 2f * angle, 1.0F);

        // Draw the fade overlay.
        DrawUtil.fillRect(stack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000, this.fadeAlpha);

        super.m_6305_(stack, mouseX, mouseY, partialTicks);
    }
}
