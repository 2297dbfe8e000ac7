package bf.mode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.point.ClassDefinition;
import app.point.WeaponPoint;
import com.mojang.authlib.GameProfile;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Boot camp: map points placed with the boot words, a recruit walking the course, the instructor NPC, the end. */
class BootCampTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/boot_t").delete();
    }

    @Test
    void aRecruitWalksTheCourse() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            host.act("alice /game create boot boot_t");
            host.act("alice /game boot_t map yard");
            host.act("alice /game boot_t lobby");
            host.act("alice /game boot_t spawnadd");
            host.act("alice /game boot_t fp set");
            host.act("alice /game boot_t sp add bf:match.tick");
            host.act("alice /game boot_t sp edit 0 setmsg &aWelcome recruit");
            host.act("alice /game boot_t sp edit x trigger");
            host.act("alice /game boot_t tp add arrow");
            host.act("alice /game boot_t wp add");
            host.act("alice /game boot_t npc add steve");
            host.act("alice /game boot_t npc edit 0 waypoints add");
            host.act("alice /game boot_t npc edit y tp");
            assertEquals(List.of("Player spawn added. (1)", "bf.message.command.game.boot.fp.set 0 64 0", "bf.message.command.game.boot.sp bf:match.tick 0 64 0",
                    "Sound Point 'bf:match.tick' message has been set to '\u00a7aWelcome recruit\u00a7r'", "Could not find Sound Point with provided ID 'x'",
                    "Texture Point 'arrow' Added. (1)", "Weapon Point Added. (1)", "bf.message.command.game.boot.npc.add steve 1",
                    "bf.message.command.game.boot.npc.wp.add steve 0 64 0", "bf.message.command.game.boot.npc.invalid y"), host.received("alice").subList(3, 13));
            host.act("attack alice 3");
            assertTrue(host.output().contains("[host] no player or entity 3"), "no instructor before the game");

            // One recruit starts the course; the sound point speaks to her once.
            host.act("queue alice boot");
            host.act("tick 360");
            host.act("tick 200");
            assertEquals(1, host.received("alice").stream().filter(m -> m.equals("\u00a7aWelcome recruit")).count(), host.received("alice").toString());
            // The instructor stands at his point and cannot be hurt.
            host.act("attack alice 3");
            assertTrue(host.output().contains("[attack] alice hits 3: health 20.0 -> 20.0"));
            host.act("tick 12000");
            assertTrue(host.received("alice").stream().anyMatch(m -> m.matches(" +\u00a7f\u00a7lBoot Camp")), host.received("alice").toString());
        } finally {
            host.stop();
        }

        // The points were saved with the game.
        Host again = Host.start(Dist.DEDICATED_SERVER);
        try {
            again.act("join alice op");
            again.act("alice /game boot_t npc list");
            again.act("alice /game boot_t tp list");
            assertEquals(List.of("bf.message.command.game.boot.npc.list 0 steve 0 64 0", "Texture Point '0' - 'arrow'"), again.received("alice"));
        } finally {
            again.stop();
        }
    }

    @Test
    void theBootWordsListEditAndClearThePointsAndAWeaponPointOutlivesARestart() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            for (String line : new String[]{"join alice op", "alice /game create boot boot_t", "alice /game boot_t map yard", "alice /game boot_t lobby",
                    "alice /game boot_t spawnadd", "alice /game boot_t sp add bf:match.tick", "alice /game boot_t sp list", "alice /game boot_t sp edit 0 clearmsg",
                    "alice /game boot_t sp edit 0 trigger", "alice /game boot_t sp clear", "alice /game boot_t tp add arrow", "alice /game boot_t tp clear",
                    "alice /game boot_t npc add steve", "alice /game boot_t npc edit 0 tp", "alice /game boot_t npc clear", "give alice bf:gun_m1_garand",
                    "alice /game boot_t wp add"})
                host.act(line);
            assertEquals(List.of("bf.message.command.game.boot.sp.list 0 bf:match.tick 0 64 0", "Sound Point 'bf:match.tick' message has been cleared",
                    "Sound Point 'bf:match.tick' playing:", "bf.message.command.game.boot.sp.clear 1 bf.message.command.game.boot.clear.notice",
                    "Texture Point 'arrow' Added. (1)", "Cleared all Texture Points", "bf.message.command.game.boot.npc.add steve 1",
                    "bf.message.command.game.boot.npc.tp steve 0 64 0", "bf.message.command.game.boot.npc.clear 1 bf.message.command.game.boot.clear.notice",
                    "Weapon Point Added. (1)"), host.received("alice").subList(5, 15));
        } finally {
            host.stop();
        }

        // The weapon point was saved with the game: at the start it hands its rifle to the recruit standing on it.
        Host again = Host.start(Dist.DEDICATED_SERVER);
        try {
            again.act("join alice");
            again.act("queue alice boot");
            again.act("tick 380");
            again.act("use alice");
            assertTrue(again.output().contains("[use] alice uses 1 bf:gun_m1_garand: FAIL"), again.output().toString());
        } finally {
            again.stop();
        }
    }

    @Test
    void weaponPointsArmEachNearbyRecruitOnce() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        BootCampGame game = new BootCampGame();
        ServerPlayer near = player(level, "near", 2), far = player(level, "far", 10);
        ItemStack rifle = new ItemStack(Items.f_42398_);
        WeaponPoint point = new WeaponPoint(0, 64, 0, 0, 0, new ClassDefinition("rifleman", rifle, ItemStack.f_41583_, ItemStack.f_41583_,
                ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_));
        List<String> players = List.of("near", "far");

        near.f_19797_ = 10;
        point.activate(game, level, players);
        assertTrue(near.m_150109_().m_8020_(0).m_41619_(), "not in the first second after spawning");
        near.f_19797_ = far.f_19797_ = 40;
        point.activate(game, level, players);
        assertEquals(Items.f_42398_, near.m_150109_().m_8020_(0).m_41720_());
        assertTrue(far.m_150109_().m_8020_(0).m_41619_(), "only within 3 blocks");
        near.m_150109_().m_6211_();
        point.activate(game, level, players);
        assertTrue(near.m_150109_().m_8020_(0).m_41619_(), "once per recruit");
    }

    private static ServerPlayer player(ServerLevel level, String name, double x) {
        ServerPlayer player = new ServerPlayer(level.m_142572_(), level, new GameProfile(UUID.randomUUID(), name));
        level.m_7967_(player);
        player.m_6021_(x, 64, 0);
        return player;
    }
}
