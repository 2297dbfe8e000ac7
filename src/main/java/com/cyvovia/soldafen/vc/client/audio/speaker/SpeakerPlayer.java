package com.cyvovia.soldafen.vc.client.audio.speaker;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.util.ThreadUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays incoming voice: each sender gets its own decoder, queue and speaker line (a
 * SpeakerBufferPusher), the first sender priority 0, the next 1, and so on.
 */
public final class SpeakerPlayer implements NoExceptionCloseable {

    private final SpeakerData data;
    private final ExecutorService executor = Executors.newCachedThreadPool(ThreadUtil.createDaemonFactory("bf-vc-speaker"));
    private final Map<Integer, SpeakerBufferPusher> pushers = new HashMap<>();

    public SpeakerPlayer(SpeakerData data) {
        this.data = data;
    }

    /**
     * @param id   the sender's voice id
     * @param opus one Opus packet
     */
    public synchronized void accept(int id, byte[] opus) {
        this.pushers.computeIfAbsent(id, key -> new SpeakerBufferPusher(this.executor, this.pushers.size(), this.data))
                .decodeAndPushPacket(opus);
    }

    @Override
    public synchronized void close() {
        this.pushers.values().forEach(SpeakerBufferPusher::close);
        this.pushers.clear();
        this.executor.shutdownNow();
    }
}
