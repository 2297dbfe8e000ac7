package com.cyvovia.soldafen.vc.client.audio;

/**
 * Holds the speaker side of voice chat, started with the UDP link and stopped on logout.
 */
public final class SpeakerManager {

    private static SpeakerHandler speakerHandler;

    public static synchronized void start() {
        SpeakerManager.speakerHandler = new SpeakerHandler();
    }

    /**
     * Calling stop again does nothing. Nulling the handler makes isRunning return false.
     */
    public static synchronized void stop() {

        if (SpeakerManager.speakerHandler != null) {
            SpeakerManager.speakerHandler.close();
            SpeakerManager.speakerHandler = null;
        }
    }

    public static boolean isRunning() {

        return SpeakerManager.speakerHandler != null;
    }

    public static SpeakerHandler getHandler() {

        return SpeakerManager.speakerHandler;
    }
}
