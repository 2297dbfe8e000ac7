/*
 * Filters sounds as the engine starts them. Music not under the bf: namespace is stopped.
 * Footsteps at exactly 0.15 volume are raised 2.5 times to 0.375 and restarted. Generic explosion
 * sounds are stopped. All checks use the lowercased event name or the sound's category and
 * location.
 */
package app.client.events;

import java.util.Locale;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.sound.SoundEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@OnlyIn(Dist.CLIENT)
public final class SoundFilterHandler extends BaseClientHandler {
    @Override
    public void onPlaySound(SoundEvent.SoundSourceEvent ev) {
        final String name = ev.getName().toLowerCase(Locale.ROOT);
        final SoundInstance sound = ev.getSound();
        // The match is on the whole location string, so any music sound whose location contains
        // bf: passes.
        if (sound.m_8070_().equals(SoundSource.MUSIC) && !sound.m_7904_().toString().contains("bf:")) {
            ev.getEngine().m_120274_(sound);
            return;
        }

        if (name.endsWith(".step") && sound instanceof AbstractSoundInstance abstractSoundInstance) {
            // Exact float comparison: the restarted sound has volume 0.375, so it does not match
            // again when it plays and is not boosted a second time.
            if (abstractSoundInstance.m_7769_() == 0.15F) {
                // The volume is written into the private field f_119573_ by reflection; the sound
                // is then stopped and played again so the new volume is used.
                ObfuscationReflectionHelper.setPrivateValue(AbstractSoundInstance.class, abstractSoundInstance, abstractSoundInstance.m_7769_() * 2.5F, "f_119573_");
                ev.getEngine().m_120274_(sound);
                ev.getEngine().m_120312_(abstractSoundInstance);
            }
        }

        if (name.equals("entity.generic.explode")) {
            ev.getEngine().m_120274_(sound);
        }
    }
}
