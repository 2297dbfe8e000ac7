package bf.cloud;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The cloud link: a client's lobby and a match server talk to the cloud stand-in; the client's jar check reads its site. */
class CloudLinkTest {
    private static final String GAME = "net9_stats";

    @AfterEach
    void deleteGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    /** The cloud link runs on its own threads: waits up to three seconds for the line. */
    static void assertLogged(Host host, String line) throws InterruptedException {
        for (int i = 0; i < 60 && !host.cloudLog().contains(line); i++) Thread.sleep(50);
        List<String> log = host.cloudLog();
        assertTrue(log.contains(line), line + " not in " + log);
    }

    @Test
    void lobbyRequestsProfileActionsAndChatReachTheCloud() throws Exception {
        Host host = Host.start(Dist.CLIENT, "erin");
        try {
            host.act("tick 700");
            assertTrue(host.screens().contains("bf.menu.LobbyMenu"), host.screens().toString());
            // The link names the player; the cloud answers with the player's profile.
            assertLogged(host, "connect erin version 0.0.6.5a");
            assertLogged(host, "to erin: MenuSyncPacket");

            // Lobby chat: typed into the chat box, sent on Enter, and the cloud's echo is shown.
            host.act("click 50 225");
            host.act("type hello cloud");
            host.act("key 257");
            host.act("tick 5");
            assertLogged(host, "from erin: TextPacket");
            assertLogged(host, "to erin: AddEntryPacket");
            // The echo reaches the client on the link's own thread: give it a few ticks.
            for (int i = 0; i < 40 && host.screenText().stream().noneMatch(line -> line.endsWith("erin: hello cloud")); i++) {
                host.act("tick");
                Thread.sleep(20);
            }
            assertTrue(host.screenText().stream().anyMatch(line -> line.endsWith("erin: hello cloud")), host.screenText().toString());

            // A profile action: settings, privacy, toggle the profile's privacy.
            host.act("click 405 60");
            host.act("click 130 104");
            host.act("click 130 55");
            host.act("tick 5");
            assertLogged(host, "from erin: IntPacket");
            host.act("key 256");

            // Lobby requests: the armory asks for the equipped items; the news come from the web setting.
            host.act("click 215 14");
            host.act("tick 5");
            assertLogged(host, "from erin: RequestPacket");
            assertLogged(host, "to erin: ItemSyncPacket");
            host.act("key 256");
            host.act("click 243 14");
            host.act("tick 10");
            assertLogged(host, "web /texts/news.txt");
            // The news are fetched on a thread of their own: give them a few more ticks.
            for (int i = 0; i < 50 && host.screenText().stream().noneMatch(line -> line.contains("Cloud stand-in news")); i++) host.act("tick 2");
            assertTrue(host.screenText().stream().anyMatch(line -> line.contains("Cloud stand-in news")), host.screenText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void theJarCheckComparesTheReleasedJarsSizeWithTheModsFile() throws Exception {
        // The checks log at INFO, here to the output.
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
        Host host = Host.start(Dist.CLIENT, "erin");
        try {
            // The client's start reads the release listing on the mod's site; the mod's file (the build's classes) is not the released jar.
            assertLogged(host, "web /releases");
            List<String> out = host.output();
            assertTrue(out.stream().anyMatch(line -> line.matches(".*\\[BM-AC] Comparing file size: \\(9437183 / \\d+\\)")), out.toString());
            assertTrue(out.stream().anyMatch(line -> line.endsWith("[BM-AC] Check JarIntegrityCheck failed")), out.toString());
        } finally {
            host.stop();
            System.clearProperty("org.apache.logging.log4j.simplelog.level");
            System.clearProperty("org.apache.logging.log4j.simplelog.logFile");
        }
    }

    @Test
    void matchServerSendsItsServerListAndMatchStats() throws Exception {
        System.setProperty("bf.mm.id", "net9");
        System.setProperty("bf.mm.name", "Net9Server");
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            host.act("alice /game create tdm " + GAME);
            host.act("alice /game " + GAME + " map hacksaw");
            host.act("alice /game " + GAME + " lobby");
            host.act("join bob");
            host.act("queue bob tdm");
            host.act("queue alice tdm");
            host.act("tick 700");
            // The server connects, names itself with its server list and is acknowledged.
            assertLogged(host, "connect Net9Server version 0.0.6.5a");
            assertLogged(host, "from Net9Server: ServerListPacket");
            assertLogged(host, "to Net9Server: AckPacket");
            // It asks for its players' profiles.
            assertLogged(host, "to Net9Server: MenuSyncPacket");
            for (int i = 0; i < 30 && !host.cloudLog().contains("from Net9Server: PlayerInfoPacket"); i++) {
                host.act("attack alice bob");
                host.act("tick 11");
                Thread.sleep(20);
            }
            // The kill's stats: kills and first blood (PlayerInfoPacket), the streak (PlayerStatsPacket).
            assertLogged(host, "from Net9Server: PlayerInfoPacket");
            assertLogged(host, "from Net9Server: PlayerStatsPacket");
        } finally {
            host.stop();
            System.clearProperty("bf.mm.id");
            System.clearProperty("bf.mm.name");
        }
    }
}
