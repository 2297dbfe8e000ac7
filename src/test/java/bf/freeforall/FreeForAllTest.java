package bf.freeforall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import bf.spawn.SpawnPoint;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.authlib.GameProfile;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Free-for-all: set up, joined by two players, a class picked by chat, a kill, the end and the winner. */
class FreeForAllTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/ffa_t").delete();
    }

    private static boolean printed(Host host, String line) {
        return host.output().contains(line);
    }

    @Test
    void twoPlayersFightUntilTheTimeRunsOut() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            host.act("alice /game create ffa ffa_t");
            host.act("alice /game ffa_t map hacksaw");
            host.act("alice /game ffa_t lobby");
            host.act("alice /game ffa_t spawnadd");
            host.act("alice /game ffa_t spawnadd");
            host.act("alice /game ffa_t spawnmove");
            assertTrue(host.received("alice").containsAll(List.of("Random spawn added. (1)", "Random spawn added. (2)", "Invalid Usage.")), host.received("alice").toString());

            host.act("join bob");
            host.act("queue bob ffa");
            host.act("queue alice ffa");
            assertTrue(printed(host, "[bf] Assigned player 'alice' to a game 'ffa_t' for game-mode 'ffa' on map 'all'"));
            // Spawn protection: a fresh player cannot be hurt by another.
            host.act("tick 30");
            host.act("attack alice bob");
            assertTrue(printed(host, "[attack] alice hits bob: health 20.0 -> 20.0"));

            // The countdown runs with two players; then a chat line naming a class gives it.
            host.act("tick 400");
            host.act("bob Assault");
            host.act("use bob");
            assertTrue(host.output().stream().anyMatch(l -> l.startsWith("[use] bob uses 1 bf:gun_")), "the Assault kit was given");
            for (int i = 0; i < 20; i++) {
                host.act("attack alice bob");
                host.act("tick 11");
            }
            assertTrue(host.received("bob").contains("bf.message.gamemode.firstblood.announce alice"), host.received("bob").toString());

            // Ten minutes later the player with the most kills wins.
            host.act("tick 12000");
            assertTrue(host.received("bob").stream().anyMatch(m -> m.matches(" +\u00a7f\u00a7lalice won!")), host.received("bob").toString());
            assertTrue(host.packets("alice").contains("CutscenePacket"), "the map's end cutscene plays");
            host.act("tick 450");
            host.act("alice /game list");
            assertTrue(host.received("alice").contains("- ffa_t (ffa, map hacksaw, 2 players)"), host.received("alice").toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void spawnProtectionSelfDamageAndLongShots() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        FreeForAllGame game = new FreeForAllGame();
        FreeForAllTeam rules = game.getGamemode();
        ServerPlayer alice = player(level, "alice"), bob = player(level, "bob");
        rules.findTeam("Allies").addPlayer(alice);
        rules.findTeam("Allies").addPlayer(bob);

        GameUtils.setStat(game, alice, Gamemode.spawnProtection, FreeForAllTeam.PROTECTION_TICKS);
        GameUtils.setStat(game, bob, Gamemode.spawnProtection, FreeForAllTeam.PROTECTION_TICKS);
        assertFalse(rules.canHurt(bob, DamageSource.m_19344_(alice)), "a protected victim is not hurt");
        assertEquals(0, GameUtils.getStat(game, alice, Gamemode.spawnProtection), "an attacker loses its protection");
        assertTrue(rules.canHurt(alice, DamageSource.m_19344_(bob)));
        assertFalse(rules.canHurt(alice, DamageSource.m_19344_(alice)), "only grenades hurt their thrower");
        assertTrue(rules.canHurt(alice, new GrenadeDamageSource(alice, ItemStack.f_41583_)));
        assertTrue(rules.canHurt(alice, DamageSource.f_19315_), "damage from no player always counts");

        // Protection counts down and holds for its first 30 ticks whatever the player does.
        GameUtils.setStat(game, bob, Gamemode.spawnProtection, FreeForAllTeam.PROTECTION_TICKS);
        bob.m_20260_(true);
        rules.onPlayerUpdate(bob, PlayerDataCache.getPlayerData(bob));
        assertEquals(FreeForAllTeam.PROTECTION_TICKS - 1, GameUtils.getStat(game, bob, Gamemode.spawnProtection));
        GameUtils.setStat(game, bob, Gamemode.spawnProtection, 100);
        rules.onPlayerUpdate(bob, PlayerDataCache.getPlayerData(bob));
        assertEquals(0, GameUtils.getStat(game, bob, Gamemode.spawnProtection), "crouching ends it once below 120");

        // A kill from 50 blocks is a long shot.
        game.setPhase(GamePhase.GAME);
        alice.m_6021_(0, 64, 0);
        bob.m_6021_(50, 64, 0);
        rules.onPlayerDeath(bob, DamageSource.m_19344_(alice), List.of());
        assertEquals(3, GameUtils.getStat(game, alice, Gamemode.scorePopup), "+3 for a kill from 40 blocks or more");
    }

    @Test
    void spawnsAwayFromOtherPlayers() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        FreeForAllGame game = new FreeForAllGame();
        FreeForAllTeam rules = game.getGamemode();
        player(level, "alice").m_6021_(0, 64, 0);
        rules.maps.add(new SpawnPoint(1, 64, 1, 0, 0));
        rules.maps.add(new SpawnPoint(200, 64, 0, 0, 0));
        for (int i = 0; i < 10; i++)
            assertEquals(200, rules.findSpawnMap(level).getX(), "the spawn with nobody within 50 blocks");
        rules.maps.remove(1);
        rules.maps.add(new SpawnPoint(30, 64, 0, 0, 0));
        for (int i = 0; i < 10; i++)
            assertEquals(30, rules.findSpawnMap(level).getX(), "else the one free within a smaller radius");
        rules.maps.remove(1);
        assertNotEquals(null, rules.findSpawnMap(level), "with every spawn taken, still one of them");
    }

    private static ServerPlayer player(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level.m_142572_(), level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        level.m_7967_(player);
        return player;
    }
}
