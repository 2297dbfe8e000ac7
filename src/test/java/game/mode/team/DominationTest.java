package game.mode.team;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Domination on the host: a capture point set up, two players, the class shop, the capture, the score, the end and the reset. */
class DominationTest {
    private static final String GAME = "t5_dom";

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    @Test
    void aTeamHoldingThePointWinsWhenTheTimeRunsOut() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            for (String line : List.of("create dom " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd", GAME + " cpoint add A", GAME + " cpoint move"))
                host.act("alice /game " + line);
            assertTrue(host.received("alice").containsAll(List.of("Capture point A added. (1)", "Invalid Usage.")), host.received("alice").toString());
            host.act("join bob");
            host.act("queue bob dom");
            host.act("queue alice dom");
            assertTrue(host.received("alice").contains("Axis Team"));

            // Thirty seconds to the start; then the classes: one a player's rank allows, one it does not.
            host.act("tick 610");
            host.act("class alice Rifleman");
            host.act("use alice");
            assertTrue(host.output().contains("[use] alice uses 1 bf:gun_type38: FAIL"), "the Japanese rifleman's rifle");
            host.act("class bob Sniper");
            assertTrue(host.received("bob").contains("\u00a77You need to be \u00a7fSergeant\u00a77 or higher to be this class!"), host.received("bob").toString());

            // Both teams stand on the point: nobody takes it. Alone, the Axis player does.
            host.act("tick 200");
            assertFalse(host.received("alice").stream().anyMatch(m -> m.contains("captured point")));
            host.act("leave bob");
            host.act("tick 110");
            assertTrue(host.received("alice").contains("[Objective] Axis captured point A!"), host.received("alice").toString());

            // The point scores for its team until the twenty minutes are up.
            host.act("tick 24000");
            List<String> said = host.received("alice").stream().map(String::stripLeading).toList();
            assertTrue(said.containsAll(List.of("[Objective] Axis forces are half way to victory!", "\u00a7f\u00a7lDomination", "Axis Won!")), said.toString());
            assertTrue(said.stream().anyMatch(m -> m.matches("\u00a7oAxis: 3\\d\\d    Allies: 0")), said.toString());

            // After the post-game the match waits for new players.
            host.act("tick 610");
            host.act("alice /game list");
            assertTrue(host.received("alice").contains("- " + GAME + " (dom, map hacksaw, 0 players)"), host.received("alice").toString());
        } finally {
            host.stop();
        }
    }
}
