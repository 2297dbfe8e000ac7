package com.cyvovia.soldafen.vc.client.audio.opus;

import com.cyvovia.soldafen.vc.client.audio.api.opus.IOpusEncoder;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Arrays;

/**
 * PCM (16-bit signed little-endian, interleaved) to Opus over the pure-Java Concentus encoder,
 * tuned for speech. Each call encodes exactly one frame.
 */
public final class PcmOpusEncoder implements IOpusEncoder {

    // The largest packet one Opus frame can take.
    private static final int MAX_PACKET_SIZE = 1275;

    private final OpusEncoder encoder;
    private final int channels;
    // Samples per channel in one frame.
    private final int frameSize;

    /**
     * @param frameTime frame length in milliseconds
     * @param bitrate   target bit rate in bits per second
     */
    public PcmOpusEncoder(int sampleRate, int channels, int frameTime, int bitrate) {
        try {
            this.encoder = new OpusEncoder(sampleRate, channels, OpusApplication.OPUS_APPLICATION_VOIP);
        } catch (OpusException e) {
            throw new IllegalArgumentException("Unsupported Opus format: " + sampleRate + " Hz, " + channels + " channels", e);
        }
        this.encoder.setBitrate(bitrate);
        this.channels = channels;
        this.frameSize = sampleRate * frameTime / 1000;
    }

    @Override
    public byte[] silence() {
        return this.encode(new byte[this.frameSize * this.channels * 2]);
    }

    /**
     * originalPcmAudio must hold one whole frame.
     */
    @Override
    public synchronized byte[] encode(byte[] originalPcmAudio) {
        final byte[] packet = new byte[MAX_PACKET_SIZE];
        try {
            return Arrays.copyOf(packet, this.encoder.encode(originalPcmAudio, 0, this.frameSize, packet, 0, packet.length));
        } catch (OpusException e) {
            throw new IllegalArgumentException("Opus could not encode the frame", e);
        }
    }

    @Override
    public void close() {
        // Concentus holds no native memory; nothing to free.
    }
}
