package com.cyvovia.soldafen.vc.client.audio.api.opus;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;

/**
 * Opus解码器接口
 */
public interface IOpusDecoder extends NoExceptionCloseable {
    /**
     * 解码为pcm
     *
     * @param originalOpusData 原始opus数据
     */
    byte[] decoder(byte[] originalOpusData);
}
