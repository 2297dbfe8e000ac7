package com.cyvovia.soldafen.vc.client.audio.speaker;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.util.AudioUtil;

import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * The chosen speaker (a Java Sound mixer, by name; empty for the system default) and the receive
 * volume. Each priority is one playback line of its own, which the mixer mixes with the others,
 * so several players can be heard at once. Lines open on first use.
 */
public final class SpeakerData implements NoExceptionCloseable {

    /**
     * Decoded voice: 48 kHz, 16-bit signed little-endian stereo, as SpeakerBufferPusher decodes it.
     */
    public static final AudioFormat FORMAT = new AudioFormat(48000F, 16, 2, true, false);

    // A null value marks a priority whose line could not be opened.
    private final Map<Integer, SourceDataLine> lines = new HashMap<>();

    private volatile String mixer;
    private volatile int volume;

    public SpeakerData(String mixer, int volume) {
        this.mixer = mixer;
        this.volume = volume;
    }

    private SourceDataLine getLine(int priority) {
        if (!this.lines.containsKey(priority)) {
            SourceDataLine line = null;
            try {
                line = AudioSystem.getSourceDataLine(FORMAT, AudioUtil.findMixer(this.mixer));
                line.open(FORMAT);
                line.start();
            } catch (LineUnavailableException | IllegalArgumentException | SecurityException e) {
                SoldaFen.log("No speaker line %d on mixer '%s': %s", priority, this.mixer, e.getMessage());
                line = null;
            }
            this.lines.put(priority, line);
        }
        return this.lines.get(priority);
    }

    public synchronized boolean isAvailable(int priority) {
        return this.getLine(priority) != null;
    }

    /**
     * Bytes the line of this priority takes without blocking.
     */
    public synchronized int freeBuffer(int priority) {
        final SourceDataLine line = this.getLine(priority);
        return line == null ? 0 : line.available();
    }

    /**
     * Plays one frame of PCM at the receive volume; blocks while the line is full.
     */
    public void write(int priority, byte[] pcm) {
        final SourceDataLine line;
        synchronized (this) {
            line = this.getLine(priority);
        }
        if (line == null) return;

        AudioUtil.applyVolume(pcm, this.volume);
        line.write(pcm, 0, pcm.length);
    }

    public String getMixer() {
        return this.mixer;
    }

    /**
     * A different mixer closes every line; each reopens on the new mixer at its next use.
     */
    public synchronized void setMixer(String mixer) {
        if (!mixer.equals(this.mixer)) {
            this.mixer = mixer;
            this.close();
        }
    }

    public int getVolume() {
        return this.volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public synchronized void close() {
        for (SourceDataLine line : this.lines.values()) {
            if (line != null) {
                line.close();
            }
        }
        this.lines.clear();
    }
}
