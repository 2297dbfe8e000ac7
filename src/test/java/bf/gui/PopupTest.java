package bf.gui;

import static bf.screen.Screens.click;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import org.junit.jupiter.api.Test;

/** The cloud's popups over the open screen: okay returns to it; the rules popup opens the rules read from the web site; the others link out. */
class PopupTest {

    /** The cloud sends nia a popup of its own accord; the link hands it over on its own thread, the client takes it in on a tick. */
    private static void popup(Host host, String title, String message, String type) throws Exception {
        host.act("cloud nia popup " + type + " " + title + " " + message);
        assertTrue(Screens.cloudGot(host, "to nia: PopupPacket"), host.cloudLog().toString());
        Thread.sleep(100);
        host.act("tick");
    }

    @Test
    void popupsOverTheLobby() throws Exception {
        Host host = Screens.lobby("nia");
        try {
            popup(host, "Notice", "Please read the rules", "RULES");
            assertEquals("bf.gui.PopupScreen", host.screen());
            assertTrue(shows(host, "Notice") && shows(host, "Please read the rules"), Screens.drawn(host).toString());
            click(host, "Rules");
            assertEquals("bf.rules.RulesScreen", host.screen());
            boolean read = false;
            for (int i = 0; i < 60 && !read; i++) {
                host.act("tick");
                read = shows(host, "Play fair.");
                if (!read) Thread.sleep(50);
            }
            assertTrue(read, Screens.drawn(host).toString());
            assertTrue(host.cloudLog().contains("web /texts/rules.txt"));
            // Back to the popup, and okay back to the lobby.
            host.act("click 15 28");
            assertEquals("bf.gui.PopupScreen", host.screen());
            click(host, "Okay");
            assertEquals("bf.menu.LobbyMenu", host.screen());

            popup(host, "Release", "A new version is out", "UPDATE");
            click(host, "Update");
            popup(host, "Linking", "Link your account", "DISCORD_LINK");
            click(host, "Discord");
            assertTrue(host.output().contains("[os] open https://www.game-site.example/") && host.output().contains("[os] open https://discord.game-site.example/"),
                    host.output().toString());
        } finally {
            host.stop();
        }
    }
}
