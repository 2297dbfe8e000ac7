package soldafen.entity;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import bf.human.Human;
import bf.point.NpcPoint.Waypoint;
import com.cyvovia.soldafen.common.registry.ModEntities;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The boot camp's NPC walks its waypoints out to the last one and back. */
class WaypointNpcTest {
    private static final String GAME = "h7_npc";

    @AfterEach
    void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    @Test
    void npcWalksItsWaypointsBackAndForth() throws Exception {
        ServerLevel level = ServerInTest.level();
        ServerPlayer admin = ServerInTest.join("n7_admin");
        ServerInTest.command(admin, "/game create boot " + GAME);
        Human human = ModEntities.HUMAN_ENTITY.get().m_20615_(level);
        human.setGame(GameManager.getInstance().getGameByName(GAME));
        human.m_6034_(0.5, 64, 8.5);
        human.setWaypoints(new ArrayList<>(List.of(new Waypoint(6.5, 64, 8.5), new Waypoint(12.5, 64, 8.5))));
        level.m_7967_(human);
        double farthest = 0;
        for (int i = 0; i < 300 && farthest < 11; i++) {
            ServerInTest.tick(1);
            farthest = Math.max(farthest, human.m_20185_());
        }
        assertTrue(farthest >= 11, "walked out to the last waypoint: " + farthest);
        double nearest = farthest;
        for (int i = 0; i < 100 && nearest > 8.5; i++) {
            ServerInTest.tick(1);
            nearest = Math.min(nearest, human.m_20185_());
        }
        assertTrue(human.m_6084_(), "kept by its game");
        assertTrue(nearest <= 8.5, "walked back to the first waypoint: " + nearest);
    }
}
