package com.cyvovia.soldafen.vc.client.audio.opus;

import com.cyvovia.soldafen.vc.client.audio.api.opus.IOpusDecoder;

import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Arrays;

/**
 * Opus to PCM (16-bit signed little-endian, interleaved) over the pure-Java Concentus decoder.
 * One instance decodes one sender's stream, since the decoder keeps state between frames.
 */
public final class PcmOpusDecoder implements IOpusDecoder {

    private final OpusDecoder decoder;
    private final int channels;
    // Samples per channel in one frame.
    private final int frameSize;
    private final int maxPacketSize;

    /**
     * @param frameTime     frame length in milliseconds
     * @param maxPacketSize largest Opus packet accepted, in bytes
     */
    public PcmOpusDecoder(int sampleRate, int channels, int frameTime, int maxPacketSize) {
        try {
            this.decoder = new OpusDecoder(sampleRate, channels);
        } catch (OpusException e) {
            throw new IllegalArgumentException("Unsupported Opus format: " + sampleRate + " Hz, " + channels + " channels", e);
        }
        this.channels = channels;
        this.frameSize = sampleRate * frameTime / 1000;
        this.maxPacketSize = maxPacketSize;
    }

    @Override
    public synchronized byte[] decoder(byte[] originalOpusData) {
        final byte[] pcm = new byte[this.frameSize * this.channels * 2];
        try {
            // An empty or oversized packet counts as lost: the decoder fills the gap from what
            // it heard before.
            final int samples = originalOpusData.length == 0 || originalOpusData.length > this.maxPacketSize
                    ? this.decoder.decode(null, 0, 0, pcm, 0, this.frameSize, false)
                    : this.decoder.decode(originalOpusData, 0, originalOpusData.length, pcm, 0, this.frameSize, false);
            return Arrays.copyOf(pcm, samples * this.channels * 2);
        } catch (OpusException e) {
            // A corrupt packet plays as one frame of silence.
            return pcm;
        }
    }

    @Override
    public void close() {
        // Concentus holds no native memory; nothing to free.
    }
}
