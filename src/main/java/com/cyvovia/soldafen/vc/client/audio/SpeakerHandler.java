/*
 * Handles voice playback: audio for a sender id is passed to a SpeakerPlayer built over
 * SpeakerData. SpeakerData starts with an empty mixer name and the saved receive volume. The mixer
 * and volume accessors go through that same SpeakerData.
 */
package com.cyvovia.soldafen.vc.client.audio;

import app.crosshair.CrosshairSettings;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.speaker.SpeakerData;
import com.cyvovia.soldafen.vc.client.audio.speaker.SpeakerPlayer;

public final class SpeakerHandler implements NoExceptionCloseable {

    private final SpeakerData speakerData;
    private final SpeakerPlayer speakerPlayer;

    public SpeakerHandler() {

        final CrosshairSettings crosshairSettings = CrosshairSettings.get();

        this.speakerData = new SpeakerData("", crosshairSettings.voiceRecVolume);
        this.speakerPlayer = new SpeakerPlayer(this.speakerData);
    }

    /**
     * VoiceChatClientHandler passes the short sender id from the datagram, widened to int.
     */
    public void receiveVoicePacket(final int playerID, final byte[] audio) {

        this.speakerPlayer.accept(playerID, audio);
    }

    public String getSpeaker() {

        return this.speakerData.getMixer();
    }

    public void setSpeaker(String value) {

        this.speakerData.setMixer(value);
    }

    public final int getVolume() {

        return this.speakerData.getVolume();
    }

    public void setVolume(int value) {

        this.speakerData.setVolume(value);
    }

    @Override
    public void close() {

        // Closes the player before the SpeakerData it was built over.
        this.speakerPlayer.close();
        this.speakerData.close();
    }
}
