/*
 * Maps each voice chat message kind to a one-byte identifier and back.
 */
package com.cyvovia.soldafen.vc.common;

/**
 * C.S数据包类型
 */
public enum VoiceChatMessageType {
    /**
     * 握手
     */
    HANDSHAKE(0),
    /**
     * 发送语音到服务端，C->S
     */
    VOICE_TO_SERVER(1),
    /**
     * 接收语音到客户端，S->C
     */
    VOICE_TO_CLIENT(2);

    private final byte identifier;

    VoiceChatMessageType(int identifier) {
        this.identifier = (byte) identifier;
    }

    public static VoiceChatMessageType byIdentifier(byte identifier) {
        if (identifier == HANDSHAKE.identifier) return HANDSHAKE;
        if (identifier == VOICE_TO_SERVER.identifier) return VOICE_TO_SERVER;
        if (identifier == VOICE_TO_CLIENT.identifier) return VOICE_TO_CLIENT;
        // Any byte other than 0, 1 or 2 yields null, so callers must check for null before using
        // the result.
        return null;
    }

    public byte getIdentifier() {
        return identifier;
    }
}
