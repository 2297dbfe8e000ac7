package app.packet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/** Channel bf:sc: a staff member's /screenshot goes to the player's client and the image back to the staff member. */
class ScreenshotTest {

    @Test
    void staffScreenshotGoesThrough() throws Exception {
        Host host = Host.start(Dist.CLIENT, "hana");
        try {
            host.act("join hana op");
            host.act("join ivan op");
            host.act("join jo");
            // ivan (staff, another client) asks for hana's screen: her client captures and uploads it,
            // the server assembles the parts and sends them to ivan.
            host.act("ivan /screenshot hana");
            host.act("tick 3");
            assertTrue(host.packets("hana").contains("ScreenshotState"), host.packets("hana").toString());
            assertTrue(host.output().contains("[bf] [Screenshot] Received screenshot data 0 / 1 from player 'hana'"));
            assertTrue(host.packets("ivan").contains("ScreenshotPartPacket"), host.packets("ivan").toString());
            // Asked by hana herself, the image opens on her client.
            host.act("hana /screenshot hana");
            host.act("tick 3");
            assertTrue(host.screens().contains("app.screen.ScreenshotScreen"), host.screens().toString());

            host.act("hana /screenshot nobody");
            assertTrue(host.received("hana").contains("No player nobody"), host.received("hana").toString());
            // Not staff: the command is refused and nothing is asked of hana's client.
            long asked = host.packets("hana").stream().filter("ScreenshotState"::equals).count();
            host.act("jo /screenshot hana");
            assertEquals(asked, host.packets("hana").stream().filter("ScreenshotState"::equals).count());
            assertFalse(host.packets("jo").contains("ScreenshotPartPacket"));
        } finally {
            host.stop();
        }
    }
}
