package com.cyvovia.soldafen.vc.client;

import com.cyvovia.soldafen.vc.client.audio.MicroManager;
import com.cyvovia.soldafen.vc.client.audio.SpeakerManager;

public final class VoiceChatClientUtil {

    /**
     * Ends voice chat on leaving a server: microphone, speaker, UDP link, the id table and the
     * list of talkers. Safe to call when nothing runs.
     */
    public static void stopAll() {

        // The microphone stops first, so it sends nothing over a closing link.
        MicroManager.stop();
        SpeakerManager.stop();
        VoiceChatClientManager.stop();
        PlayerListManager.clear();
        TalkingManager.clear();
    }
}
