package bf.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.Match;
import bf.freeforall.FreeForAllGame;
import host.Host;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Map events come up while a match runs on their maps; radio commands wait, run and end. */
class MapEventTest {

    @AfterEach
    void forgetSavedGames() {
        for (String name : List.of("ev_caen", "ev_reich", "ev_snow"))
            new File("bf/sgames/" + name).delete();
    }

    @Test
    void flakBarragesAndAvalanchesComeUpOnTheirMaps() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            // A flak map without a lobby, a flak map with one, the avalanche map.
            for (String[] game : new String[][]{{"ev_caen", "caen"}, {"ev_reich", "reichstag"}, {"ev_snow", "avalanche"}}) {
                host.act("alice /game create ffa " + game[0]);
                host.act("alice /game " + game[0] + " map " + game[1]);
                host.act("alice /game " + game[0] + " spawnadd");
                if (!game[0].equals("ev_caen"))
                    host.act("alice /game " + game[0] + " lobby");
            }
            String[][] players = {{"bob", "carol", "caen"}, {"dave", "erin", "reichstag"}, {"frank", "gina", "avalanche"}};
            for (String[] pair : players) {
                host.act("join " + pair[0]);
                host.act("join " + pair[1]);
                host.act("queue " + pair[0] + " ffa " + pair[2]);
                host.act("queue " + pair[1] + " ffa " + pair[2]);
            }
            host.act("tick 6300");
            assertFalse(host.output().stream().anyMatch(l -> l.startsWith("[host] tick") && l.endsWith("failed:")), "no barrage without a lobby, and no failure");
            assertFalse(host.packets("bob").contains("TracerRenderPacket"));
            assertTrue(host.packets("dave").contains("TracerRenderPacket"), "flak tracers");
            assertTrue(host.packets("erin").contains("SoundPlayPacket"), "flak sounds");
            assertFalse(host.packets("frank").contains("TracerRenderPacket"));
            assertTrue(host.packets("frank").contains("CameraShakePacket"), "the avalanche shakes the camera");
            assertTrue(host.packets("gina").contains("PlaySoundPacket"), "and rumbles");
        } finally {
            host.stop();
        }
    }

    @Test
    void aCommandWaitsThenRunsForItsTimeThenEnds() {
        List<String> calls = new ArrayList<>();
        RadioCommand command = new RadioCommand(null, 2, 3) {
            @Override void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) { calls.add("start"); }
            @Override void tick(Level world, Match<?, ?, ?> match, List<String> playerList) { calls.add("tick"); }
            @Override void onEnd(Level world, Match<?, ?, ?> match) { calls.add("end"); }
            @Override public TranslatableComponent getName() { return null; }
        };
        assertEquals(5, command.getTicks());
        Match<?, ?, ?> match = new FreeForAllGame();
        List<Boolean> running = new ArrayList<>();
        for (int i = 0; i < 6; i++)
            running.add(command.update(null, match, List.of()));
        assertEquals(List.of(true, true, true, true, true, false), running);
        assertEquals(List.of("start", "tick", "tick", "tick", "end"), calls);
    }
}
