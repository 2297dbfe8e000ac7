package bf.settings;

import static bf.screen.Screens.click;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The settings opened from the lobby: each page, the cloud toggles and the options saved on this machine. */
class SettingsTest {

    @AfterEach
    void deleteSettings() {
        new File("bf/client/settings").delete();
    }

    private static Host settings(String name) throws Exception {
        Host host = Screens.lobby(name);
        host.act("click 404 58");
        assertEquals("bf.settings.SettingsScreen", host.screen());
        return host;
    }

    @Test
    void eachButtonOpensItsPageAndBackReturns() throws Exception {
        Host host = settings("kim");
        try {
            Map<String, String> pages = new LinkedHashMap<>();
            pages.put("settings.notifications", "bf.settings.NotificationSettingsScreen");
            pages.put("settings.privacy", "bf.settings.PrivacySettingsScreen");
            pages.put("settings.account.security", "bf.settings.AccountSecurityScreen");
            pages.put("settings.crosshair", "bf.settings.CrosshairSettingsScreen");
            pages.put("settings.vc", "bf.settings.VoiceChatSettingsScreen");
            for (Map.Entry<String, String> page : pages.entrySet()) {
                click(host, page.getKey());
                assertEquals(page.getValue(), host.screen());
                click(host, "bf.menu.button.back");
                assertEquals("bf.settings.SettingsScreen", host.screen());
            }
            click(host, "settings.minecraft");
            assertEquals("net.minecraft.client.gui.screens.OptionsScreen", host.screen());
            host.act("key 256");
            host.act("click 404 58");
            click(host, "settings.mods");
            assertEquals("net.minecraftforge.client.gui.ModListScreen", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void cloudTogglesAreSentAndShown() throws Exception {
        Host host = settings("kim");
        try {
            click(host, "settings.privacy");
            assertTrue(shows(host, "privacy.profile false"), Screens.drawn(host).toString());
            int from = host.cloudLog().size();
            click(host, "privacy.profile");
            assertTrue(Screens.cloudGot(host, "from kim: IntPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(shows(host, "privacy.profile true"));
            click(host, "bf.menu.button.back");
            click(host, "settings.notifications");
            assertTrue(shows(host, "friend.poke true"));
            from = host.cloudLog().size();
            click(host, "friend.poke");
            assertTrue(Screens.cloudGot(host, "from kim: IntPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(shows(host, "friend.poke false"));
            // Placeholders do nothing.
            click(host, "---");
            assertEquals("bf.settings.NotificationSettingsScreen", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void localOptionsAreSavedForTheNextStart() throws Exception {
        Host host = settings("kim");
        try {
            click(host, "settings.crosshair");
            click(host, "crosshair.dot true");
            assertTrue(shows(host, "crosshair.dot false"));
            click(host, "crosshair.scope.sens %50");
            assertTrue(!shows(host, "crosshair.scope.sens %50"), Screens.drawn(host).toString());
            click(host, "bf.menu.button.back");
            click(host, "settings.vc");
            click(host, "vc.enable true");
            click(host, "vc.vol.snd 100");
            assertTrue(shows(host, "vc.enable false"));
            assertTrue(!shows(host, "vc.vol.snd 100"), Screens.drawn(host).toString());
            click(host, "bf.menu.button.back");
            click(host, "settings.privacy");
            click(host, "privacy.discordrp true");
        } finally {
            host.stop();
        }
        assertTrue(new File("bf/client/settings").exists());
        host = settings("kim");
        try {
            click(host, "settings.crosshair");
            assertTrue(shows(host, "crosshair.dot false"), Screens.drawn(host).toString());
            click(host, "bf.menu.button.back");
            click(host, "settings.vc");
            assertTrue(shows(host, "vc.enable false"));
            click(host, "bf.menu.button.back");
            click(host, "settings.privacy");
            assertTrue(shows(host, "privacy.discordrp false"));
        } finally {
            host.stop();
        }
    }
}
