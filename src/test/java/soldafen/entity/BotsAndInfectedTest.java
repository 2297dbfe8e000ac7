package soldafen.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Domination spawns soldier bots that fight; Infection spawns infected that hunt the players. */
class BotsAndInfectedTest {
    private static final String DOMINATION = "h7_dom";
    private static final String INFECTION = "h7_inf";

    @AfterEach
    void forgetSavedGames() {
        new File("bf/sgames/" + DOMINATION).delete();
        new File("bf/sgames/" + INFECTION).delete();
    }

    private static void setUp(Host host, String... lines) {
        for (String line : lines) host.act(line);
    }

    @Test
    void dominationBotsShootAtTheirEnemies() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            String g = "alice /game " + DOMINATION;
            setUp(host, "join alice op", "alice /game create dom " + DOMINATION, g + " map hacksaw", g + " lobby", g + " Axis spawnadd",
                    g + " Allies spawnadd", g + " cpoint add A", "join bob", "queue bob dom", "queue alice dom", "tick 600");
            assertFalse(host.packets("bob").contains("TracerRenderPacket"), "no bots before the match starts");
            host.act("tick 200");
            // Bots of both teams spawn with the match and fire: their shots reach the players as tracers and bullets.
            List<String> packets = host.packets("bob");
            assertTrue(packets.contains("TracerRenderPacket") && packets.contains("BulletSpawnPacket"), packets.stream().distinct().toList().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void infectedComeInWavesAndKillPlayers() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            String g = "alice /game " + INFECTION;
            setUp(host, "join alice op", "alice /game create inf " + INFECTION, g + " map nezhit", g + " lobby", g + " spawnadd",
                    g + " zone add Z", g + " zone edit Z spawnadd", "join bob", "queue bob inf", "queue alice inf", "tick 400");
            // The first wave comes at the players' feet; their attacks kill, and the deaths go through the match.
            assertTrue(host.received("bob").stream().anyMatch(m -> m.endsWith("was killed by the infected!")), host.received("bob").toString());
            assertTrue(host.packets("bob").contains("CorpseSpawnPacket"), host.packets("bob").stream().distinct().toList().toString());
        } finally {
            host.stop();
        }
    }
}
