/*
 * Lets the player switch voice chat on or off and step the two voice volumes, all stored in the
 * CrosshairSettings object and saved on each click. Each handler also updates the MicroManager or
 * SpeakerManager handler when one exists, by starting, stopping or setting its volume; with no
 * handler the value is only stored. m_6305_ relabels the three kept buttons from the settings on
 * every call; the other seven buttons are placeholders.
 */
package bf.settings;

import app.crosshair.CrosshairSettings;
import bf.gui.ActionButton;
import bf.screen.BaseMenuScreen;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.cyvovia.soldafen.vc.client.audio.MicroManager;
import com.cyvovia.soldafen.vc.client.audio.SpeakerManager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class VoiceChatSettingsScreen extends BaseSettingsScreen {

    /**
     * Kept so m_6305_ can relabel them.
     */
    private ActionButton enableButton;

    private ActionButton sndVolumeButton;

    private ActionButton recVolumeButton;

    public VoiceChatSettingsScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        int x = this.f_96543_ / 2;
        int y = FIRST_ROW_Y;
        // Voice settings live in the same CrosshairSettings object used by the crosshair and
        // privacy pages; handlers change it in place.
        final CrosshairSettings settings = CrosshairSettings.get();

        // Left column - Voice chat settings and empty slots
        this.enableButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.vc.enable", settings.voiceChatEnabled), (button) -> {
            // Flipped first, so the start or stop call, the sound choice and the saved value all
            // use the new state.
            settings.voiceChatEnabled = !settings.voiceChatEnabled;
            // The switch starts or stops the microphone of a running voice chat, with its sound.
            if (MicroManager.getHandler() != null) {
                if (settings.voiceChatEnabled) MicroManager.getHandler().start(); else MicroManager.getHandler().stop();
            }
            // The sound plays even with no microphone handler: the start sound when the new state
            // is on, the stop sound when off.
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_((settings.voiceChatEnabled ? ModSounds.SOUND_MISC_VC_START : ModSounds.SOUND_MISC_VC_STOP).get(), 1.0F));
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.vc.enable.tip")));
        y += 24;
        this.sndVolumeButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.vc.vol.snd", settings.voiceSndVolume), (button) -> {
            // nextVolume returns the step after the current volume; voiceSndVolume is passed to
            // the MicroManager handler if present, and the setting is saved either way.
            settings.voiceSndVolume = settings.nextVolume(settings.voiceSndVolume);
            if (MicroManager.getHandler() != null) {
                MicroManager.getHandler().setVolume(settings.voiceSndVolume);
            }
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.vc.vol.snd.tip")));
        y += 24;
        this.recVolumeButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.vc.vol.rec", settings.voiceRecVolume), (button) -> {
            // Same steps for voiceRecVolume, applied to the SpeakerManager handler instead.
            settings.voiceRecVolume = settings.nextVolume(settings.voiceRecVolume);
            if (SpeakerManager.getHandler() != null) {
                SpeakerManager.getHandler().setVolume(settings.voiceRecVolume);
            }
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.vc.vol.rec.tip")));
        y += 24;
        // Two placeholder rows finish the left column; the right column holds five more.
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));

        // Right column - All empty slots
        y = FIRST_ROW_Y;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int i, int j, float f) {
        super.m_6305_(poseStack, i, j, f);

        // Read again on each call; the volume labels show the stored value as passed, not as a
        // percent like the scope sensitivity label.
        final CrosshairSettings settings = CrosshairSettings.get();

        this.enableButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.vc.enable", settings.voiceChatEnabled));
        this.sndVolumeButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.vc.vol.snd", settings.voiceSndVolume));
        this.recVolumeButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.vc.vol.rec", settings.voiceRecVolume));
    }
}
