package app.network;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Channel bf:main both ways on a client: the matchmaking request on joining, the game sync back. */
class ForgeChannelsTest {
    private static final String GAME = "net9_mm";

    @AfterEach
    void deleteGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    @Test
    void clientComeFromMatchmakingIsPlacedAndGetsTheGame() throws Exception {
        Host host = Host.start(Dist.CLIENT, "finn");
        try {
            host.act("tick 700");
            // In the lobby chat the player asks the cloud for a match: the profile comes back with a searching party.
            host.act("click 50 225");
            host.act("type /queue tdm");
            host.act("key 257");
            for (int i = 0; i < 60 && host.cloudLog().stream().filter(l -> l.equals("to finn: MenuSyncPacket")).count() < 2; i++) Thread.sleep(50);
            // It reaches the client on the link's own thread and is read on a client tick.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                host.act("tick");
            }

            host.act("join gus op");
            host.act("gus /game create tdm " + GAME);
            host.act("gus /game " + GAME + " map hacksaw");
            host.act("gus /game " + GAME + " lobby");
            // The client joins the server and sends its MatchmakingRequestPacket; the server places it.
            host.act("join finn");
            assertTrue(host.output().contains("[bf] Assigned player 'finn' to a game '" + GAME + "' for game-mode 'tdm' on map 'all'"), host.output().toString());
            // The server's GameSyncPacket makes it the client's game: the class selection opens.
            host.act("tick 10");
            assertTrue(host.packets("finn").contains("GameSyncPacket"), host.packets("finn").toString());
            assertTrue(host.screens().contains("app.loadout.EquipmentSelectScreen"), host.screens().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void aPlayerSentToASpawnIsShownThereToTheMatch() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            for (String line : new String[] {"create tdm " + GAME, GAME + " map hacksaw", GAME + " Axis spawnadd", GAME + " Allies spawnadd"})
                host.act("alice /game " + line);
            host.act("join bob");
            host.act("queue bob tdm");
            host.act("queue alice tdm");
            assertTrue(host.packets("bob").stream().noneMatch("TeleportPacket"::equals));
            // The countdown ends and the players are sent to their teams' spawns: each client hears of both.
            host.act("tick 320");
            assertTrue(host.packets("bob").stream().filter("TeleportPacket"::equals).count() >= 2, host.packets("bob").toString());
            assertTrue(host.packets("alice").contains("TeleportPacket"));
        } finally {
            host.stop();
        }
    }
}
