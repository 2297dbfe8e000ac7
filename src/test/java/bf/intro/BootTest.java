package bf.intro;

import static bf.screen.Screens.call;
import static bf.screen.Screens.click;
import static bf.screen.Screens.invoke;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/** The boot path: the title screen gives way to the intro and then the lobby, or the connecting screen while the cloud is away. */
class BootTest {

    @Test
    void titleScreenGivesWayToTheIntroThenTheLobby() throws Exception {
        Host host = Host.start(Dist.CLIENT, "ida");
        try {
            assertEquals(List.of("bf.intro.SoldafenFadeScreen"), host.screens());
            host.act("tick 400");
            assertEquals(List.of("bf.intro.SoldafenFadeScreen", "bf.intro.StudioIntroScreen", "bf.menu.LobbyMenu"), host.screens());
            // The lobby: the player's own card, the menu's title and a splash line.
            assertTrue(shows(host, "ida") && shows(host, "Find a match and play") && shows(host, "Welcome back, soldier!"), Screens.drawn(host).toString());
            // Leaving the lobby shows the title screen, which the lobby replaces again (the intro ran once).
            host.act("key 256");
            assertEquals("bf.menu.LobbyMenu", host.screen());
            assertEquals(4, host.screens().size());
        } finally {
            host.stop();
        }
    }

    @Test
    void skipEndsEachIntro() throws Exception {
        Host host = Host.start(Dist.CLIENT, "ida");
        try {
            click(host, "Skip");
            assertEquals("bf.intro.StudioIntroScreen", host.screen());
            click(host, "Skip");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void connectingScreenWaitsForTheCloudLink() throws Exception {
        Host host = Screens.lobby("ida");
        try {
            // The link drops (the host cannot take the cloud stand-in away, so the client's link is shut).
            Object link = invoke(call(host, "app.lobby.NetworkHandler", "getInstance"), "getConnection");
            invoke(link, "networkShutdown", "test: cloud away");
            host.act("tick");
            host.act("key 256");
            host.act("tick");
            assertEquals("bf.screen.ConnectingScreen", host.screen());
            assertTrue(shows(host, "Connecting"), Screens.drawn(host).toString());
            // Proceed is disabled while the link is down.
            click(host, "Continue");
            assertEquals("bf.screen.ConnectingScreen", host.screen());
            // The link comes back after its reconnect delay; proceed opens the lobby.
            host.act("tick 600");
            assertEquals(true, invoke(link, "isConnected"));
            click(host, "Continue");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }
}
