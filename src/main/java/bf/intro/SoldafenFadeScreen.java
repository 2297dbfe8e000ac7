/*
 * Shows the simple logo on black, growing it while fading it in and then out, then opens
 * StudioIntroScreen. Each tick first saves the previous alpha and scale so render can blend old
 * and new values by partialTick. The static finished flag, set in onFinished, stops the tick logic
 * for this and every later instance.
 */
package bf.intro;

import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.Mth;

public final class SoldafenFadeScreen extends IntroScreen {

    /**
     * Static and never reset here, so once one instance finishes, later instances of this screen
     * no longer animate or finish on their own.
     */
    public static boolean finished = false;

    private int tickCount = 0;
    private int fadeTicks = 0;
    private float fadeAlpha = 0f;
    private float prevFadeAlpha = 0f;
    private float fadeScale = 0f;
    private float prevFadeScale = .75f;

    public SoldafenFadeScreen() {
        super(new TranslatableComponent("bf.screen.menu.intro.soldafen"));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();

        if (!finished) {
            this.prevFadeAlpha = this.fadeAlpha;
            this.prevFadeScale = this.fadeScale;
            final Minecraft minecraft = this.getMinecraft();
            // The post-increment compare holds everything for the first 21 ticks; animation starts
            // on the 22nd tick.
            if (this.tickCount++ > 20) {
                this.fadeTicks++;

                // Scale the frame up throughout the intro.
                this.fadeScale = Mth.m_14179_(.01f, this.fadeScale, .025f);
                // For fadeTicks 1 to 119 the fade-in branch runs with target 1f; from 120 on the
                // target is 0f, and the intro ends on the first tick that finds alpha at .05 or
                // below.
                if (this.fadeTicks < 120) {
                    this.fadeAlpha = Mth.m_14179_(.1f, this.fadeAlpha, 1f);
                } else {
                    if (this.fadeAlpha > .05f) {
                        this.fadeAlpha = Mth.m_14179_(.1f, this.fadeAlpha, 0f);
                    } else {
                        this.finishIntro(minecraft);
                    }
                }
            }
        }
    }

    @Override
    SoundInstance getSound() {
        return soldafenSound;
    }

    @Override
    public void onFinished(Minecraft minecraft) {
        finished = true;
        minecraft.m_91152_(new StudioIntroScreen());
    }

    @Override
    public void m_6305_(@Nonnull PoseStack stack, int mouseX, int mouseY, float partialTick) {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        float alpha = DrawUtil.lerp(this.fadeAlpha, this.prevFadeAlpha, partialTick);
        // The .1 floor keeps the logo visible even when the interpolated scale is zero; the 1872
        // by 312 base keeps its 6:1 shape, e.g. a total scale of .1 draws it 187.2 by 31.2.
        float scale = (.1f + DrawUtil.lerp(this.fadeScale, this.prevFadeScale, partialTick));
        float width = 1872f * scale;
        float height = 312f * scale;

        DrawUtil.fillRect(stack, 0, 0, this.f_96543_, this.f_96544_, 0xFF000000);
        DrawUtil.drawCenteredTexture(stack, centerX, centerY, BaseMenuScreen.SOLDAFEN_SIMPLE_LOGO, width, height, 0f, alpha);

        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }
}
