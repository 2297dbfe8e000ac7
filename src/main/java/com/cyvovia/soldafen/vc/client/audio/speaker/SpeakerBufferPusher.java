/*
 * Decodes incoming Opus packets on the caller's thread into a ten-packet buffer, while a task on
 * the given executor drains that buffer into the speaker data for one priority. The worker takes a
 * packet only after the data reports that priority available with free space, then blocks on the
 * buffer until a packet arrives. close() cancels the worker first and then releases the decoder.
 */
package com.cyvovia.soldafen.vc.client.audio.speaker;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.opus.PcmOpusDecoder;
import com.cyvovia.soldafen.vc.client.audio.util.ThreadUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 用于将音频送进扬声器的缓冲区
 */
public final class SpeakerBufferPusher implements NoExceptionCloseable {
    private final SpeakerBuffer buffer;
    private final PcmOpusDecoder decoder;
    private final Future<?> future;

    public SpeakerBufferPusher(ExecutorService service, int priority, SpeakerData data) {
        this.buffer = new SpeakerBuffer(10);
        this.decoder = new PcmOpusDecoder(48000, 2, 20, 1000);
        this.future = service.submit(() -> {
            // cancel(true) interrupts this thread; if it is blocked in take or sleeping, the
            // interruption surfaces as an AssertionError that ends the task.
            while (!Thread.currentThread().isInterrupted()) {
                if (data.isAvailable(priority) && data.freeBuffer(priority) > 0) {
                    data.write(priority, this.buffer.getNextPacket());
                } else {
                    // No speaker line, or a full one: wait a frame instead of spinning.
                    ThreadUtil.sleep(20);
                }
            }
        });
    }

    /**
     * 解码并送进音频包
     * @param nextOpusPacket 即将送进的opus包
     */
    public void decodeAndPushPacket(byte[] nextOpusPacket) {
        this.pushPacket(this.decoder.decoder(nextOpusPacket));
    }

    /**
     * 送进音频包
     * @param nextPcmPacket 即将送进的pcm包
     */
    private void pushPacket(byte[] nextPcmPacket) {
        this.buffer.pushPacket(nextPcmPacket);
    }

    @Override
    public void close() {
        this.future.cancel(true);
        this.decoder.close();
    }
}
