package soldafen.handler;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A player who joins a match is hurt, killed and respawned through the mod's handlers, as on a dedicated server. */
class MatchDeathCycleTest {
    private static final String GAME = "h7_death";

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    private static String lastAttack(Host host) {
        List<String> out = host.output();
        for (int i = out.size() - 1; i >= 0; i--)
            if (out.get(i).startsWith("[attack]")) return out.get(i);
        return "";
    }

    @Test
    void playerIsHurtKilledAndRespawnsUnderProtection() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            for (String line : List.of("join alice op", "alice /game create tdm " + GAME, "alice /game " + GAME + " map hacksaw",
                    "alice /game " + GAME + " lobby", "alice /game " + GAME + " Axis spawnadd", "alice /game " + GAME + " Allies spawnadd",
                    "join bob", "queue bob tdm", "queue alice tdm", "tick 340"))
                host.act(line);
            // Player data goes out when it changes, forced or every 40th tick: not every tick.
            int before = host.packets("bob").size();
            host.act("tick 200");
            long dataPackets = host.packets("bob").subList(before, host.packets("bob").size()).stream().filter("PlayerDataPacket"::equals).count();
            assertTrue(dataPackets < 40, dataPackets + " PlayerDataPackets in 200 ticks");

            host.act("attack alice bob");
            assertTrue(lastAttack(host).endsWith("health 20.0 -> 19.0"), lastAttack(host));
            for (int i = 0; i < 60 && !host.packets("bob").contains("CorpseSpawnPacket"); i++) {
                host.act("tick 11");
                host.act("attack alice bob");
            }
            // The death is cancelled: a corpse goes to the team, the kill is announced, health is restored.
            assertTrue(host.packets("alice").contains("CorpseSpawnPacket"), host.packets("alice").toString());
            assertTrue(host.received("bob").contains("bf.message.gamemode.firstblood.announce alice"), host.received("bob").toString());
            host.act("tick 11");
            host.act("attack alice bob");
            assertTrue(lastAttack(host).endsWith("health 20.0 -> 20.0"), "a dead player is shielded: " + lastAttack(host));
            // The respawn countdown (120 ticks), then spawn protection (150 ticks) before bob can be hurt again.
            host.act("tick 130");
            host.act("attack alice bob");
            assertTrue(lastAttack(host).endsWith("health 20.0 -> 20.0"), "spawn protection: " + lastAttack(host));
            host.act("tick 160");
            host.act("attack alice bob");
            assertTrue(lastAttack(host).endsWith("health 20.0 -> 19.0"), lastAttack(host));
            // Leaving takes the player out of the match.
            host.act("leave bob");
            assertTrue(host.received("alice").contains("bf.message.gamemode.player.leave bob"), host.received("alice").toString());
        } finally {
            host.stop();
        }
    }
}
