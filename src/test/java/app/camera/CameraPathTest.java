package app.camera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.timeline.CameraPath;
import app.timeline.GameEvent;
import bf.spawn.SpawnPoint;
import game.map.GameMap;
import host.Host;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The client's /cam words record a camera path and fly it, as cutscenes from the server do; the controller moves at its speed and loops. */
class CameraPathTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/cam_boot").delete();
    }

    @Test
    void theCameraWordsRecordAndFlyAPath() throws Exception {
        Host host = Host.start(Dist.CLIENT, "cam");
        try {
            host.act("join cam op");
            host.act("cam /cam start");
            host.act("cam /cam add");
            host.act("move cam 3.5 64 0.5");
            host.act("tick 1");
            host.act("cam /cam p");
            host.act("cam /cam speed 0.5");
            // A speed that is no number is answered and leaves the speed as it was.
            host.act("cam /cam speed fast");
            host.act("cam /cam zoomspeed fast");
            host.act("cam /cam start");
            // Three blocks at half a block a tick.
            host.act("tick 3");
            assertTrue(host.output().stream().noneMatch(l -> l.contains("Finished Path!")), "still on its way");
            host.act("tick 6");
            host.act("cam /cam loop");
            host.act("cam /cam start");
            host.act("tick 5");
            host.act("cam /cam stop");
            host.act("cam /cam clear");
            host.act("cam /cam");
            List<String> chat = host.output().stream().filter(l -> l.startsWith("[chat] ")).toList();
            assertEquals(List.of("[chat] cam: [CAM] Path Reset.", "[chat] cam: [CAM] No path points have been set!",
                    "[chat] cam: [CAM] New point 0 added.", "[chat] cam: [CAM] New point 1 added.", "[chat] cam: [CAM] Set speed to 0.5.",
                    "[chat] cam: Please provide a valid speed!", "[chat] cam: Please provide a valid speed!",
                    "[chat] cam: [CAM] Path Reset.", "[chat] cam: [CAM] Starting!", "[chat] cam: [CAM] Finished Path!",
                    "[chat] cam: Turned on camera loop.", "[chat] cam: [CAM] Path Reset.", "[chat] cam: [CAM] Starting!",
                    "[chat] cam: [CAM] Stopping.", "[chat] cam: [CAM] Cleared all points.", "[chat] /cam <start/stop/reset/add/clear>"), chat);
            assertTrue(host.received("cam").isEmpty(), "the words stay on the client");

            // A map's cutscene comes from the server and flies the same way: the boot camp's start.
            host.act("cam /game create boot cam_boot");
            host.act("cam /game cam_boot map yard");
            host.act("cam /game cam_boot spawnadd");
            host.act("queue cam boot");
            assertTrue(host.packets("cam").contains("CutscenePacket"), host.packets("cam").toString());
            assertEquals("[chat] cam: [CAM] Starting!", host.output().stream().filter(l -> l.startsWith("[chat] cam: [CAM]")).reduce((a, b) -> b).orElse(""));
        } finally {
            host.stop();
        }
    }

    @Test
    void theCameraMovesAtItsSpeedThroughThePointsAndLoops() {
        CameraPathController cam = new CameraPathController();
        cam.points.add(new SpawnPoint(0, 64, 0, 0, 0));
        cam.points.add(new SpawnPoint(1, 64, 0, 90, 0));
        cam.startPoint = cam.endPoint = cam.points.get(0);
        cam.speed = 0.4;
        cam.looping = true;
        List<Double> xs = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            cam.advance(null);
            xs.add(Math.round(cam.startPoint.getX() * 10) / 10.0);
        }
        // Reaching a point moves on to the next; within one step the camera lands on it.
        assertEquals(List.of(0.0, 0.4, 0.8, 1.0, 0.6, 0.2, 0.0, 0.4), xs);
        assertEquals(1, cam.pathIndex);

        SpawnPoint near = CameraPathController.interpolatePoint(new SpawnPoint(0.995, 64, 0), new SpawnPoint(1, 64, 0, 90, 0), new SpawnPoint(0, 64, 0), 0.01);
        assertEquals(1.0, near.getX(), "snaps onto the end within one step");
        assertEquals(90.0, near.yaw, 1.0, "facing the end's way once there");

        // A path of one point, or two equal points in a row, holds the camera still, facing the point's way.
        CameraPathController still = new CameraPathController();
        still.points.add(new SpawnPoint(2, 64, 0, 45, 10));
        still.startPoint = still.endPoint = still.points.get(0);
        still.advance(null);
        assertEquals(List.of(45.0, 10.0), List.of(still.startPoint.yaw, still.startPoint.pitch));
        SpawnPoint same = CameraPathController.interpolatePoint(new SpawnPoint(2, 64, 0, 45, 10), new SpawnPoint(2, 64, 0, 90, 0), new SpawnPoint(2, 64, 0, 45, 10), 0.4);
        assertEquals(List.of(90.0, 0.0), List.of(same.yaw, same.pitch));
    }

    @Test
    void eachMapsEndOfGameCutsceneStaysOnItsMap() throws Exception {
        ServerInTest.level();
        // No point lies more than 50 blocks from the first.
        for (GameMap map : GameMap.BY_ID) {
            CameraPath end = map == null ? null : map.getCutscene(GameEvent.GAME_END);
            if (end != null)
                for (SpawnPoint point : end.points)
                    assertTrue(Math.hypot(point.getX() - end.points.get(0).getX(), point.getZ() - end.points.get(0).getZ()) < 50, map.title);
        }
    }
}
