package game.mode.team;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.blockentity.CrateBigBlockEntity;
import bf.bot.Bot;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The rules a Domination rests on: capturing and scoring to the win, crates, dominating and revenge, bots. */
class DominationRulesTest {
    private static final String GAME = "t5_dom_rules";
    /** The match's lobby, point and spawns stand here, away from other tests' games. */
    private static final Vec3 PLACE = new Vec3(100.5, 64, 100.5);
    private static ServerLevel level;
    private static DominationMode dom;

    @BeforeAll
    static void setUp() throws Exception {
        level = ServerInTest.level();
        ServerPlayer admin = ServerInTest.join("t5d_admin");
        admin.m_6021_(PLACE.f_82479_, PLACE.f_82480_, PLACE.f_82481_);
        for (String line : List.of("create dom " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd", GAME + " cpoint add A"))
            ServerInTest.command(admin, "/game " + line);
        dom = (DominationMode) GameManager.getInstance().getGameByName(GAME);
    }

    @AfterAll
    static void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    @BeforeEach
    void newRound() {
        dom.reset(level);
        dom.setPhase(GamePhase.IDLE);
    }

    private static ServerPlayer inMatch(String name) throws Exception {
        ServerPlayer player = ServerInTest.join(name);
        assertTrue(GameManager.getInstance().joinGame(player, dom));
        player.m_6021_(PLACE.f_82479_, PLACE.f_82480_, PLACE.f_82481_);
        player.f_19797_ = 100;
        GameUtils.setStat(dom, player, Gamemode.spawnProtection, 0);
        return player;
    }

    private static void respawned(ServerPlayer player) {
        PlayerDataCache.getPlayerData(player).setFrozen(false);
        player.f_19802_ = 0;
    }

    /** The match's bots, which spawn at the team spawns. */
    private static List<Bot> bots() {
        AABB around = new AABB(PLACE.f_82479_ - 5, PLACE.f_82480_ - 5, PLACE.f_82481_ - 5, PLACE.f_82479_ + 5, PLACE.f_82480_ + 5, PLACE.f_82481_ + 5);
        return level.m_45976_(Bot.class, around).stream().filter(b -> b.getGame() == dom).toList();
    }

    private static Team2 team(String name) {
        return dom.getGamemode().findTeam(name);
    }

    @Test
    void aPointTakenByOneTeamScoresForItUpToTheWin() throws Exception {
        ServerPlayer allied = inMatch("t5d_point_a");
        ServerPlayer axis = inMatch("t5d_point_b");
        inMatch("t5d_point_c");
        List<String> players = dom.getGamemode().getActivePlayerNames();
        RouteNode point = dom.capturePoints.get(0);
        for (int i = 0; i < 150; i++)
            point.update(dom, level, players);
        assertEquals("", point.owner, "contested");

        // Two Allies alone on it take it in half the time of one.
        axis.m_6021_(PLACE.f_82479_ + 10, PLACE.f_82480_, PLACE.f_82481_);
        for (int i = 0; i < 49; i++)
            point.update(dom, level, players);
        assertEquals("", point.owner);
        point.update(dom, level, players);
        assertEquals("Allies", point.owner);
        assertTrue(axis.receivedMessages.contains("[Objective] Allies captured point A!"), axis.receivedMessages.toString());

        // Every 62 ticks the point gives its team one; at 500 the team wins.
        dom.setPhase(GamePhase.GAME);
        team("Allies").setScore(Gamemode.scorePopup, 498);
        for (int i = 0; i < 62; i++)
            dom.tick(level, players);
        assertEquals(499, team("Allies").getScore(Gamemode.scorePopup));
        assertEquals(GamePhase.GAME, dom.getPhase());
        for (int i = 0; i < 62; i++)
            dom.tick(level, players);
        assertEquals(GamePhase.POST_GAME, dom.getPhase());
        assertTrue(allied.receivedMessages.stream().anyMatch(m -> m.matches(" +Allies Won!")), allied.receivedMessages.toString());
    }

    @Test
    void aCrateGivesItsGunToAPlayerOfTheMatchAndTheMatchRefillsIt() throws Exception {
        BlockPos pos = new BlockPos(PLACE.f_82479_ + 3, PLACE.f_82480_, PLACE.f_82481_);
        BlockState state = ModBlocks.CRATE_BIG_OPEN.m_49966_();
        level.m_46597_(pos, state);
        CrateBigBlockEntity crate = (CrateBigBlockEntity) ModBlocks.CRATE_BIG_OPEN.m_142194_(pos, state);
        level.m_151523_(crate);
        crate.setStack(new ItemStack(ModItems.gun_thompson.get()));
        BlockHitResult hit = new BlockHitResult(PLACE, Direction.UP, pos, false);

        ServerPlayer outsider = ServerInTest.join("t5d_crate_out");
        assertEquals(InteractionResult.PASS, state.m_60734_().m_6227_(state, level, pos, outsider, InteractionHand.MAIN_HAND, hit));
        ServerPlayer player = inMatch("t5d_crate");
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit));
        assertEquals("bf:gun_thompson", player.m_150109_().m_8020_(0).m_41720_().getRegistryName().toString());
        assertTrue(crate.getStack().m_41619_());
        assertEquals(2, GameUtils.getStat(dom, player, Gamemode.scorePopup));
        assertTrue(player.f_8906_.sent.stream().anyMatch(p -> p.getClass().getSimpleName().equals("BlockItemPacket")), "the player sees the crate emptied");
        assertEquals(InteractionResult.PASS, state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit));

