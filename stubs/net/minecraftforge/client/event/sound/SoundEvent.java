// Stand-in for Forge's client SoundEvent: SoundSourceEvent is posted when the sound engine starts a sound.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEngine;

public class SoundEvent extends net.minecraftforge.eventbus.api.Event {
    private final SoundEngine engine;

    public SoundEvent(SoundEngine engine) { this.engine = engine; }
    public SoundEngine getEngine() { return engine; }

    public static class SoundSourceEvent extends SoundEvent {
        private final SoundInstance sound;

        public SoundSourceEvent(SoundEngine engine, SoundInstance sound) { super(engine); this.sound = sound; }
        public SoundInstance getSound() { return sound; }
        /** The sound's path, e.g. "entity.generic.explode". */
        public String getName() { return sound.m_7904_().m_135815_(); }
    }
}
