package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Gun Game on the host: every kill hands the killer the next gun of the ladder; a kill with the last one wins. */
class GunGameTest {
    private static final String GAME = "t5_gg";

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    private static void kill(Host host, String attacker, String victim) {
        for (int i = 0; i < 45; i++) {
            host.act("attack " + attacker + " " + victim);
            host.act("tick 11");
        }
        host.act("tick 200");
    }

    /** What the player holds, as the host's use line shows it. */
    private static String held(Host host, String name) {
        host.act("use " + name);
        List<String> output = host.output();
        return output.get(output.size() - 1).replaceAll("^\\[use] " + name + " uses 1 (\\S+): .*$", "$1");
    }

    @Test
    void theFirstToKillWithEverySixteenGunsWins() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            for (String line : List.of("create gg " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd", GAME + " Allies"))
                host.act("alice /game " + line);
            assertTrue(host.received("alice").containsAll(List.of("Axis team spawn added. (1)", "Allies team spawn added. (1)", "Invalid Usage.")), host.received("alice").toString());
            host.act("join bob");
            host.act("queue bob gg");
            host.act("queue alice gg");

            // Fifteen seconds of countdown; everyone starts with the first gun and a moment of protection.
            host.act("tick 320");
            assertEquals("bf:gun_colt", held(host, "alice"));
            host.act("attack alice bob");
            assertTrue(host.output().contains("[attack] alice hits bob: health 20.0 -> 20.0"));
            kill(host, "alice", "bob");
            assertEquals("bf:gun_p38", held(host, "alice"));
            assertEquals("bf:gun_colt", held(host, "bob"));
            assertTrue(host.packets("alice").contains("ClientSyncPacket"), "the next gun's popup");

            for (int i = 1; i < 15; i++)
                kill(host, "alice", "bob");
            assertEquals("bf:gun_panzerschreck", held(host, "alice"));
            assertTrue(host.received("bob").stream().noneMatch(m -> m.endsWith("won!")));
            kill(host, "alice", "bob");
            // The summary's lines marked "/c" come centred in the chat, without the mark: 57 pixels of bold text after 32 spaces.
            assertTrue(host.received("bob").contains(" ".repeat(32) + "\u00a7f\u00a7lalice won!"), host.received("bob").toString());
            assertTrue(host.received("bob").stream().anyMatch(m -> m.matches(" +\u00a7f\u00a7lGun Game")), host.received("bob").toString());
            assertTrue(host.received("bob").stream().noneMatch(m -> m.contains("/c")), host.received("bob").toString());

            // After the post-game the ladder starts again from the first gun.
            host.act("tick 420");
            host.act("tick 320");
            assertEquals("bf:gun_colt", held(host, "alice"));
        } finally {
            host.stop();
        }
    }
}
