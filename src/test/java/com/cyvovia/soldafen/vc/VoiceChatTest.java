package com.cyvovia.soldafen.vc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import voicerelay.VoiceRelay;

/**
 * Two clients, each with its own integrated server, whose voice-chat plugins share one relay: each client's
 * microphone (the stand-in's tone) is encoded and sent, and the other client decodes and plays it.
 */
class VoiceChatTest {

    private VoiceRelay relay;
    private Host alice, bob;

    @BeforeEach
    void start() throws Exception {
        relay = new VoiceRelay(0);
        System.setProperty("bf.vc.port", Integer.toString(relay.getPort()));
        alice = Host.start(Dist.CLIENT, "alice");
        bob = Host.start(Dist.CLIENT, "bob");
    }

    @AfterEach
    void stop() {
        // The later host stops first: each restores the output it found.
        if (bob != null) bob.stop();
        if (alice != null) alice.stop();
        System.clearProperty("bf.vc.port");
        relay.close();
        // The voice settings switched below are saved for the next start.
        new File("bf/client/settings").delete();
        new File("bf/cgames/vcmatch").delete();
    }

    private static boolean printed(Host host, String line) {
        return host.output().contains(line);
    }

    /** Lets time pass on both hosts (their servers send handshake done on a tick) until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end, "timed out; alice: " + alice.output() + "\nbob: " + bob.output());
            alice.act("tick");
            bob.act("tick");
        }
    }

    private void joinBoth() {
        alice.act("join alice");
        alice.act("join bob");
        bob.act("join bob");
        bob.act("join alice");
    }

    @Test
    void oneClientSpeaksAndTheOtherHearsWhoIsTalking() throws Exception {
        joinBoth();
        // Each server sent its client the relay's port with the secret, and the voice id of the other player.
        assertTrue(alice.packets("alice").contains("ServerHandshakeStartMessage"), alice.packets("alice").toString());
        assertTrue(alice.packets("alice").contains("PlayerListJoinMessage"), alice.packets("alice").toString());
        // Alice's microphone sends once the relay took her handshake; bob's speaker plays her and shows her talking.
        until(() -> printed(bob, "[bf] alice is talking") && printed(bob, "[speaker] line 0 plays sound"));
        assertTrue(alice.packets("alice").contains("ServerHandshakeDoneMessage"), alice.packets("alice").toString());
        assertTrue(printed(alice, "[bf] alice is talking"), "the sender sees herself talking");
    }

    @Test
    void aMutedPlayerIsNotHeard() throws Exception {
        alice.act("join alice");
        alice.act("join bob");
        bob.act("join bob");
        bob.act("hide alice");
        bob.act("join alice");
        // Alice hears bob; bob, who muted alice, neither plays her voice nor sees her talking.
        until(() -> printed(alice, "[bf] bob is talking") && printed(alice, "[speaker] line 0 plays sound"));
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
        assertFalse(printed(bob, "[bf] alice is talking"), bob.output().toString());
        assertFalse(bob.output().stream().anyMatch(line -> line.startsWith("[speaker]")), bob.output().toString());
    }

    /** Waits about this long, time passing on both hosts (voice already on its way is played within it). */
    private void pause(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() > end);
    }

    private static long count(Host host, String line) {
        return host.output().stream().filter(line::equals).count();
    }

    /** The user opens the voice chat settings in a world (from the lobby the cloud opens there, which no host line does: opened as its menu does). */
    private static void openVoiceSettings(Host host) throws Exception {
        Screens.open(host, Screens.make(host, "bf.settings.VoiceChatSettingsScreen", new Object[] {null}));
    }

    /** The loudest sample the host's speaker lines played since the last call (each call starts a new count). */
    private static int loudestPlayed(Host host) throws Exception {
        Object mixer = Screens.type(host, "sounddevice.SoundDevice").getField("MIXER").get(null);
        int loudest = 0;
        for (Object speaker : (List<?>) mixer.getClass().getField("speakers").get(mixer)) {
            loudest = Math.max(loudest, speaker.getClass().getField("loudest").getInt(speaker));
            speaker.getClass().getField("loudest").setInt(speaker, 0);
        }
        return loudest;
    }

    @Test
    void theVoiceChatSettingStopsAndStartsTheMicrophone() throws Exception {
        joinBoth();
        until(() -> printed(bob, "[bf] alice is talking"));
        // Alice switches voice chat off: her microphone stops, bob hears nothing more of her.
        openVoiceSettings(alice);
        Screens.click(alice, "Voice Chat: true");
        assertTrue(printed(alice, "[sound] bf:misc.vc.stop"), alice.output().toString());
        pause(800);
        loudestPlayed(bob);
        // She comes back to the server with voice chat off: the microphone is set up, silent.
        alice.act("leave alice");
        alice.act("join alice");
        until(() -> alice.packets("alice").contains("ServerHandshakeDoneMessage"));
        pause(700);
        assertEquals(0, loudestPlayed(bob), "nothing of alice played while her voice chat is off");
        // She switches it on: bob hears her talk again.
        openVoiceSettings(alice);
        Screens.click(alice, "Voice Chat: false");
        assertTrue(printed(alice, "[sound] bf:misc.vc.start"), alice.output().toString());
        until(() -> count(bob, "[bf] alice is talking") == 2);
    }

    @Test
    void changedVolumesReachTheRunningMicrophoneAndSpeaker() throws Exception {
        joinBoth();
        until(() -> printed(bob, "[speaker] line 0 plays sound"));
        // The tone of alice's microphone peaks at 8000. She turns her send volume down to 25 while talking.
        openVoiceSettings(alice);
        Screens.click(alice, "Mic Volume: 100");
        Screens.click(alice, "Mic Volume: 75");
        pause(800);
        loudestPlayed(bob);
        pause(500);
        int loudest = loudestPlayed(bob);
        assertTrue(loudest > 1000 && loudest < 3000, "a quarter of the tone: " + loudest);
        // Bob turns his receive volume down to 25 as well: a sixteenth.
        openVoiceSettings(bob);
        Screens.click(bob, "Incoming Volume: 100");
        Screens.click(bob, "Incoming Volume: 75");
        pause(800);
        loudestPlayed(bob);
        pause(500);
        loudest = loudestPlayed(bob);
        assertTrue(loudest > 250 && loudest < 750, "a sixteenth of the tone: " + loudest);
    }

    @Test
    void aPlayerInAMatchHearsTheOthers() throws Exception {
        // Bob plays a team deathmatch on his server with alice; no mode's HUD keeps a player from being heard.
        for (String line : List.of("join bob op", "bob /game create tdm vcmatch", "bob /game vcmatch map hacksaw", "bob /game vcmatch lobby",
                "join alice", "queue alice tdm hacksaw", "queue bob tdm hacksaw", "tick 20", "key 256"))
            bob.act(line);
        assertTrue(bob.packets("bob").contains("GameSyncPacket"), bob.packets("bob").toString());
        alice.act("join alice");
        alice.act("join bob");
        until(() -> printed(bob, "[bf] alice is talking") && printed(bob, "[speaker] line 0 plays sound"));
    }
}
