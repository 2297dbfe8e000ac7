package com.cyvovia.soldafen.vc.client.audio.micro;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.util.AudioUtil;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;

/**
 * The chosen microphone (a Java Sound mixer, by name; empty for the system default) and the send
 * volume. The capture line is opened on first use and closed when the mixer changes.
 */
public final class MicroData implements NoExceptionCloseable {

    /**
     * Voice is captured as 48 kHz, 16-bit signed little-endian mono.
     */
    public static final AudioFormat FORMAT = new AudioFormat(48000F, 16, 1, true, false);

    private volatile String mixer;
    private volatile int volume;

    private TargetDataLine line;
    // Set once opening failed, so a missing microphone is not asked for again until the mixer changes.
    private boolean unavailable;

    public MicroData(String mixer, int volume) {
        this.mixer = mixer;
        this.volume = volume;
    }

    /**
     * The open capture line, or null when the mixer has none.
     */
    public synchronized TargetDataLine getLine() {
        if (this.line == null && !this.unavailable) {
            try {
                this.line = AudioSystem.getTargetDataLine(FORMAT, AudioUtil.findMixer(this.mixer));
                this.line.open(FORMAT);
            } catch (LineUnavailableException | IllegalArgumentException | SecurityException e) {
                SoldaFen.log("No microphone on mixer '%s': %s", this.mixer, e.getMessage());
                this.line = null;
                this.unavailable = true;
            }
        }
        return this.line;
    }

    public String getMixer() {
        return this.mixer;
    }

    /**
     * A different mixer closes the current line; the next getLine opens one on the new mixer.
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
        if (this.line != null) {
            this.line.close();
            this.line = null;
        }
        this.unavailable = false;
    }
}
