package bf.mapvote;

import static bf.screen.Screens.click;
import static bf.screen.Screens.invoke;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The screens a match opens on its players' clients: the class selection, then the map vote. */
class InMatchScreensTest {
    // A map of its own, so that matchmaking places the players in this test's game.
    private static final String GAME = "ui_vote";

    @AfterEach
    void deleteGame() {
        // A client keeps its games in cgames.
        new File("bf/cgames/" + GAME).delete();
    }

    @Test
    void classSelectionThenMapVote() throws Exception {
        Host host = Screens.lobby("carol");
        try {
            for (String line : List.of("join carol op", "carol /game create tdm " + GAME, "carol /game " + GAME + " map casino",
                    "carol /game " + GAME + " lobby", "queue carol tdm casino", "join bob", "queue bob tdm casino", "tick 40")) {
                host.act(line);
            }
            // Placed in a team, the player picks a class; the choice closes the screen.
            assertEquals("app.loadout.EquipmentSelectScreen", host.screen());
            assertTrue(shows(host, "Class Select") && shows(host, "sniper"), Screens.drawn(host).toString());
            click(host, "rifleman");
            assertNull(host.screen());

            // The match's map vote begins (as at the end of a match) and reaches the client with the game's state.
            Object match = invoke(Screens.call(host, "app.gamemode.GameManager", "getInstance"), "getGameByName", GAME);
            Object server = Screens.call(host, "com.cyvovia.soldafen.SoldaFen", "getMinecraftServer");
            Object player = invoke(invoke(server, "m_6846_"), "m_11255_", "carol");
            invoke(invoke(match, "getMapVote"), "startVoting", player.getClass().getField("f_19853_").get(player));
            // (Until the match runs, the server keeps no class, and the selection comes back now and then: pick again.)
            for (int i = 0; i < 60 && !"bf.mapvote.MapVoteScreen".equals(host.screen()); i++) {
                if ("app.loadout.EquipmentSelectScreen".equals(host.screen())) click(host, "rifleman");
                host.act("tick");
            }
            assertEquals("bf.mapvote.MapVoteScreen", host.screen());
            assertTrue(shows(host, "Vote for the next map") && shows(host, "Players of the Match"), Screens.drawn(host).toString());

            // The first tile: its name, then its vote count to the right.
            String tile = Screens.drawn(host).stream().filter(l -> l.matches("\\d+,\\d+ (TDM|DOM) .*")).findFirst().orElseThrow();
            String[] at = tile.substring(0, tile.indexOf(' ')).split(",");
            String count = Screens.drawn(host).stream().filter(l -> l.matches("\\d+," + at[1] + " \\d+")).findFirst().orElseThrow();
            assertTrue(count.endsWith(" 0"), count);
            String click = "click " + (Integer.parseInt(at[0]) + 10) + " " + (Integer.parseInt(at[1]) - 10);
            host.act(click);
            host.act("tick 10");
            assertTrue(Screens.drawn(host).contains(count.substring(0, count.indexOf(' ')) + " 1"), Screens.drawn(host).toString());
            // One vote each.
            host.act(click);
            host.act("tick");
            assertTrue(host.received("carol").contains("You've already voted for a map!"), host.received("carol").toString());
        } finally {
            host.stop();
        }
    }
}
