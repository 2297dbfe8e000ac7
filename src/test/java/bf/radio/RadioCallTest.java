package bf.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A player in a match calls in support over the radio: the stations' screen, the marker, the strike. */
class RadioCallTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/radio_t").delete();
    }

    @Test
    void theRadioCallsInAPrecisionStrikeWhereThePlayerLooks() throws Exception {
        Host host = Host.start(Dist.CLIENT, "ray");
        try {
            host.act("join ray op");
            host.act("ray /game create ffa radio_t");
            host.act("ray /game radio_t map hacksaw");
            host.act("ray /game radio_t lobby");
            host.act("ray /game radio_t spawnadd");
            host.act("join bob");
            host.act("queue bob ffa");
            host.act("queue ray ffa");
            host.act("tick 5");
            host.act("move bob 8 64 0.5");
            host.act("give ray bf:equipment_item_radio");
            host.act("tick 2");
            // Out of the class choice, the radio in hand, looking at the ground past bob.
            host.act("key 256");
            host.act("look ray bob");
            host.act("use ray");
            host.act("tick 1");
            assertEquals("app.screen.RadioScreen", host.screen());
            List<String> stations = host.screenText().stream().filter(l -> l.matches("\\[draw] \\d+,\\d+ (Airstrike|Precision|Troops|MG Troops)")).toList();
            assertEquals(4, stations.size(), stations.toString());
            assertTrue(stations.get(1).startsWith("[draw] 158,184 Precision"), stations.toString());

            host.act("click 185 188");
            assertTrue(host.packets("bob").contains("ChatEntryPacket"), "the match sees the station's marker");
            host.act("tick 59");
            assertTrue(!host.output().contains("[sound] bf:match.airstrike.fire"), "the call takes three seconds to come through");
            host.act("tick 2");
            assertTrue(host.output().contains("[sound] bf:match.airstrike.fire"), "then the rocket is fired");
        } finally {
            host.stop();
        }
    }
}
