package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A client in a team deathmatch: the match drawn over the world, and the client's handlers on their events. */
class ClientMatchTest {

    @AfterEach
    void forgetGames() {
        new File("bf/cgames/hudmatch").delete();
        new File("bf/cgames/eventmatch").delete();
    }

    /** The client's carol opens a team deathmatch on Hacksaw, and the players join it in this order. */
    private static Host match(String game, String... players) {
        Host host;
        try {
            host = Host.start(Dist.CLIENT, "carol");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String line : List.of("join carol op", "carol /game create tdm " + game, "carol /game " + game + " map hacksaw", "carol /game " + game + " lobby"))
            host.act(line);
        for (String player : players) if (!player.equals("carol")) host.act("join " + player);
        for (String player : players) host.act("queue " + player + " tdm hacksaw");
        return host;
    }

    private static boolean drawn(List<String> text, String regex) {
        return text.stream().anyMatch(line -> line.matches("\\[draw] " + regex));
    }

    @Test
    void theMatchHudDrawsTimerBannerScoresKillFeedAndPopups() throws Exception {
        Host host = match("hudmatch", "bob", "carol");
        try {
            host.act("tick 20");
            host.act("key 256");
            // Before the game: the map's banner, the wait for players with its count, the timer and, while Tab is held, the scoreboard.
            assertFalse(drawn(host.screenText(), "\\d+,\\d+ Team Deathmatch"));
            host.act("key 258");
            List<String> pregame = host.screenText();
            for (String regex : List.of("\\d+,\\d+ Hacksaw", "\\d+,\\d+ Map by BuilderElm", "\\d+,\\d+ Waiting for players",
                    "\\d+,\\d+ 2 / 16", "\\d+,4 0:1\\d", "\\d+,\\d+ Team Deathmatch", "\\d+,\\d+ Map: HACKSAW", "53,\\d+ bob", "53,\\d+ carol"))
                assertTrue(drawn(pregame, regex), regex + " in " + pregame);

            // The game starts after the pregame's 15 s; bob beats carol down with his fists.
            host.act("tick 320");
            for (int i = 0; i < 40 && host.received("carol").stream().noneMatch(m -> m.contains("first blood")); i++) {
                host.act("attack bob carol");
                host.act("tick 10");
            }
            host.act("key 258");
            List<String> game = host.screenText();
            // The dead player's popup, bob's kill (on the scoreboard) and Allies' point.
            assertTrue(drawn(game, "\\d+,\\d+ Death \\+1"), game.toString());
            assertTrue(drawn(game, "\\d+,58 1") && drawn(game, "220,17 1"), game.toString());
            assertFalse(drawn(game, "\\d+,\\d+ Waiting for players"), game.toString());
            // Dead, carol cannot use anything until she respawns.
            host.act("use carol");
            assertTrue(host.output().contains("[use] carol uses an empty hand: FAIL"), host.output().toString());
            // The kill feed's row has slid in from the left edge and stays along the top left.
            host.act("tick 20");
            List<String> feed = host.screenText();
            assertTrue(drawn(feed, "\\d,7 bob") && drawn(feed, "\\d\\d,7 carol"), feed.toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void theClientHandlersRunOnTheirEvents() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            // Outside a match the pause screen is the game's own.
            host.act("key 256");
            assertEquals("net.minecraft.client.gui.screens.PauseScreen", host.screen());
            host.act("key 256");
            host.stop();

            // bob and dave play Allies, carol and erin Axis; frank is on the server but not in the match.
            host = match("eventmatch", "bob", "carol", "dave", "erin");
            host.act("join frank");
            // Joining made carol an adventurer: the tab list's change reaches the game-type handler.
            assertTrue(host.output().contains("[bf] Refreshing world renderer after game-type change to adventure"), host.output().toString());
            host.act("tick 20");
            host.act("key 256");
            // Only the team mate's name tag is drawn (at the tag's own place, left of its middle).
            List<String> text = host.screenText();
            assertTrue(drawn(text, "-\\d+,-?\\d+ erin"), text.toString());
            assertFalse(drawn(text, "-\\d+,-?\\d+ (bob|dave)"), text.toString());

            // Chat from outside the match is hidden; a player's line in it is team chat: the rank and the match's team format.
            host.act("frank hello");
            host.act("erin hi there");
            assertFalse(host.output().contains("[chat] carol: <frank> hello"), host.output().toString());
            assertTrue(host.output().contains("[chat] carol: \u00a7lTEAM \u00a7rRecruit erin: hi there"), host.output().toString());

            // In a match the pause screen is the match's, with the vote kick; a vote started there reaches the team as a toast.
            host.act("key 256");
            assertEquals("bf.ingame.MatchPauseScreen", host.screen());
            assertFalse(drawn(host.screenText(), "\\d+,\\d+ Punish"), "only staff may punish");
            host.act("click 160 155");
            host.act("click 160 115");
            host.act("type erin");
            host.act("key 257");
            host.act("tick 1");
            text = host.screenText();
            assertTrue(drawn(text, "\\d+,\\d+ Vote") && drawn(text, "\\d+,\\d+ carol wants to kick erin\\. ?"), text.toString());
            // Alive, carol's use goes through.
            host.act("use carol");
            assertTrue(host.output().contains("[use] carol uses an empty hand: PASS"), host.output().toString());
        } finally {
            host.stop();
        }
    }
}
