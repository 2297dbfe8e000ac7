package game.zombies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import com.mojang.authlib.GameProfile;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Infection: set up with zones and stores, held out against waves of infected until the time runs out; doors bought with points. */
class InfectionTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/inf_t").delete();
    }

    @Test
    void aPlayerHoldsOutAgainstTheWaves() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice op");
            host.act("alice /game create inf inf_t");
            host.act("alice /game inf_t map nezhit");
            host.act("alice /game inf_t lobby");
            host.act("alice /game inf_t spawnadd");
            host.act("alice /game inf_t addstore");
            host.act("alice /game inf_t zone add yard");
            host.act("alice /game inf_t zone add yard");
            host.act("alice /game inf_t zone edit yard spawnadd");
            host.act("alice /game inf_t door add gate 50");
            host.act("alice /game inf_t door edit gate zones");
            assertEquals(List.of("Random spawn added. (1)", "Gun store added. (1)", "New zone 'yard' added.", "Couldn't add zone! Zone 'yard' already exists!",
                    "Added new zombie spawn for zone 'yard'", "Invalid door position! No iron door found.", "Couldn't find door(s) with name 'gate'."),
                    host.received("alice").subList(3, 10));

            // One player is enough; the infected of the first wave come out of the yard and go for her.
            host.act("queue alice inf");
            host.act("tick 320");
            host.act("tick 600");
            assertTrue(host.received("alice").contains("\u00a7calice was killed by the infected!"), host.received("alice").toString());
            // With the yard's spawns gone, the later waves bring nobody.
            host.act("alice /game inf_t zone edit yard spawnclear");
            host.act("tick 12000");
            assertTrue(host.received("alice").stream().anyMatch(m -> m.matches(" +\u00a7aSurvived [1-9][0-9]* waves!")), host.received("alice").toString());
        } finally {
            host.stop();
        }

        // The zones were saved with the game.
        Host again = Host.start(Dist.DEDICATED_SERVER);
        try {
            again.act("join alice op");
            again.act("alice /game inf_t zone add yard");
            again.act("alice /game inf_t clearstores");
            assertEquals(List.of("Couldn't add zone! Zone 'yard' already exists!", "All gun store locations cleared."), again.received("alice"));
        } finally {
            again.stop();
        }
    }

    @Test
    void anOperatorPlacesADoorThatAPlayerOpensByUsingIt() throws Exception {
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            for (String line : List.of("join alice op", "give alice minecraft:iron_door", "use alice 0 64 0", "alice /game create inf inf_t", "alice /game inf_t map nezhit",
                    "alice /game inf_t lobby", "alice /game inf_t spawnadd", "alice /game inf_t door add cellar 0", "queue alice inf", "tick 320", "use alice 0 64 0"))
                host.act(line);
            assertTrue(host.received("alice").containsAll(List.of("New zombie door cellar created.", "\u00a7ealice opened cellar!")), host.received("alice").toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void doorsAreBoughtWithPointsFromKills() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        InfectionGame game = new InfectionGame();
        ZombieMap rules = game.getGamemode();
        BlockPos doorPos = new BlockPos(5, 64, 5);
        level.m_46597_(doorPos, Blocks.f_50166_.m_49966_());
        ServerPlayer alice = new ServerPlayer(level.m_142572_(), level, new GameProfile(UUID.randomUUID(), "alice"));
        level.m_7967_(alice);
        alice.m_6021_(5.5, 64, 5.5);
        rules.findTeam(Gamemode.ALLIES_NAME).addPlayer(alice);

        ZombieCommand command = game.getCommandHandler();
        command.handleCommand(alice, new String[]{"zone", "add", "hall"});
        command.handleCommand(alice, new String[]{"door", "add", "gate", "50"});
        command.handleCommand(alice, new String[]{"door", "edit", "gate", "addzone", "hall"});
        command.handleCommand(alice, new String[]{"door", "add", "cellar", "much"});
        assertTrue(alice.receivedMessages.containsAll(List.of("New zombie door gate created.", "Added zone 'hall' trigger for door 'gate'",
                "Failed to create zombie door. Invalid cost 'much'")), alice.receivedMessages.toString());
        assertEquals(1, game.zombieDoors.size());

        // Doors open only while the game runs, and only for enough points.
        assertFalse(rules.canInteract(level, alice, Blocks.f_50166_, doorPos));
        game.setPhase(GamePhase.GAME);
        game.onHit(null, DamageSource.m_19344_(alice));
        game.onHit(null, DamageSource.m_19344_(alice));
        assertFalse(rules.canInteract(level, alice, Blocks.f_50166_, doorPos.m_142082_(0, 1, 0)));
        assertTrue(alice.receivedMessages.contains("\u00a7cYou need 50 points to open this door!"));
        assertEquals(2 * InfectionGame.KILL_POINTS, GameUtils.getStat(game, alice, Gamemode.points));
        assertFalse(game.getZone("hall").isActive());

        for (int i = 0; i < 3; i++)
            game.onHit(null, DamageSource.m_19344_(alice));
        assertFalse(rules.canInteract(level, alice, Blocks.f_50166_, doorPos), "the door is opened by the game, not by the click");
        assertEquals(0, GameUtils.getStat(game, alice, Gamemode.points));
        assertTrue(game.zombieDoors.get(0).isOpen());
        assertTrue(level.m_8055_(doorPos).m_61143_(DoorBlock.f_52727_), "the iron door in the world is open");
        assertTrue(game.getZone("hall").isActive(), "the zone behind the door comes alive");

        // An open door is not sold again; other blocks follow the default rules.
        game.onHit(null, DamageSource.m_19344_(alice));
        assertFalse(rules.canInteract(level, alice, Blocks.f_50166_, doorPos));
        assertEquals(InfectionGame.KILL_POINTS, GameUtils.getStat(game, alice, Gamemode.points));
        assertTrue(rules.canInteract(level, alice, Blocks.f_50166_, new BlockPos(9, 64, 9)));
    }
}
