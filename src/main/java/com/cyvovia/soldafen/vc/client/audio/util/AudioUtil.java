package com.cyvovia.soldafen.vc.client.audio.util;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

/**
 * Mixer lookup and volume for 16-bit signed little-endian PCM, shared by microphone and speaker.
 */
public final class AudioUtil {

    /**
     * The mixer with this name, or null for the system default (empty or unknown name).
     */
    public static Mixer.Info findMixer(String name) {
        for (Mixer.Info info : AudioSystem.getMixerInfo()) {
            if (info.getName().equals(name)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Scales every sample in place by volume percent; 100 leaves the audio as it is.
     */
    public static void applyVolume(byte[] pcm, int volume) {
        if (volume == 100) return;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8)) * volume / 100;
            sample = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
            pcm[i] = (byte) sample;
            pcm[i + 1] = (byte) (sample >> 8);
        }
    }
}
