package com.cyvovia.soldafen.vc.client.audio.api.opus;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;

/**
 * Opus编码器接口
 */
public interface IOpusEncoder extends NoExceptionCloseable {
    /**
     * 获取一帧静音数据
     */
    byte[] silence();

    /**
     * 编码为opus数据
     *
     * @param originalPcmAudio 原始pcm音频
     */
    byte[] encode(byte[] originalPcmAudio);
}
