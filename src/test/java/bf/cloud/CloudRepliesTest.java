package bf.cloud;

import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/** What the cloud sends the lobby: the Discord verification code, the achievements and rank a player earned, its own messages. */
class CloudRepliesTest {

    /** Lets the client take in what the cloud sent (the link reads on its own thread) until the text is drawn. */
    private static boolean showsSoon(Host host, String text) throws InterruptedException {
        for (int i = 0; i < 40 && !shows(host, text); i++) {
            Thread.sleep(50);
            host.act("tick");
        }
        return shows(host, text);
    }

    @Test
    void theCloudsOwnMessagesAndItsLinkGoingDownAndUp() throws Exception {
        Host host = Screens.lobby("erin");
        try {
            // A chat line (a translation key with its argument) and a sound.
            host.act("cloud erin chat bf.message.welcome erin");
            host.act("cloud erin sound gui.newmessage");
            // The search asked for in the lobby chat shows, until the cloud ends it; the lobby opens over the armory.
            host.act("click 50 225");
            host.act("type /queue tdm");
            host.act("key 257");
            assertTrue(showsSoon(host, "Searching for a match"), Screens.drawn(host).toString());
            host.act("cloud erin close");
            Screens.clickNav(host, "ARMORY");
            host.act("cloud erin menu");
            Thread.sleep(100);
            host.act("tick");
            assertEquals("bf.menu.LobbyMenu", host.screen());
            assertFalse(shows(host, "Searching for a match"), Screens.drawn(host).toString());
            assertTrue(host.output().contains("[chat] Cloud: bf.message.welcome erin") && host.output().contains("[sound] bf:gui.newmessage"), host.output().toString());

            // With the link down the lobby waits on the connecting screen, whose button stays off until the link is back.
            host.act("cloud down");
            Thread.sleep(200);
            host.act("tick");
            Screens.clickNav(host, "ARMORY");
            host.act("key 256");
            host.act("tick");
            assertEquals("bf.screen.ConnectingScreen", host.screen());
            Screens.click(host, "Continue");
            assertEquals("bf.screen.ConnectingScreen", host.screen());
            host.act("cloud up");
            host.act("tick 600");
            assertTrue(Screens.cloudGot(host, "to erin: MenuSyncPacket"), host.cloudLog().toString());
            host.act("tick");
            Screens.click(host, "Continue");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void aRankReachedInAMatchShowsOverTheLobby() throws Exception {
        // The client's server links to the cloud as a matchmaking server and reports the match's stats there.
        System.setProperty("bf.mm.id", "c17_rank");
        Host host = Host.start(Dist.CLIENT, "lia");
        try {
            for (String line : List.of("join lia op", "lia /game create tdm c17_rank", "lia /game c17_rank map hacksaw", "lia /game c17_rank lobby",
                    "join bob", "queue bob tdm hacksaw", "queue lia tdm hacksaw", "tick 340"))
                host.act(line);
            // lia's first kill is her first point: the cloud sends her the new profile and the rank-up.
            for (int i = 0; i < 40 && !host.cloudLog().contains("to lia: RefreshPacket"); i++) {
                host.act("attack lia bob");
                host.act("tick 10");
            }
            assertTrue(Screens.cloudGot(host, "to lia: RefreshPacket"), host.cloudLog().toString());
            host.act("cloud lia menu");
            assertTrue(showsSoon(host, "You are now Private"), Screens.drawn(host).toString());
        } finally {
            host.stop();
            System.clearProperty("bf.mm.id");
            new File("bf/cgames/c17_rank").delete();
        }
    }

    @Test
    void verifyInTheLobbyChatGivesTheDiscordCommandAndItsPopup() throws Exception {
        Host host = Screens.lobby("erin");
        try {
            host.act("click 50 225");
            host.act("type /verify");
            host.act("key 257");
            assertTrue(Screens.cloudGot(host, "from erin: TextPacket"));
            assertTrue(Screens.cloudGot(host, "to erin: DiscordVerifyPacket"));
            for (int i = 0; i < 40 && !"bf.gui.PopupScreen".equals(host.screen()); i++) {
                host.act("tick");
                Thread.sleep(20);
            }
            assertEquals("bf.gui.PopupScreen", host.screen());
            assertTrue(shows(host, "Discord Verification") && shows(host, "#verify"), Screens.drawn(host).toString());
            // The command to paste in the Discord server's #verify channel waits in the clipboard.
            Object keyboard = Screens.minecraft(host).getClass().getField("f_91068_").get(Screens.minecraft(host));
            String clipboard = (String) keyboard.getClass().getField("clipboard").get(keyboard);
            assertTrue(clipboard.matches("bf!verify erin \\d{6}"), clipboard);
        } finally {
            host.stop();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void theAchievementsPageListsWhatTheCloudHolds() throws Exception {
        Host host = Screens.lobby("erin");
        try {
            // The cloud knows erin won a Domination match (a match server reported achievement 41).
            Field cloudField = host.getClass().getDeclaredField("cloud");
            cloudField.setAccessible(true);
            Object cloud = cloudField.get(host);
            Object profile = cloud.getClass().getMethod("getProfile", String.class).invoke(cloud, "erin");
            ((Set<Integer>) profile.getClass().getField("achievements").get(profile)).add(41);

            // Opening the page asks for the profile; the achievements come with it and the page lists them.
            Screens.open(host, Screens.make(host, "app.profile.screen.AchievementsScreen", Screens.current(host), "erin"));
            assertTrue(Screens.cloudGot(host, "from erin: RequestPacket"));
            boolean listed = false;
            for (int i = 0; i < 40 && !listed; i++) {
                host.act("tick");
                listed = shows(host, "'Dominator'");
                if (!listed) Thread.sleep(50);
            }
            assertTrue(listed, Screens.drawn(host).toString());
            assertTrue(shows(host, "Win match"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
