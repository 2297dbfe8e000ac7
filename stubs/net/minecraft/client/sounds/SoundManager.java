// Stand-in for Minecraft 1.18's SoundManager: plays, delays, stops and ticks sounds through the SoundEngine (sounds are only logged).
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    public final SoundEngine f_120349_ = new SoundEngine();
    private final Map<SoundInstance, Integer> delayed = new HashMap<>();

    public void m_120367_(SoundInstance sound) { f_120349_.m_120312_(sound); }
    public void m_120369_(SoundInstance sound, int delay) { delayed.put(sound, delay); }
    public void m_120399_(SoundInstance sound) { delayed.remove(sound); f_120349_.m_120274_(sound); }
    public boolean m_120403_(SoundInstance sound) { return f_120349_.m_120305_(sound) || delayed.containsKey(sound); }
    /** One game tick: ticks the tickable sounds (dropping stopped ones) and starts delayed sounds that are due. */
    public void m_120389_(boolean paused) {
        if (paused) return;
        for (SoundInstance s : List.copyOf(f_120349_.active)) {
            if (s instanceof TickableSoundInstance t) { t.m_7788_(); if (t.m_7801_()) f_120349_.m_120274_(s); }
        }
        for (SoundInstance s : List.copyOf(delayed.keySet())) {
            int left = delayed.get(s) - 1;
            if (left > 0) delayed.put(s, left); else { delayed.remove(s); m_120367_(s); }
        }
    }
}
