package campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.missionmap.MissionObjectMap;
import bf.spawn.SpawnPoint;
import bf.zone.EntityZoneObject;
import bf.zone.PositionedObject;
import bf.zone.ZoneObject;
import com.cyvovia.bflib.fds.tag.FDSHelper;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.mojang.authlib.GameProfile;
import host.Host;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Campaign: set up, played by two players until the mission fails on time; its mission objects are loaded, ticked and saved with the game. */
class CampaignTest {
    private static final String SAVED = "bf/sgames/camp_t";

    @AfterEach
    void forgetSavedGame() {
        new File(SAVED).delete();
    }

    @Test
    void aMissionRunsOutOfTimeAndKeepsItsObjects() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            host.act("alice /game create camp camp_t");
            host.act("alice /game camp_t map hacksaw");
            host.act("join carol");
            host.act("queue carol camp");
            assertTrue(host.output().contains("[bf] Failed to assign 'carol' to a game for game-mode 'camp' on map 'all'"), "no spawn yet: nobody joins");
            host.act("alice /game camp_t lobby");
            host.act("alice /game camp_t spawnadd");
            host.act("alice /game camp_t Allies spawnadd");
            assertTrue(host.received("alice").containsAll(List.of("Random spawn added. (1)", "Invalid Usage.")), host.received("alice").toString());

            host.act("join bob");
            host.act("queue alice camp");
            host.act("queue bob camp");
            host.act("tick 400");
            host.act("tick 12000");
            assertTrue(host.received("bob").stream().map(String::stripLeading).toList().containsAll(List.of("\u00a7f\u00a7lCampaign", "\u00a7cMission Failed!")), host.received("bob").toString());
        } finally {
            host.stop();
        }

        // Mission objects come from the game's file: a zone, a position and a sound point.
        FDSTagCompound game = FDSHelper.loadFDSTagCompound(SAVED);
        FDSTagCompound mission = new FDSTagCompound("mission");
        new MissionObjectMap().add(new ZoneObject("gate", new AABB(0, 60, 0, 4, 70, 4))).add(new PositionedObject("hq", new SpawnPoint(3, 64, 3, 90, 0))).save(mission);
        FDSTagCompound siren = new FDSTagCompound("mObj");
        siren.setString("mObjID", "siren");
        new SpawnPoint(1, 64, 1).save("position", siren);
        siren.setString("soundName", "bf:match.tick");
        siren.setString("volume", "2.0");
        siren.setString("pitch", "0.5");
        mission.setInteger("mObjCount", 4);
        mission.setString("mObjKey2", "siren");
        mission.setString("mObjType2", "SOUND_POINT_MISSION_OBJECT");
        mission.setTagCompound("mObj2", siren);
        // An object of a type the mod does not know is skipped; the game still loads.
        mission.setString("mObjKey3", "junk");
        mission.setString("mObjType3", "NO_SUCH_MISSION_OBJECT");
        mission.setTagCompound("mObj3", new FDSTagCompound("mObj"));
        game.setTagCompound("mission", mission);
        FDSHelper.saveFDSTagCompound(SAVED, game);

        Host again = Host.start(Dist.DEDICATED_SERVER);
        try {
            again.act("join alice");
            again.act("join bob");
            again.act("queue alice camp");
            again.act("queue bob camp");
            again.act("tick 400");
            assertTrue(again.output().stream().anyMatch(l -> l.startsWith("[bf] Loaded game 'camp_t'")));
        } finally {
            again.stop();
        }
        FDSTagCompound kept = FDSHelper.loadFDSTagCompound(SAVED).getTagCompound("mission");
        assertEquals(3, kept.getInteger("mObjCount"));
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            ids.add(kept.getString("mObjKey" + i));
            if (kept.getString("mObjKey" + i).equals("siren")) {
                assertEquals("bf:match.tick", kept.getTagCompound("mObj" + i).getString("soundName"));
                assertEquals("0.5", kept.getTagCompound("mObj" + i).getString("pitch"));
            }
            if (kept.getString("mObjKey" + i).equals("gate"))
                assertEquals("4.0", kept.getTagCompound("mObj" + i).getTagCompound("zoneBox").getString("maxX"));
        }
        assertEquals(Set.of("gate", "hq", "siren"), ids);
    }

    @Test
    void entityZonesReportEnterStayAndExit() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer alice = player(level, "alice", 1), bob = player(level, "bob", 10);
        List<String> events = new ArrayList<>();
        EntityZoneObject zone = new EntityZoneObject("door", new AABB(0, 60, 0, 4, 70, 4)) {
            @Override protected void onEntityStay(MissionObjectMap map, CampaignMode campaign, Level level, Entity entity) { events.add("stay " + entity.m_6302_()); }
            @Override protected void onEntityEnter(MissionObjectMap map, CampaignMode campaign, Level level, Entity entity) { events.add("enter " + entity.m_6302_()); }
            @Override protected void onEntityExit(MissionObjectMap map, CampaignMode campaign, Level level, Entity entity) { events.add("exit " + entity.m_6302_()); }
        };
        MissionObjectMap map = new MissionObjectMap().add(zone);

        map.tickAll(null, level);
        assertEquals(List.of("enter alice", "stay alice"), events);
        events.clear();
        bob.m_6021_(2, 64, 2);
        map.tickAll(null, level);
        assertEquals(List.of("enter bob", "stay alice", "stay bob"), events);
        events.clear();
        alice.m_6021_(20, 64, 20);
        map.tickAll(null, level);
        assertEquals(List.of("exit alice", "stay bob"), events);

        // Hidden objects are not ticked.
        events.clear();
        zone.setVisible(false);
        map.tickAll(null, level);
        assertEquals(List.of(), events);
    }

    private static ServerPlayer player(ServerLevel level, String name, double at) {
        ServerPlayer player = new ServerPlayer(level.m_142572_(), level, new GameProfile(UUID.randomUUID(), name));
        level.m_7967_(player);
        player.m_6021_(at, 64, at);
        return player;
    }
}