        // The running match tries to refill the crate every minute, with loot of the map's sides.
        dom.setPhase(GamePhase.GAME);
        int ticks = 0;
        while (crate.getStack().m_41619_() && ticks < 1200 * 500) {
            crate.tick();
            ticks++;
        }
        assertEquals(0, ticks % 1200);
        assertTrue(dom.getAllies().getLoot().contains(crate.getStack().m_41720_()) || dom.getAxis().getLoot().contains(crate.getStack().m_41720_()), crate.getStack().toString());
    }

    @Test
    void fourKillsOfOnePlayerDominateHimAndHisKillTakesRevenge() throws Exception {
        ServerPlayer killer = inMatch("t5d_dom_a");
        ServerPlayer victim = inMatch("t5d_dom_b");
        dom.setPhase(GamePhase.GAME);
        for (int i = 0; i < 4; i++) {
            respawned(victim);
            victim.m_6469_(DamageSource.m_19344_(killer), 100F);
        }
        assertTrue(dom.areAllies(victim, killer), "the kill feed shows the dominating icon");
        assertEquals(1, victim.receivedMessages.stream().filter(m -> m.startsWith("bf.message.gamemode.dominating")).count(), victim.receivedMessages.toString());
        respawned(victim);
        respawned(killer);
        killer.m_6469_(DamageSource.m_19344_(victim), 100F);
        assertTrue(killer.receivedMessages.stream().anyMatch(m -> m.startsWith("bf.message.gamemode.revenge")), killer.receivedMessages.toString());
        assertFalse(dom.areAllies(victim, killer));
    }

    @Test
    void botsAreHurtOnlyByTheOtherTeamAndComeBackWhenKilled() throws Exception {
        ServerPlayer player = inMatch("t5d_bots");
        assertEquals("Allies", dom.getGamemode().getPlayerTeam(player).getName());
        dom.setPhase(GamePhase.GAME);
        dom.spawnBot(level, team("Allies"), false);
        dom.spawnBot(level, team("Axis"), true);
        List<Bot> bots = bots();
        Bot ally = bots.stream().filter(b -> b.getSquad() == team("Allies")).findFirst().orElseThrow();
        Bot enemy = bots.stream().filter(b -> b.getSquad() == team("Axis")).findFirst().orElseThrow();
        assertEquals(16F, enemy.m_21223_());

        assertFalse(ally.m_6469_(DamageSource.m_19344_(player), 1F), "no friendly fire on bots");
        assertTrue(enemy.m_6469_(DamageSource.m_19344_(player), 100F));
        assertTrue(enemy.m_146910_() || enemy.m_21223_() <= 0, "killed");
        assertEquals(1, GameUtils.getStat(dom, player, Gamemode.botKills));
        long axisBots = bots().stream().filter(b -> b.getSquad() == team("Axis") && b.m_6084_()).count();
        assertEquals(1, axisBots, "a new Axis bot took its place");
        GameUtils.cleanupMatch(dom);
    }
}
