package bf.gun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A player's client fires the gun in hand at another player (the attack button), runs the magazine
 * dry, reloads (R), has the reserve refilled by an ammo bag and heals the wounded with a medical bag,
 * in a gun game where each player gets a pistol on joining.
 */
class GunFiringTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/cgames/gun_t").delete();
        new File("bf/sgames/gun_t").delete();
    }

    private static long shotsHeardBy(Host host, String name) {
        return host.packets(name).stream().filter("BulletSpawnPacket"::equals).count();
    }

    @Test
    void aPlayerShootsAnotherRunsDryAndReloads() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            // The game starts after the pre-game, whose last seconds hold the players where they stand.
            for (String line : new String[] {"join alice op", "alice /game create gg gun_t", "alice /game gun_t map hacksaw", "alice /game gun_t lobby",
                    "join bob", "queue bob gg", "queue alice gg", "tick 700", "move bob 10.5 64 0.5", "tick 1"})
                host.act(line);

            // Two aimed shots hit bob's body: the colt's body damage is 5 each.
            host.act("look alice bob");
            host.act("press attack");
            host.act("tick 3");
            assertTrue(host.output().contains("[hurt] bob by bfbullet of alice: health 20.0 -> 15.0"), String.join("\n", host.output()));
            host.act("look alice bob");
            host.act("press attack");
            host.act("tick 3");
            assertEquals(2, host.output().stream().filter(l -> l.startsWith("[hurt] bob by bfbullet of alice")).count());
            assertEquals(2, shotsHeardBy(host, "bob"), "the other player hears each shot");

            // Bob steps aside; the other five rounds of the magazine miss, then the trigger clicks on nothing.
            host.act("move bob 10.5 64 20.5");
            for (int i = 0; i < 6; i++) {
                host.act("press attack");
                host.act("tick 3");
            }
            assertEquals(7, shotsHeardBy(host, "bob"), "seven rounds, then the magazine is dry");
            assertEquals(2, host.output().stream().filter(l -> l.startsWith("[hurt] bob")).count());

            // R reloads from the reserve: the server starts the reload (the client is told) and the gun fires again.
            host.act("key 82");
            assertTrue(host.packets("alice").contains("ShootPacket"), host.packets("alice").toString());
            host.act("tick 45");
            host.act("press attack");
            host.act("tick 3");
            assertEquals(8, shotsHeardBy(host, "bob"));

            // An ammo bag and a medical bag thrown down at the feet: once their fuses are out, the ammo bag tops
            // the reserve up again and the medical bag heals the wounded player beside it.
            host.act("give alice bf:equipment_item_ammo_bag");
            host.act("give alice bf:equipment_item_medical_bag");
            host.act("move bob 1.0 64 0.5");
            host.act("look alice bob");
            host.act("key 50");
            host.act("press use");
            host.act("key 51");
            host.act("press use");
            host.act("move alice 3.4 64 0.5");
            host.act("move bob 3.4 64 0.5");
            host.act("tick 40");
            assertTrue(host.received("alice").contains("Ammo refilled."), host.received("alice").toString());
            assertTrue(host.received("bob").contains("A medical bag healed you."), host.received("bob").toString());
        } finally {
            host.stop();
        }
    }
}
