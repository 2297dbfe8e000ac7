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
            host.act("tick 2");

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
}
