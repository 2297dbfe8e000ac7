package bf.gun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.animation.ActionQueue;
import app.animation.WeaponAnimation;
import com.mojang.math.Matrix4f;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The held gun on the player's client: the weapon animations drawn in the hand (the empty click, the
 * reload), aiming down the sights, overheating, and the bots' fire reaching the client.
 */
class GunClientTest {

    @AfterEach
    void forgetSavedGames() {
        for (String game : List.of("gunc_t", "gunb_t")) {
            new File("bf/cgames/" + game).delete();
            new File("bf/sgames/" + game).delete();
        }
    }

    /** The client's alice and bob in a gun game, where each holds a pistol (the colt, 7 rounds). */
    private static Host inGunGame() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        for (String line : List.of("join alice op", "alice /game create gg gunc_t", "alice /game gunc_t map hacksaw", "alice /game gunc_t lobby",
                "join bob", "queue bob gg", "queue alice gg", "move bob 10.5 64 20.5", "tick 160"))
            host.act(line);
        return host;
    }

    private static long count(Host host, String line) {
        return host.output().stream().filter(line::equals).count();
    }

    @SuppressWarnings("unchecked")
    private static String probe(Host host, Class<? extends Supplier<String>> probe) throws Exception {
        return ((Supplier<String>) host.getClass().getClassLoader().loadClass(probe.getName()).getConstructor().newInstance()).get();
    }

    /** Draws a frame: the weapon animation playing and whether the main hand's item was drawn moved from its rest. */
    public static final class Hand implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            mc.renderFrame(0, 0);
            WeaponAnimation playing = ActionQueue.getInstance().getCurrent();
            Matrix4f pose = mc.f_91063_.handPose;
            boolean moved = false;
            for (int r = 0; r < 4; r++)
                for (int c = 0; c < 4; c++) moved |= Math.abs(pose.m[r][c] - (r == c ? 1 : 0)) > 1e-4;
            return (playing == null ? "idle" : playing.getClass().getSimpleName()) + (moved ? ", hand moved" : ", hand at rest");
        }
    }

    @Test
    void theEmptyClickAndTheReloadAreDrawnInTheHand() throws Exception {
        Host host = inGunGame();
        try {
            for (int i = 0; i < 7; i++) {
                host.act("press attack");
                host.act("tick 3");
            }
            assertEquals("idle, hand at rest", probe(host, Hand.class));

            // The trigger on an empty magazine: the gun is tipped aside (the cock action) while it plays.
            host.act("press attack");
            host.act("tick 2");
            assertEquals("BobAnimation, hand moved", probe(host, Hand.class));

            // R: the reload cuts it short with the lever action, which lasts the gun's 40 reload ticks.
            host.act("key 82");
            host.act("tick 5");
            assertEquals("LeverAnimation, hand moved", probe(host, Hand.class));
            host.act("tick 40");
            assertEquals("idle, hand at rest", probe(host, Hand.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void theRightButtonAimsOncePerPressAndNotDuringAReload() throws Exception {
        Host host = inGunGame();
        try {
            String in = "[sound] bf:item.gun.shared.zoom.pistol.in", out = "[sound] bf:item.gun.shared.zoom.pistol.out";
            // The sight sound is queued to the client's next tick.
            host.act("press use");
            host.act("tick 1");
            assertEquals(1, count(host, in));
            // Held for five ticks, the button still toggles once: back out of the sights.
            host.act("press use 5");
            host.act("tick 1");
            assertEquals(1, count(host, in));
            assertEquals(1, count(host, out));

            // While the gun reloads the button does not raise the sights; once it is done it does.
            for (int i = 0; i < 7; i++) {
                host.act("press attack");
                host.act("tick 3");
            }
            host.act("key 82");
            host.act("press use");
            host.act("tick 1");
            assertEquals(1, count(host, in));
            host.act("tick 45");
            host.act("press use");
            host.act("tick 1");
            assertEquals(2, count(host, in));
        } finally {
            host.stop();
        }
    }

    @Test
    void anAutomaticGunOverheatsWhenItsTriggerIsHeld() throws Exception {
        Host host = inGunGame();
        try {
            String fizz = "[sound] minecraft:f_11937_";
            // Past the countdown (whose last five seconds hold the players still) the match is on.
            host.act("tick 160");
            host.act("give alice bf:gun_mg42");
            host.act("key 50");
            host.act("tick 2");
            // The gun ticks 40 times a second and the mg42 fires every second gun tick: 14 rounds in the first 14 ticks.
            // Each heats the gun by one, so it cannot pass 15 yet.
            host.act("press attack 14");
            assertTrue(count(host, "[sound] bf:item.gun.mg42.fire") > 5);
            assertEquals(0, count(host, fizz));
            // Held on, the heat outruns its cooling and the gun smokes and fizzes.
            host.act("press attack 200");
            assertTrue(count(host, fizz) > 0, "overheated");
        } finally {
            host.stop();
        }
    }

    /** The sounds and particles of wounds the client's level played, as text, one a line. */
    public static final class Wounds implements Supplier<String> {
        @Override
        public String get() {
            return String.join("\n", Minecraft.m_91087_().f_91073_.effects.stream().filter(e -> e.contains("flesh") || e.contains("blood")).toList());
        }
    }

    @Test
    void aShotsTracerAndImpactsReachTheClients() throws Exception {
        Host host = inGunGame();
        try {
            // A hit: bob's client is sent the tracer and the wound; alice's own client sees the blood and hears the flesh.
            host.act("move bob 10.5 64 0.5");
            host.act("look alice bob");
            host.act("press attack");
            host.act("tick 2");
            assertTrue(host.packets("bob").containsAll(List.of("TracerRenderPacket", "EntityEffectPacket")), host.packets("bob").toString());
            String effects = probe(host, Wounds.class);
            assertTrue(effects.contains("sound SoundEvent[bf:item.gun.bullet.impact.flesh] at 10.5 64.0 0.5") && effects.contains("particle bf:blood at "), effects);

            // A miss into the ground: the other players' clients are sent the block's impact.
            long impacts = host.packets("bob").stream().filter("BlockActionPacket"::equals).count();
            host.act("move bob 6.5 60 0.5");
            host.act("look alice bob");
            host.act("tick 5");
            host.act("press attack");
            host.act("tick 2");
            assertTrue(host.packets("bob").stream().filter("BlockActionPacket"::equals).count() > impacts, host.packets("bob").toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void botsShootThroughTheirGunsAndTheClientSeesAndHearsIt() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            for (String line : List.of("join alice op", "alice /game create dom gunb_t", "alice /game gunb_t map hacksaw", "alice /game gunb_t lobby",
                    "alice /game gunb_t Axis spawnadd", "alice /game gunb_t cpoint add A", "move alice 20.5 64 0.5", "alice /game gunb_t Allies spawnadd",
                    "join bob", "queue bob dom", "queue alice dom", "tick 640"))
                host.act(line);
            // The match started with four bots a team at the team spawns; within fifteen seconds they fire at alice.
            host.act("tick 300");
            assertTrue(host.output().stream().anyMatch(l -> l.startsWith("[hurt] alice by bfbullet of ") && !l.contains(" of bob")), "a bot hit alice");
            List<String> packets = host.packets("alice");
            assertTrue(packets.contains("BulletSpawnPacket") && packets.contains("TracerRenderPacket"), packets.toString());
            // The tracers reach the client and fly past the player there.
            assertTrue(host.output().contains("[sound] bf:item.gun.bullet.pass"));
        } finally {
            host.stop();
        }
    }
}
