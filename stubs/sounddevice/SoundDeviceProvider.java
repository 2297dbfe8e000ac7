// Stand-in for the machine's sound devices as Java Sound finds them: a MixerProvider (listed in META-INF/services) with one mixer, SoundDevice, which is also the default.
package sounddevice;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SoundDeviceProvider extends MixerProvider {
    @Override public Mixer.Info[] getMixerInfo() { return new Mixer.Info[] {SoundDevice.INFO}; }

    @Override public Mixer getMixer(Mixer.Info info) {
        if (info == null || info.equals(SoundDevice.INFO)) return SoundDevice.MIXER;
        throw new IllegalArgumentException("Not a mixer of this provider: " + info);
    }
}
