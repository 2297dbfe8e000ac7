// Stand-in for Minecraft 1.18's SoundInstance: a sound to play (location, source, volume, pitch, position).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation m_7904_();
    SoundSource m_8070_();
    float m_7769_();
    float m_7783_();
    double m_7772_();
    double m_7780_();
    double m_7778_();
    boolean m_7775_();
    default boolean m_7767_() { return true; }
    default boolean m_7784_() { return false; }
}
