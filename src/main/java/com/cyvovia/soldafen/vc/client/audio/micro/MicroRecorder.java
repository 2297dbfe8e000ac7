package com.cyvovia.soldafen.vc.client.audio.micro;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.api.opus.IOpusEncoder;
import com.cyvovia.soldafen.vc.client.audio.opus.PcmOpusEncoder;
import com.cyvovia.soldafen.vc.client.audio.util.AudioUtil;
import com.cyvovia.soldafen.vc.client.audio.util.ThreadUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.sound.sampled.TargetDataLine;

/**
 * Records the microphone in 20 ms frames while sending, scales each frame by the send volume,
 * encodes it to Opus and hands the packet to the consumer.
 */
public final class MicroRecorder implements NoExceptionCloseable {

    private static final int FRAME_TIME = 20;
    // One frame of MicroData.FORMAT: 960 samples of 2 bytes.
    private static final int FRAME_BYTES = (int) MicroData.FORMAT.getSampleRate() * FRAME_TIME / 1000 * 2;

    private final MicroData data;
    private final Consumer<byte[]> consumer;
    private final IOpusEncoder encoder;
    private final ExecutorService executor;

    private volatile boolean sending;

    /**
     * @param bitrate Opus bit rate in bits per second
     */
    public MicroRecorder(MicroData data, Consumer<byte[]> consumer, int bitrate) {
        this.data = data;
        this.consumer = consumer;
        this.encoder = new PcmOpusEncoder((int) MicroData.FORMAT.getSampleRate(), MicroData.FORMAT.getChannels(), FRAME_TIME, bitrate);
        this.executor = Executors.newSingleThreadExecutor(ThreadUtil.createDaemonFactory("bf-vc-micro"));
    }

    /**
     * Starts sending; does nothing when already sending or when there is no microphone.
     */
    public synchronized void start() {
        if (this.sending) return;
        if (this.data.getLine() == null) return;

        this.sending = true;
        this.executor.submit(this::record);
    }

    public synchronized void stop() {
        this.sending = false;
    }

    public boolean isSending() {
        return this.sending;
    }

    private void record() {
        final byte[] pcm = new byte[FRAME_BYTES];
        TargetDataLine line = null;
        try {
            while (this.sending) {
                // The line is fetched every frame, so a mixer switched meanwhile takes over.
                line = this.data.getLine();
                if (line == null) {
                    this.sending = false;
                    break;
                }
                line.start();
                if (line.read(pcm, 0, pcm.length) == pcm.length && this.sending) {
                    AudioUtil.applyVolume(pcm, this.data.getVolume());
                    this.consumer.accept(this.encoder.encode(pcm));
                }
            }
        } catch (RuntimeException e) {
            SoldaFen.log("Voice recording stopped: %s", e);
            this.sending = false;
        }
        // The microphone stays open but stops capturing until the next start.
        if (line != null) {
            line.stop();
            line.flush();
        }
    }

    @Override
    public void close() {
        this.stop();
        this.executor.shutdownNow();
        this.encoder.close();
    }
}
