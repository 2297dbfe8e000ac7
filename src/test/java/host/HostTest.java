package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/** The host example starts the mod from its start, both ways, and answers typed lines. */
class HostTest {

    private static boolean printed(Host host, String prefix) {
        return host.output().stream().anyMatch(line -> line.startsWith(prefix));
    }

    @Test
    void dedicatedServerRunsTheModAndAnswersTypedLines() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            // Common setup registered the channels; server starting loaded the games.
            assertTrue(printed(host, "[bf] Successfully registered mod packets!"));
            assertTrue(printed(host, "[bf] Potential games ("));
            assertTrue(host.act("join alice op"));
            host.act("join bob");
            host.act("alice /game list");
            assertTrue(host.received("alice").get(0).startsWith("Games ("), host.received("alice").toString());
            host.act("bob /game list");
            assertFalse(host.received("bob").stream().anyMatch(m -> m.startsWith("Games (")), "/game needs an operator");
            host.act("alice hello");
            assertTrue(host.received("bob").contains("<alice> hello"));
            // The server-only player tick handler sends each player its state.
            host.act("tick 25");
            assertTrue(host.packets("alice").contains("PlayerStatePacket"), host.packets("alice").toString());
            host.act("attack alice bob");
            assertTrue(printed(host, "[attack] alice hits bob: health 20.0 -> 19.0"));
            // A player the server disconnects (matchmaking found no game for him) is logged out.
            host.act("join erin");
            host.act("queue erin nomode");
            host.act("erin hi");
            assertTrue(printed(host, "[disconnect erin] bf.message.disconnect.mm.error") && printed(host, "[host] no player erin on the server"));

            int before = host.output().size();
            assertTrue(host.act("jump alice"));
            assertTrue(host.act("tick x"));
            assertTrue(host.act("screen"));
            List<String> answer = host.output().subList(before, host.output().size());
            assertTrue(answer.contains("usage: tick [n]"), answer.toString());
            assertTrue(answer.contains("[host] no client: this is a dedicated server"), answer.toString());
            host.act("leave bob");
            host.act("alice /game list");
            assertEquals(2, host.received("alice").stream().filter(m -> m.startsWith("Games (")).count());
            assertFalse(host.act("stop"));
        } finally {
            host.stop();
        }
    }

    @Test
    void clientRunsTheModWithItsIntegratedServer() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            // The mod's screen handler shows its intro instead of the title screen, then the lobby.
            assertEquals("bf.intro.SoldafenFadeScreen", host.screen());
            assertTrue(host.screenText().stream().anyMatch(line -> line.endsWith(" Skip")));
            host.act("tick 700");
            assertTrue(host.screens().contains("bf.menu.LobbyMenu"), host.screens().toString());
            assertTrue(host.cloudLog().contains("connect carol version 0.0.6.5a"), host.cloudLog().toString());

            host.act("join carol op");
            assertNull(host.screen());
            assertTrue(printed(host, "[bf] Added custom packet listener for connection!"));
            host.act("join dave");
            host.act("carol /game list");
            host.act("dave hi");
            assertTrue(host.received("carol").get(0).startsWith("Games ("), host.received("carol").toString());
            assertTrue(printed(host, "[chat] carol: <dave> hi"));
            // The integrated server runs the mod's server handlers as a dedicated server does: the player tick sends each player its state.
            host.act("tick 3");
            assertTrue(host.packets("carol").contains("PlayerStatePacket"), host.packets("carol").toString());

            int before = host.output().size();
            assertTrue(host.act("click 10"));
            assertTrue(host.act("erin hello"));
            List<String> answer = host.output().subList(before, host.output().size());
            assertTrue(answer.contains("usage: click <x> <y> (client)"), answer.toString());
            assertTrue(answer.contains("[host] no player erin on the server"), answer.toString());
            host.act("leave carol");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }
}
