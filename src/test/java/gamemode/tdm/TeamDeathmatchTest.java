package gamemode.tdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import host.Host;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Team Deathmatch on the host: set up by an operator, joined by three players, played, ended by time and reset. */
class TeamDeathmatchTest {
    private static final String GAME = "t5_tdm";

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/" + GAME).delete();
    }

    /** The attacker hits until the victim dies, then waits out the victim's respawn. */
    static void kill(Host host, String attacker, String victim) {
        for (int i = 0; i < 45; i++) {
            host.act("attack " + attacker + " " + victim);
            host.act("tick 11");
        }
        host.act("tick 200");
    }

    private static boolean printed(Host host, String line) {
        return host.output().contains(line);
    }

    /** The first Team Deathmatch map that the post-game's vote offers, read on the host's server. */
    public static final class OfferedMap implements Supplier<String> {
        @Override
        public String get() {
            return GameManager.getInstance().getGameByName(GAME).getMapVote().getVotes().stream().filter(v -> v.getGameMode().equals("tdm")).findFirst().orElseThrow().getMapId();
        }
    }

    @Test
    void threePlayersPlayAMatchThroughItsPhases() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd", GAME + " Axis spawnmove"))
                host.act("alice /game " + line);
            assertTrue(host.received("alice").containsAll(List.of("Axis team spawn added. (1)", "Allies team spawn added. (1)", "Invalid Usage.")), host.received("alice").toString());

            // Matchmaking balances the teams: Allies first, then the smaller team.
            host.act("join bob");
            host.act("join carol");
            for (String name : List.of("bob", "alice", "carol"))
                host.act("queue " + name + " tdm");
            assertEquals("Allies Team", host.received("bob").get(0));
            assertTrue(host.received("alice").contains("Axis Team"));
            assertTrue(host.received("carol").contains("Allies Team"));

            // Team chat: a line goes, marked [Team], to the sender's team only, once.
            host.act("carol hi");
            assertEquals(List.of("<carol> [Team] hi"), host.received("bob").stream().filter(m -> m.startsWith("<carol>")).toList());
            assertFalse(host.received("alice").stream().anyMatch(m -> m.startsWith("<carol>")));

            // No friendly fire.
            host.act("tick 200");
            host.act("attack bob carol");
            assertTrue(printed(host, "[attack] bob hits carol: health 20.0 -> 20.0"));

            // The countdown ends, the game runs: five kills make first blood and a streak.
            host.act("tick 120");
            assertTrue(host.packets("bob").contains("PlaySoundPacket"), "countdown ticks");
            for (int i = 0; i < 5; i++)
                kill(host, "alice", "bob");
            assertTrue(host.received("carol").contains("bf.message.gamemode.firstblood.announce alice"), host.received("carol").toString());
            assertTrue(host.received("bob").contains("alice has a \u00a7l\u00a7a5 kill streak!"), host.received("bob").toString());
            assertTrue(host.packets("bob").contains("ObjectStatePacket"), "the kill feed");

            // Ten minutes: the team with more kills wins.
            host.act("tick 12000");
            List<String> said = host.received("carol").stream().map(String::stripLeading).toList();
            assertTrue(said.containsAll(List.of("\u00a7f\u00a7lTeam Deathmatch", "Axis Won!", "\u00a7oAxis: 5    Allies: 0")), said.toString());
            assertTrue(host.packets("carol").contains("StatsPacket"), "the winner's title");

            // The map vote of the post-game takes one vote per player, for a map on offer.
            host.act("tick 120");
            @SuppressWarnings("unchecked")
            String offered = ((Supplier<String>) host.getClass().getClassLoader().loadClass(OfferedMap.class.getName()).getConstructor().newInstance()).get();
            host.act("vote bob " + offered + " tdm");
            host.act("vote bob " + offered + " tdm");
            assertTrue(host.received("bob").contains("You've already voted for a map!"));

            // The match starts over with the same players and no score: the next round ends in a tie.
            host.act("tick 300");
            host.act("tick 12400");
            said = host.received("carol").stream().map(String::stripLeading).toList();
            assertEquals(List.of("Axis Won!", "\u00a7b\u00a7lTie Game!"), said.stream().filter(m -> m.endsWith("Won!") || m.endsWith("Tie Game!")).toList());
            assertTrue(said.contains("\u00a7oAxis: 0    Allies: 0"), said.toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void playersGetTheirAchievementAndOneGameFromAMatchmakingServer() throws Exception {
        // The server's matchmaking manager is made on first use and reads its id then.
        System.setProperty("bf.mm.id", "t5");
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " Axis spawnadd", GAME + " Allies spawnadd"))
                host.act("alice /game " + line);
            host.act("join bob");
            host.act("queue bob tdm");
            host.act("queue alice tdm");
            host.act("tick 320");
            kill(host, "alice", "bob");
            host.act("tick 12000");
            // The match's achievement (TDM Killer, 40) goes to the cloud for the winners (alice's Axis), not for bob; then the server sends them away.
            Field cloudField = host.getClass().getDeclaredField("cloud");
            cloudField.setAccessible(true);
            Object cloud = cloudField.get(host);
            for (String name : List.of("alice", "bob")) {
                Object profile = cloud.getClass().getMethod("getProfile", String.class).invoke(cloud, name);
                Set<?> achievements = (Set<?>) profile.getClass().getField("achievements").get(profile);
                for (int i = 0; i < 50 && !achievements.contains(40); i++)
                    Thread.sleep(50);
                assertEquals(name.equals("alice"), achievements.contains(40), name);
            }
            host.act("tick 100");
            assertTrue(printed(host, "[disconnect alice] bf.message.disconnect.mm.restarting"));
            // Sent away, each player has played one game (the stats reach the cloud on the link's thread).
            Thread.sleep(200);
            for (String name : List.of("alice", "bob")) {
                Object profile = cloud.getClass().getMethod("getProfile", String.class).invoke(cloud, name);
                Map<?, ?> stats = (Map<?, ?>) profile.getClass().getField("stats").get(profile);
                assertEquals(1, stats.get("games"), name);
            }
        } finally {
            host.stop();
            System.clearProperty("bf.mm.id");
        }
    }
}
