// Stand-in for Minecraft 1.18's SimpleSoundInstance: a one-off sound at a position, or a UI/music sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance extends AbstractSoundInstance {
    public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, BlockPos pos) {
        this(sound, source, volume, pitch, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }
    public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z) {
        super(sound, source);
        f_119573_ = volume; f_119574_ = pitch; f_119575_ = x; f_119576_ = y; f_119577_ = z;
    }
    public static SimpleSoundInstance m_119745_(SoundEvent sound) { return ui(sound, SoundSource.MUSIC, 1.0F, 1.0F); }
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return m_119755_(sound, pitch, 0.25F); }
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return ui(sound, SoundSource.MASTER, volume, pitch); }
    private static SimpleSoundInstance ui(SoundEvent sound, SoundSource source, float volume, float pitch) {
        SimpleSoundInstance s = new SimpleSoundInstance(sound, source, volume, pitch, 0, 0, 0);
        s.f_119582_ = true;
        return s;
    }
}
