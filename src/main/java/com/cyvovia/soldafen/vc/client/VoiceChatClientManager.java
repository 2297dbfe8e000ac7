package com.cyvovia.soldafen.vc.client;

import com.cyvovia.soldafen.vc.client.audio.util.ThreadUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the one UDP link to the voice relay, created by the server's handshake start and closed
 * on logout.
 */
public final class VoiceChatClientManager {

    private static volatile VoiceChatClient client;
    // Runs the link's handshake resend loop.
    private static ExecutorService executor;

    /**
     * Closes a link left from an earlier handshake, then opens one to the relay at port.
     */
    public static synchronized void start(int port, long secret) {

        stop();
        VoiceChatClientManager.executor = Executors.newSingleThreadExecutor(ThreadUtil.createDaemonFactory("bf-vc-handshake"));
        VoiceChatClientManager.client = new VoiceChatClient(VoiceChatClientManager.executor, port, secret);
    }

    /**
     * Calling stop again does nothing.
     */
    public static synchronized void stop() {

        if (VoiceChatClientManager.client != null) {
            VoiceChatClientManager.client.close();
            VoiceChatClientManager.client = null;
        }
        if (VoiceChatClientManager.executor != null) {
            VoiceChatClientManager.executor.shutdownNow();
            VoiceChatClientManager.executor = null;
        }
    }

    public static boolean isRunning() {

        return VoiceChatClientManager.client != null;
    }

    public static VoiceChatClient getClient() {

        return VoiceChatClientManager.client;
    }
}
