package bf.cloud;

import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.lang.reflect.Field;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** What the cloud sends the lobby: the Discord verification code, and the achievements a player earned. */
class CloudRepliesTest {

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
