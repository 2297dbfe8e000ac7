package bf.blast;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Grenades used from the hand in a match: the frag's fuse and reach, the fire grenade's flames, the decoy's fake gunfire. */
class ThrowableTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/throw_t").delete();
    }

    private static boolean hurt(Host host, String prefix) {
        return host.output().stream().anyMatch(l -> l.startsWith(prefix));
    }

    @Test
    void grenadesThrownAtAnotherPlayer() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            for (String line : new String[] {"join alice op", "alice /game create tdm throw_t", "alice /game throw_t map hacksaw", "alice /game throw_t lobby",
                    "join bob", "join carol", "queue bob tdm", "queue alice tdm", "queue carol tdm",
                    // bob stands where a grenade thrown at him comes to rest; carol further on, out of its reach
                    "move bob 16.5 64 0.5", "move carol 30.5 64 0.5", "tick 160"})
                host.act(line);

            // The frag goes off 28 ticks after the throw and hurts bob, not carol, 13 blocks beyond it.
            host.act("give alice bf:grenade_frag_mk2");
            host.act("look alice bob");
            host.act("use alice");
            assertTrue(host.output().contains("[use] alice uses 1 bf:grenade_frag_mk2: CONSUME"));
            host.act("tick 27");
            assertFalse(hurt(host, "[hurt] bob"), "still on its fuse");
            host.act("tick 1");
            assertTrue(hurt(host, "[hurt] bob by bfgrenade of alice"), String.join("\n", host.output()));
            assertFalse(hurt(host, "[hurt] carol"));

            // The fire grenade comes to rest two blocks past bob; its flames spread and burn him.
            host.act("give alice bf:grenade_fire");
            host.act("use alice");
            host.act("tick 80");
            assertTrue(hurt(host, "[hurt] bob by bffire of alice"), String.join("\n", host.output()));

            // The decoy fakes gunfire: every player hears shots nobody fired.
            long heard = host.packets("carol").stream().filter("BulletSpawnPacket"::equals).count();
            host.act("give alice bf:grenade_decoy");
            host.act("use alice");
            host.act("tick 200");
            assertTrue(host.packets("carol").stream().filter("BulletSpawnPacket"::equals).count() > heard, host.packets("carol").toString());
        } finally {
            host.stop();
        }
    }
}
