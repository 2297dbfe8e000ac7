package app.gamemode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The root command sets games up; saved games come back after a restart; players in a match are held to it. */
class GameManagerTest {
    private static final File SAVED = new File("bf/sgames/gm_alpha");

    @AfterEach
    void forgetSavedGame() {
        SAVED.delete();
    }

    @Test
    void operatorSetsUpAGameThatSurvivesARestart() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        host.act("join alice op");
        host.act("alice /game create tdm gm_alpha");
        host.act("alice /game create xyz gm_beta");
        host.act("alice /game gm_alpha lobby");
        host.act("alice /game gm_alpha map hacksaw");
        host.act("alice /game list");
        host.stop();
        List<String> said = host.received("alice");
        assertTrue(said.contains("Game 'gm_alpha' (tdm) created."), said.toString());
        assertTrue(said.stream().anyMatch(m -> m.startsWith("Unknown game type 'xyz'")), said.toString());
        assertTrue(said.contains("- gm_alpha (tdm, map hacksaw, 0 players)"), said.toString());
        assertTrue(SAVED.isFile(), "saved on server stop");

        Host again = Host.start(Dist.DEDICATED_SERVER);
        again.act("join alice op");
        again.act("alice /game list");
        again.act("queue alice tdm hacksaw");
        again.stop();
        assertTrue(again.received("alice").contains("- gm_alpha (tdm, map hacksaw, 0 players)"), again.received("alice").toString());
        assertTrue(again.output().contains("[bf] Assigned player 'alice' to a game 'gm_alpha' for game-mode 'tdm' on map 'hacksaw'"));
    }

    @Test
    void playerInAMatchIsRefusedCommandsUnlessOperatorOrStaff() throws Exception {
        // A matchmaking server has its players' cloud profiles; carol's permission group there is the staff's.
        System.setProperty("bf.mm.id", "gm_staff");
        System.setProperty("bf.cloud.staff", "carol");
        Host host = Host.start(Dist.DEDICATED_SERVER);
        boolean passed = false;
        try {
            for (String line : List.of("join alice op", "join bob", "join carol", "alice /game create tdm gm_alpha", "alice /game gm_alpha map hacksaw",
                    "queue bob tdm", "queue alice tdm", "queue carol tdm", "bob /game list", "alice /game list"))
                host.act(line);
            // The server asks the cloud for each player's profile every 3 s; then carol's commands pass the match's rule
            // (on to the command itself, which needs an operator).
            for (int i = 0; i < 40 && !passed; i++) {
                host.act("tick 10");
                Thread.sleep(20);
                int before = host.received("carol").size();
                host.act("carol /game list");
                passed = !host.received("carol").subList(before, host.received("carol").size()).contains("bf.message.gamemode.command.fail");
            }
        } finally {
            host.stop();
            System.clearProperty("bf.mm.id");
            System.clearProperty("bf.cloud.staff");
        }
        assertEquals(List.of("bf.message.gamemode.command.fail"), host.received("bob").stream().filter(m -> m.contains("command")).toList());
        assertTrue(host.received("alice").contains("- gm_alpha (tdm, map hacksaw, 3 players)"), host.received("alice").toString());
        assertFalse(host.received("alice").contains("bf.message.gamemode.command.fail"));
        assertTrue(passed && host.received("carol").contains("bf.message.gamemode.command.fail"), host.received("carol").toString());
    }
}
