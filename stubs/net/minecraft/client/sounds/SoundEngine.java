// Stand-in for Minecraft 1.18's SoundEngine: the sounds playing; play logs "[sound] <location>" and posts Forge's SoundSourceEvent.
package net.minecraft.client.sounds;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.client.event.sound.SoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundEngine {
    public final Set<SoundInstance> active = new LinkedHashSet<>();

    public void m_120312_(SoundInstance sound) {
        if (!sound.m_7767_()) return;
        active.add(sound);
        System.out.println("[sound] " + sound.m_7904_());
        MinecraftForge.EVENT_BUS.post(new SoundEvent.SoundSourceEvent(this, sound));
    }
    public void m_120274_(SoundInstance sound) { active.remove(sound); }
    public boolean m_120305_(SoundInstance sound) { return active.contains(sound); }
}
