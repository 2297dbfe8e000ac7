package game.mode.team;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.io.File;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Domination's class shop on the client: the class screen names the rank a class needs that the player lacks. */
class ClassRankTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/t6_rank").delete();
    }

    @Test
    void theClassScreenNamesTheRankALockedClassNeeds() throws Exception {
        Host host = Host.start(Dist.CLIENT, "ray");
        try {
            for (String line : new String[]{"join ray op", "ray /game create dom t6_rank", "ray /game t6_rank map hacksaw", "ray /game t6_rank lobby",
                    "ray /game t6_rank Axis spawnadd", "ray /game t6_rank Allies spawnadd", "ray /game t6_rank cpoint add A", "queue ray dom", "tick 620"})
                host.act(line);
            assertEquals("app.loadout.EquipmentSelectScreen", host.screen());
            assertFalse(host.screenText().stream().anyMatch(l -> l.contains("Requires")), "nothing hovered yet");

            // The sniper is picked: the server refuses it, and the screen comes back with the sniper hovered.
            host.act("click 100 145");
            assertTrue(host.received("ray").contains("\u00a77You need to be \u00a7fSergeant\u00a77 or higher to be this class!"), host.received("ray").toString());
            host.act("tick 30");
            assertEquals("app.loadout.EquipmentSelectScreen", host.screen());
            assertTrue(host.screenText().stream().anyMatch(l -> l.endsWith("Requires Sergeant")), host.screenText().toString());
        } finally {
            host.stop();
        }
    }
}
