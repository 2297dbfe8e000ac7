package bf.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/**
 * The bomb from the hand: a player's client holds use on the bomb to plant it, holds use on the defuse kit
 * beside a planted bomb to defuse it, and a bomb left alone goes off when its fuse runs out.
 */
class BombTest {

    private static long lines(Host host, String prefix) {
        return host.output().stream().filter(l -> l.startsWith(prefix)).count();
    }

    @Test
    void aPlantedBombIsDefusedAndAnotherGoesOff() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            for (String line : new String[] {"join alice op", "join bob", "move bob 30.5 64 0.5",
                    "give alice bf:equipment_item_bomb", "give alice bf:equipment_item_bomb", "give alice bf:equipment_item_defuse_kit", "tick 30"})
                host.act(line);

            // Plant one bomb where alice stands, then defuse it with the kit: a held use let go early is
            // taken back, a full one defuses.
            host.act("press use 110");
            host.act("key 51");
            host.act("press use 30");
            host.act("press use 110");

            // Twenty blocks on she plants the second and walks back.
            host.act("move alice 20.5 64 0.5");
            host.act("key 50");
            host.act("press use 120");
            host.act("move alice 0.5 64 0.5");
            host.act("tick 600");
            assertEquals(0, lines(host, "[hurt]"), "the fuse is still running");

            // Only the second bomb goes off: 20 damage within 15 blocks (bob, 10 away), 15 within 25 (alice, 20 away).
            host.act("tick 300");
            assertTrue(host.output().contains("[hurt] bob by bfbomb: health 20.0 -> 0.0"), String.join("\n", host.output()));
            assertTrue(host.output().contains("[hurt] alice by bfbomb: health 20.0 -> 5.0"), String.join("\n", host.output()));
            assertEquals(1, lines(host, "[hurt] alice"));
        } finally {
            host.stop();
        }
    }
}
