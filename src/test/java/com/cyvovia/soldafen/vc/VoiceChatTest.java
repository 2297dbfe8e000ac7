package com.cyvovia.soldafen.vc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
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
}
