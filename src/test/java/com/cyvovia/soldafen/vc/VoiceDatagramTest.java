package com.cyvovia.soldafen.vc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.crosshair.CrosshairSettings;
import app.network.PlayerDataPacket;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.vc.client.PlayerListManager;
import com.cyvovia.soldafen.vc.client.VoiceChatClientManager;
import com.cyvovia.soldafen.vc.client.VoiceChatClientUtil;
import com.cyvovia.soldafen.vc.client.audio.MicroManager;
import com.cyvovia.soldafen.vc.client.audio.SpeakerManager;
import com.cyvovia.soldafen.vc.client.audio.opus.PcmOpusDecoder;
import com.cyvovia.soldafen.vc.client.audio.opus.PcmOpusEncoder;
import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import sounddevice.SoundDevice;

/**
 * The voice datagrams as the client writes and reads them, against a socket playing the relay: out
 * [type][long secret][payload], in [type][short voice id][opus]; and which voice the client plays.
 */
class VoiceDatagramTest {

    private static final long SECRET = 0x1122334455667788L;
    private static final UUID DAVE = UUID.randomUUID();

    private Minecraft previous;
    private Minecraft minecraft;
    private DatagramSocket relay;

    @BeforeEach
    void start() throws Exception {
        previous = Minecraft.m_91087_();
        minecraft = new Minecraft(new User("carol", UUID.randomUUID()));
        relay = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        relay.setSoTimeout(2000);
        VoiceChatClientManager.start(relay.getLocalPort(), SECRET);
    }

    @AfterEach
    void stop() throws Exception {
        VoiceChatClientUtil.stopAll();
        CrosshairSettings settings = CrosshairSettings.get();
        settings.voiceChatEnabled = true;
        settings.voiceSndVolume = settings.voiceRecVolume = 100;
        relay.close();
        Field instance = Minecraft.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, previous);
    }

    private byte[] receive() throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
        relay.receive(packet);
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    /** Carol is the local player; dave is on her player list. */
    private void enterWorld() {
        ClientPacketListener listener = new ClientPacketListener(minecraft, null, new Connection(), new GameProfile(UUID.randomUUID(), "carol"), null);
        listener.players.put(DAVE, new PlayerInfo(new GameProfile(DAVE, "dave")));
        minecraft.f_91074_ = new LocalPlayer(minecraft, null, listener);
    }

    private static int loudest(byte[] pcm) {
        int loudest = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) loudest = Math.max(loudest, Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8))));
        return loudest;
    }

    @Test
    void theHandshakeIsTypeAndSecretResentUntilDone() throws Exception {
        assertArrayEquals(ByteBuffer.allocate(9).put((byte) 0).putLong(SECRET).array(), receive());
        assertArrayEquals(ByteBuffer.allocate(9).put((byte) 0).putLong(SECRET).array(), receive());
        VoiceChatClientManager.getClient().setHandshakeDone();
        relay.setSoTimeout(700);
        assertThrows(SocketTimeoutException.class, this::receive, "quiet for longer than the resend interval");
    }

    @Test
    void theMicrophoneGoesOutAsOpusAfterTypeAndSecretAtTheSendVolume() throws Exception {
        enterWorld();
        CrosshairSettings.get().voiceSndVolume = 25;
        MicroManager.start(minecraft);
        MicroManager.getHandler().start();
        PcmOpusDecoder decoder = new PcmOpusDecoder(48000, 1, 20, 1000);
        int loudest = 0;
        for (int frames = 0; frames < 20; ) {
            ByteBuffer datagram = ByteBuffer.wrap(receive());
            if (datagram.get() == 0) continue;
            assertEquals(SECRET, datagram.getLong());
            byte[] opus = new byte[datagram.remaining()];
            datagram.get(opus);
            // The tone of the stand-in microphone peaks at 8000; a quarter of it is sent.
            if (frames++ > 10) loudest = Math.max(loudest, loudest(decoder.decoder(opus)));
        }
        assertTrue(loudest > 1000 && loudest < 3000, "loudest sample " + loudest);
    }

    /** Sends the client voice as the relay does, and whether its speaker played any of it. */
    private boolean played(short id, byte[] opus, DatagramPacket client) throws Exception {
        int lines = SoundDevice.MIXER.speakers.size();
        long frames = SoundDevice.MIXER.speakers.stream().mapToLong(SoundDevice.Speaker::getLongFramePosition).sum();
        byte[] datagram = ByteBuffer.allocate(3 + opus.length).put((byte) 2).putShort(id).put(opus).array();
        for (int i = 0; i < 5; i++) relay.send(new DatagramPacket(datagram, datagram.length, client.getSocketAddress()));
        Thread.sleep(300);
        return SoundDevice.MIXER.speakers.size() > lines
                || SoundDevice.MIXER.speakers.stream().mapToLong(SoundDevice.Speaker::getLongFramePosition).sum() > frames;
    }

    /** The server's player data of the player, muted or not, read by the client as it comes in (VoiceMuteTest: what the server sends). */
    private static void serverSends(String name, boolean muted) {
        PlayerData onServer = new PlayerData(name);
        onServer.setIgnored(muted);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        PlayerDataPacket.write(new PlayerDataPacket(onServer), buf);
        PlayerDataPacket.read(buf);
        assertEquals(muted, PlayerDataCache.getPlayerData(name).isIgnored());
    }

    @Test
    void theClientPlaysVoiceOnlyFromAKnownUnmutedPlayerWithVoiceChatOn() throws Exception {
        DatagramPacket client = new DatagramPacket(new byte[64], 64);
        relay.receive(client);
        // Dave has voice id 7.
        enterWorld();
        PlayerListManager.addPlayer(DAVE, (short) 7);
        CrosshairSettings.get().voiceRecVolume = 25;
        SpeakerManager.start();
        byte[] pcm = new byte[1920];
        for (int i = 0; i < 960; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 48000));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        byte[] opus = new PcmOpusEncoder(48000, 1, 20, 11025).encode(pcm);

        assertFalse(played((short) 8, opus, client), "an unknown voice id");
        CrosshairSettings.get().voiceChatEnabled = false;
        assertFalse(played((short) 7, opus, client), "voice chat switched off");
        CrosshairSettings.get().voiceChatEnabled = true;
        serverSends("dave", true);
        assertFalse(played((short) 7, opus, client), "muted by the server");
        serverSends("dave", false);
        assertTrue(played((short) 7, opus, client), "dave, known and not muted");
        // Played at the receive volume: a quarter of the tone's 8000.
        int loudest = SoundDevice.MIXER.speakers.get(SoundDevice.MIXER.speakers.size() - 1).loudest;
        assertTrue(loudest > 1000 && loudest < 3000, "loudest sample " + loudest);
    }
}
