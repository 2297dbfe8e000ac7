package bf.gui;

import static bf.screen.Screens.click;
import static bf.screen.Screens.make;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The text prompts: what each sends, and the entries they refuse. */
class PromptTest {
    // A map of its own, so that matchmaking places the players in this test's game.
    private static final String GAME = "ui_prompts";

    @AfterEach
    void deleteGame() {
        // A client keeps its games in cgames.
        new File("bf/cgames/" + GAME).delete();
    }

    /** Types into the prompt's box (after clicking it) and presses Enter, which the prompt reads on its tick. */
    private static void enter(Host host, String text) {
        host.act("click 213 120");
        for (int i = 0; i < 12; i++) host.act("key 259");
        if (!text.isEmpty()) host.act("type " + text);
        host.act("key 257");
        host.act("tick");
    }

    /** carol in a team deathmatch with dave on her team and bob on the other, past the class selection, in the pause menu. */
    private static Host inMatchPauseMenu() throws Exception {
        Host host = Screens.lobby("carol");
        for (String line : List.of("join carol op", "carol /game create tdm " + GAME, "carol /game " + GAME + " map brittany",
                "carol /game " + GAME + " lobby", "queue carol tdm brittany", "join bob", "queue bob tdm brittany", "join dave", "queue dave tdm brittany", "tick 40")) {
            host.act(line);
        }
        assertEquals("app.loadout.EquipmentSelectScreen", host.screen());
        click(host, "rifleman");
        host.act("key 256");
        assertEquals("bf.ingame.MatchPauseScreen", host.screen());
        return host;
    }

    @Test
    void pauseMenuPromptsRefuseWrongNamesAndSendTheRightOnes() throws Exception {
        // carol is staff on the cloud; its staff muted bob.
        System.setProperty("bf.cloud.staff", "carol");
        System.setProperty("bf.cloud.punish", "bob:MUTE");
        Host host = inMatchPauseMenu();
        try {
            click(host, "Vote Kick");
            assertEquals("app.screen.VoteKickPrompt", host.screen());
            enter(host, "");
            assertTrue(shows(host, "Please enter something."), Screens.drawn(host).toString());
            enter(host, "carolx");
            assertTrue(shows(host, "You can't enter your own name."), Screens.drawn(host).toString());
            enter(host, "da ve");
            assertTrue(shows(host, "Only letters, digits and _ are allowed."), Screens.drawn(host).toString());
            enter(host, "da-ve");
            assertTrue(shows(host, "Only letters, digits and _ are allowed."));
            assertFalse(host.packets("dave").contains("NotificationPacket"));
            // A team mate's name is sent: the server asks the team to vote, and the prompt returns to the menu.
            enter(host, "dave");
            assertEquals("bf.ingame.MatchPauseScreen", host.screen());
            assertTrue(host.packets("dave").contains("NotificationPacket"), host.packets("dave").toString());
            // Close leaves the prompt without sending.
            click(host, "Vote Kick");
            click(host, "Close");
            assertEquals("bf.ingame.MatchPauseScreen", host.screen());

            // Staff get the punish prompt; the menu it opens shows what the cloud holds against the player.
            click(host, "Punish");
            assertEquals("bf.punish.PunishScreen", host.screen());
            enter(host, "da ve");
            assertTrue(shows(host, "Only letters, digits and _ are allowed."));
            int from = host.cloudLog().size();
            enter(host, "bob");
            assertEquals("bf.staff.StaffPunishMenu", host.screen());
            assertTrue(Screens.cloudGot(host, "from carol: RequestPacket"), Screens.cloudSince(host, from).toString());
            for (int i = 0; i < 40 && !shows(host, "MUTE: yes"); i++) {
                host.act("tick");
                Thread.sleep(50);
            }
            assertTrue(shows(host, "bob") && shows(host, "MUTE: yes") && shows(host, "BAN_CLOUD: no"), Screens.drawn(host).toString());
        } finally {
            host.stop();
            System.clearProperty("bf.cloud.staff");
            System.clearProperty("bf.cloud.punish");
        }
    }

    @Test
    void lobbyPromptsSendTheirCloudPackets() throws Exception {
        Host host = Screens.lobby("carol");
        try {
            // Nothing in the tree opens these prompts: they are opened over the lobby as their opener would.
            Object lobby = Screens.current(host);
            Screens.open(host, make(host, "bf.screen.MoodPrompt", lobby));
            int from = host.cloudLog().size();
            enter(host, "");
            assertTrue(Screens.cloudGot(host, "from carol: TokenPacket"), Screens.cloudSince(host, from).toString());
            assertEquals("bf.menu.LobbyMenu", host.screen());

            Screens.open(host, make(host, "bf.screen.ClanTagPrompt", lobby));
            enter(host, "a b");
            assertTrue(shows(host, "Only letters, digits and _ are allowed."));
            enter(host, "Elite_1");
            assertTrue(Screens.cloudGot(host, "from carol: NamePacket"), Screens.cloudSince(host, from).toString());

            Screens.open(host, make(host, "bf.screen.AddFriendPrompt", lobby));
            enter(host, "");
            assertTrue(shows(host, "Please enter something."));
            enter(host, "carol");
            assertTrue(shows(host, "You can't enter your own name."));
            enter(host, "lee");
            assertTrue(Screens.cloudGot(host, "from carol: PlayerStringPacket"), Screens.cloudSince(host, from).toString());
            assertEquals("bf.menu.LobbyMenu", host.screen());

            // Only friends are poked: lee is not one yet, so the prompt closes and sends nothing.
            Screens.open(host, make(host, "bf.screen.PokePrompt", lobby, "lee"));
            enter(host, "hi");
            assertEquals("bf.menu.LobbyMenu", host.screen());
            Thread.sleep(200);
            assertFalse(host.cloudLog().contains("from carol: StringPairPacket"));
        } finally {
            host.stop();
        }
    }
}
