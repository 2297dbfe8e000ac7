/*
 * Base for the timed intro screens. Its overridden m_7856_ adds a skip button in the lower-right
 * corner and, only the first time it runs on an instance, passes the subclass's sound to m_120367_
 * on minecraft.m_91106_(). finishIntro passes that same sound to m_120399_ and then calls the
 * subclass's onFinished to move on. Subclasses supply getSound and onFinished and call finishIntro
 * from their own tick when their animation ends, so skipping and finishing share one exit path.
 */
package bf.intro;

import bf.gui.ActionButton;

import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;

public abstract class IntroScreen extends Screen {

    /**
     * Shared static instances, so the object handed to m_120367_ at start is the same object
     * finishIntro later hands to m_120399_.
     */
    protected static final SoundInstance studioSound = SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_INTRO_CYVOVIA.get(), 1.0f);
    protected static final SoundInstance soldafenSound = SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_INTRO_SOLDAFEN.get(), 1.0f);
    protected static final SoundInstance soldafenLegacySound = SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_INTRO_SOLDAFEN_LEGACY.get(), 1.0f);

    private boolean soundStarted;

    protected IntroScreen(Component component) {
        super(component);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        Minecraft minecraft = Minecraft.m_91087_();

        // Button width is the translated label's measured width plus 8 padding; e.g. a 30-wide
        // label gives 38, and with f_96543_ at 320 the button sits at x 278, 4 pixels in from the
        // right edge.
        int skipButtonWidth = minecraft.f_91062_.m_92895_(I18n.m_118938_("bf.message.skip")) + 8;
        int skipButtonHeight = 10;
        int skipButtonX = this.f_96543_ - skipButtonWidth - 4;
        int skipButtonY = this.f_96544_ - skipButtonHeight - 4;
        this.m_142416_(new ActionButton(skipButtonX, skipButtonY, skipButtonWidth, skipButtonHeight, I18n.m_118938_("bf.message.skip"), button -> {
            this.finishIntro(minecraft);
        }));

        // Keeps the sound from being started again if this method runs more than once on the same
        // screen instance.
        if (!this.soundStarted) {
            this.soundStarted = true;
            minecraft.m_91106_().m_120367_(this.getSound());
        }
    }

    abstract SoundInstance getSound();

    void finishIntro(Minecraft minecraft) {
        minecraft.m_91106_().m_120399_(this.getSound());
        this.onFinished(minecraft);
    }

    abstract void onFinished(Minecraft minecraft);
}
