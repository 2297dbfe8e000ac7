/*
 * Wraps microphone capture. A MicroRecorder built over MicroData at 11025 hands each captured
 * audio chunk to sendVoicePacket. That method forwards the chunk as a VOICE_TO_SERVER packet
 * through the current VoiceChatClient and marks the local player as talking. The mixer and volume
 * accessors read and write the same MicroData instance the recorder was given.
 */
package com.cyvovia.soldafen.vc.client.audio;

import app.crosshair.CrosshairSettings;

import com.cyvovia.soldafen.vc.client.TalkingManager;
import com.cyvovia.soldafen.vc.client.VoiceChatClient;
import com.cyvovia.soldafen.vc.client.VoiceChatClientManager;
import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.client.audio.micro.MicroData;
import com.cyvovia.soldafen.vc.client.audio.micro.MicroRecorder;
import com.cyvovia.soldafen.vc.common.VoiceChatMessageType;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public final class MicroHandler implements NoExceptionCloseable {

    private final MicroData data;
    private final MicroRecorder recorder;

    public MicroHandler(Minecraft minecraft) {

        final CrosshairSettings crosshairSettings = CrosshairSettings.get();

        // Starts with an empty mixer name and the saved send volume from CrosshairSettings.
        this.data = new MicroData("", crosshairSettings.voiceSndVolume);
        this.recorder = new MicroRecorder(this.data, audio -> this.sendVoicePacket(audio, minecraft), 11025);
    }

    private void sendVoicePacket(final byte[] audio, Minecraft minecraft) {

        final LocalPlayer player = minecraft.f_91074_;
        final VoiceChatClient client = VoiceChatClientManager.getClient();
        // Chunks captured while there is no local player or no connected client are discarded, not
        // queued.
        if ((player != null) && (client != null)) {

            client.sendPacket(VoiceChatMessageType.VOICE_TO_SERVER, Unpooled.wrappedBuffer(audio));
            TalkingManager.addOrUpdate(player.m_36316_().getId(), minecraft);
        }
    }

    public void start() {

        this.recorder.start();
    }

    public void stop() {

        this.recorder.stop();
    }

    public boolean isSending() {

        return this.recorder.isSending();
    }

    public String getMicro() {

        return this.data.getMixer();
    }

    public void setMicro(String value) {

        this.data.setMixer(value);
    }

    public int getVolume() {

        return this.data.getVolume();
    }

    public void setVolume(int value) {

        this.data.setVolume(value);
    }

    @Override
    public void close() {

        // The recorder is closed before the MicroData it was built over.
        this.recorder.close();
        this.data.close();
    }
}
