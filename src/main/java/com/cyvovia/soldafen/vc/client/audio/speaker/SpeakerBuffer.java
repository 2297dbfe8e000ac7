/*
 * Passes decoded audio packets from a producer that pushes to a consumer that blocks until one
 * arrives, through a bounded queue where the newest packet displaces the oldest once it is full.
 */
package com.cyvovia.soldafen.vc.client.audio.speaker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 用于推流给扬声器的队列
 * 由SpeakerBufferPusher调用
 * 队列满时会丢弃最老的数据
 */
public final class SpeakerBuffer {
    private final BlockingQueue<byte[]> queue;

    public SpeakerBuffer(int bufferSize) {
        this.queue = new LinkedBlockingQueue<>(bufferSize);
    }

    /**
     * 拉取一帧数据
     * 若队列为空，则进入阻塞
     */
    public byte[] getNextPacket() {
        try {
            // An interrupt clears the thread's interrupt flag and is rethrown as an unchecked
            // AssertionError, so callers never see InterruptedException.
            return this.queue.take();
        } catch (InterruptedException e) {
            // 等待时被中断视为异常状态
            throw new AssertionError();
        }
    }

    /**
     * 插入一帧数据
     * 若队列满了，则丢弃最老的一帧数据
     */
    public void pushPacket(byte[] nextPacket) {
        // With capacity 10 and ten packets queued, offer fails, poll drops the head, and the retry
        // leaves packets two to eleven.
        if (!this.queue.offer(nextPacket)) {
            this.queue.poll();
            this.queue.offer(nextPacket);
        }
    }
}
