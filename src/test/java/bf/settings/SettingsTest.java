package bf.settings;

import static bf.screen.Screens.click;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The settings opened from the lobby: each page, the cloud toggles and the options saved on this machine. */
class SettingsTest {

    private static final List<String> CUSTOM_CROSSHAIRS = List.of("sharp", "red dot");
    private static final List<String> CROSSHAIR_PIECES = List.of("dot", "top", "bottom", "left", "right");

    @AfterEach
    void deleteSettings() {
        new File("bf/client/settings").delete();
        for (String crosshair : CUSTOM_CROSSHAIRS) {
            CROSSHAIR_PIECES.forEach(piece -> new File("bf/client/crosshairs/" + crosshair, piece + ".png").delete());
            new File("bf/client/crosshairs/" + crosshair).delete();
        }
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
            pages.put("Notifications", "bf.settings.NotificationSettingsScreen");
            pages.put("Privacy", "bf.settings.PrivacySettingsScreen");
            pages.put("Account Security", "bf.settings.AccountSecurityScreen");
            pages.put("Crosshair", "bf.settings.CrosshairSettingsScreen");
            pages.put("Voice Chat", "bf.settings.VoiceChatSettingsScreen");
            for (Map.Entry<String, String> page : pages.entrySet()) {
                click(host, page.getKey());
                assertEquals(page.getValue(), host.screen());
                click(host, "Back");
                assertEquals("bf.settings.SettingsScreen", host.screen());
            }
            click(host, "Minecraft Settings");
            assertEquals("net.minecraft.client.gui.screens.OptionsScreen", host.screen());
            host.act("key 256");
            host.act("click 404 58");
            click(host, "Mods");
            assertEquals("net.minecraftforge.client.gui.ModListScreen", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void cloudTogglesAreSentAndShown() throws Exception {
        Host host = settings("kim");
        try {
            click(host, "Privacy");
            assertTrue(shows(host, "Hide Profile: false"), Screens.drawn(host).toString());
            int from = host.cloudLog().size();
            click(host, "Hide Profile");
            assertTrue(Screens.cloudGot(host, "from kim: IntPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(shows(host, "Hide Profile: true"));
            click(host, "Back");
            click(host, "Notifications");
            assertTrue(shows(host, "Pokes: true"));
            from = host.cloudLog().size();
            click(host, "Pokes");
            assertTrue(Screens.cloudGot(host, "from kim: IntPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(shows(host, "Pokes: false"));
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
            click(host, "Crosshair");
            click(host, "Dot: true");
            assertTrue(shows(host, "Dot: false"));
            click(host, "Scope Sensitivity: %50");
            assertTrue(!shows(host, "Scope Sensitivity: %50"), Screens.drawn(host).toString());
            click(host, "Back");
            click(host, "Voice Chat");
            click(host, "Voice Chat: true");
            click(host, "Mic Volume: 100");
            assertTrue(shows(host, "Voice Chat: false"));
            assertTrue(!shows(host, "Mic Volume: 100"), Screens.drawn(host).toString());
            click(host, "Back");
            click(host, "Privacy");
            click(host, "Discord Status: true");
        } finally {
            host.stop();
        }
        assertTrue(new File("bf/client/settings").exists());
        host = settings("kim");
        try {
            click(host, "Crosshair");
            assertTrue(shows(host, "Dot: false"), Screens.drawn(host).toString());
            click(host, "Back");
            click(host, "Voice Chat");
            assertTrue(shows(host, "Voice Chat: false"));
            click(host, "Back");
            click(host, "Privacy");
            assertTrue(shows(host, "Discord Status: false"));
        } finally {
            host.stop();
        }
    }

    @Test
    void aCustomCrosshairWhoseNameCannotNameATextureIsLeftOutAndTheOthersLoad() throws Exception {
        // Two custom crosshair folders; a space is not allowed in a texture's name, so "red dot" is skipped.
        for (String crosshair : CUSTOM_CROSSHAIRS) {
            new File("bf/client/crosshairs/" + crosshair).mkdirs();
            for (String piece : CROSSHAIR_PIECES)
                ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", new File("bf/client/crosshairs/" + crosshair, piece + ".png"));
        }
        Host host = settings("kim");
        try {
            click(host, "Crosshair");
            click(host, "Crosshair: Default");
            assertTrue(shows(host, "sharp") && !shows(host, "red dot"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
