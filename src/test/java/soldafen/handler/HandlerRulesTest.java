package soldafen.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.damage.GrenadeDamageSource;
import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import bf.bot.Bot;
import bf.dealer.AltPlayerRenderState;
import bf.projectile.GrenadeEntity;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.cyvovia.soldafen.common.registry.ModEntities;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;
import soldafen.entity.monkey.AttachedHeadEntity;

/** The rules of the handlers the start registers, for what the host example cannot do (toss, pick up, break, click blocks...). */
class HandlerRulesTest {
    private static final String GAME = "h7_rules";
    private static ServerLevel level;
    private static Match<?, ?, ?> match;

    @BeforeAll
    static void setUp() throws Exception {
        level = ServerInTest.level();
        ServerPlayer admin = ServerInTest.join("r7_admin");
        for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd"))
            ServerInTest.command(admin, "/game " + line);
        match = GameManager.getInstance().getGameByName(GAME);
    }

    @AfterAll
    static void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    /** A player who has played a while (past the first 20 ticks) in the test match. */
    private static ServerPlayer inMatch(String name) throws Exception {
        ServerPlayer player = ServerInTest.join(name);
        assertTrue(GameManager.getInstance().joinGame(player, match));
        player.f_19797_ = 100;
        return player;
    }

    private static ServerPlayer outside(String name) throws Exception {
        ServerPlayer player = ServerInTest.join(name);
        player.f_19797_ = 100;
        return player;
    }

    private static void playerTick(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    @Test
    void noKnockbackInAMatchNorForTheGunDealer() throws Exception {
        ServerPlayer playing = inMatch("r7_kb_in");
        playing.m_147240_(0.4, 1, 0);
        assertEquals(Vec3.f_82478_, playing.m_20184_());
        ServerPlayer free = outside("r7_kb_out");
        free.m_147240_(0.4, 1, 0);
        assertTrue(free.m_20184_().f_82479_ < 0, "pushed away: " + free.m_20184_());
        AltPlayerRenderState dealer = ModEntities.GUN_DEALER_ENTITY.get().m_20615_(level);
        dealer.m_147240_(0.4, 1, 0);
        assertEquals(Vec3.f_82478_, dealer.m_20184_());
    }

    @Test
    void deathInAMatchIsCancelledAndDropsNothing() throws Exception {
        ServerPlayer player = inMatch("r7_death");
        player.m_150109_().m_36054_(new ItemStack(Items.f_42398_));
        player.m_6469_(DamageSource.f_19314_, 100F);
        PlayerData data = PlayerDataCache.getPlayerData(player);
        assertEquals(player.m_21233_(), player.m_21223_(), "health restored");
        assertTrue(data.isFrozen());
        assertEquals(120, data.getRound(), "respawn countdown");
        assertTrue(player.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_), "inventory cleared");
        assertFalse(level.m_45976_(ItemEntity.class, player.m_142469_().m_82400_(4)).stream().findAny().isPresent(), "no drops");
        // A dead player is shielded until respawned.
        assertFalse(player.m_6469_(DamageSource.f_19314_, 1F));
        // Outside a match death is the game's own.
        ServerPlayer free = outside("r7_death_out");
        free.m_6469_(DamageSource.f_19314_, 100F);
        assertEquals(0F, free.m_21223_());
    }

    @Test
    void respawnCountdownRunsOnlyWhileTheMatchRuns() throws Exception {
        ServerPlayer player = inMatch("r7_countdown");
        PlayerData data = PlayerDataCache.getPlayerData(player);
        data.setFrozen(true);
        data.setRound(3);
        GamePhase phase = match.getPhase();
        try {
            match.setPhase(GamePhase.PRE_GAME);
            playerTick(player);
            assertEquals(3, data.getRound());
            assertTrue(player.m_20145_(), "a dead player is hidden");
            match.setPhase(GamePhase.GAME);
            for (int i = 0; i < 3; i++) playerTick(player);
            assertEquals(0, data.getRound());
            assertTrue(data.isFrozen());
            playerTick(player);
            assertFalse(data.isFrozen(), "respawned");
            assertFalse(player.m_20145_());
            assertEquals(150, GameUtils.getStat(match, player, Gamemode.spawnProtection), "spawn protection");
            assertTrue(data.isActive(), "sent to a team spawn on the next tick");
        } finally {
            match.setPhase(phase);
        }
    }

    @Test
    void frozenPlayerStaysPutAndCountersRunDown() throws Exception {
        ServerPlayer player = outside("r7_frozen");
        PlayerData data = PlayerDataCache.getPlayerData(player);
        data.setFrozen(true);
        data.setAmmo(2);
        player.m_6021_(0.5, 64, 0.5);
        player.m_6034_(5, 64, 5);
        playerTick(player);
        assertEquals(0.5, player.m_20185_(), "back to where it stood");
        assertEquals(1, data.getAmmo());
        // Login clears what a death left.
        data.setRound(50);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFalse(data.isFrozen());
        assertEquals(0, data.getRound());
    }

    @Test
    void matchRulesForExperienceTramplingTossingAndPickingUp() throws Exception {
        ServerPlayer playing = inMatch("r7_items_in");
        ServerPlayer free = outside("r7_items_out");
        BlockPos pos = new BlockPos(0, 63, 0);
        for (ServerPlayer player : List.of(playing, free)) {
            boolean refused = player == playing;
            assertEquals(refused, MinecraftForge.EVENT_BUS.post(new LivingExperienceDropEvent(player, null, 5)));
            assertEquals(refused, MinecraftForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(level, pos, level.m_8055_(pos), 2F, player)));
            ItemStack stack = new ItemStack(Items.f_42398_);
            assertEquals(refused, MinecraftForge.EVENT_BUS.post(new ItemTossEvent(new ItemEntity(level, 0.5, 64, 0.5, stack), player)));
            assertEquals(refused, MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, new ItemEntity(level, 0.5, 64, 0.5, stack))));
        }
        // Team Deathmatch gives a tossed item back.
        assertFalse(playing.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_));
        // A frozen (dead) player picks nothing up anywhere.
        PlayerDataCache.getPlayerData(free).setFrozen(true);
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(free, new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.f_42398_)))));
    }

    @Test
    void blocksInAMatchAreNotBrokenPlacedOrUsedExceptDoors() throws Exception {
        ServerPlayer playing = inMatch("r7_blocks_in");
        ServerPlayer free = outside("r7_blocks_out");
        BlockPos stone = new BlockPos(1, 63, 1);
        BlockPos door = new BlockPos(2, 64, 2);
        level.m_46597_(door, Blocks.f_50166_.m_49966_());
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, stone, level.m_8055_(stone), playing)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, stone, level.m_8055_(stone), free)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, stone, level.m_8055_(stone), playing)));
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(playing, level, InteractionHand.MAIN_HAND, stone)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(playing, level, InteractionHand.MAIN_HAND, door)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(free, level, InteractionHand.MAIN_HAND, stone)));
    }

    @Test
    void attacksRefusedBySelfNewcomersAndFrozenPlayersAndEarlyFalls() throws Exception {
        ServerPlayer a = outside("r7_attack_a");
        ServerPlayer b = outside("r7_attack_b");
        assertFalse(a.m_6469_(DamageSource.m_19344_(a), 1F), "no self-hits");
        b.f_19797_ = 10;
        assertFalse(a.m_6469_(DamageSource.m_19344_(b), 1F), "an attacker of 20 ticks or less");
        assertTrue(a.m_6469_(new GrenadeDamageSource(b, new ItemStack(Items.f_42398_)), 1F), "grenades are exempt");
        b.f_19797_ = 100;
        a.f_19802_ = 0;
        PlayerDataCache.getPlayerData(a).setFrozen(true);
        assertFalse(a.m_6469_(DamageSource.m_19344_(b), 1F), "a frozen target");
        PlayerDataCache.getPlayerData(a).setFrozen(false);
        assertTrue(a.m_6469_(DamageSource.m_19344_(b), 1F));
        // Falls in a player's first 20 ticks do no harm.
        ServerPlayer fresh = ServerInTest.join("r7_attack_fresh");
        fresh.m_6469_(DamageSource.f_19315_, 4F);
        assertEquals(20F, fresh.m_21223_());
        fresh.f_19797_ = 30;
        fresh.f_19802_ = 0;
        fresh.m_6469_(DamageSource.f_19315_, 4F);
        assertEquals(16F, fresh.m_21223_());
    }

    @Test
    void explosivesPassBarriersThatRefuseThemAndEmptySpace() throws Exception {
        GrenadeEntity grenade = ModEntities.GRENADE_ENTITY.get().m_20615_(level);
        BlockPos pos = new BlockPos(4, 64, 4);
        Map<Block, Boolean> passes = Map.of(Blocks.f_50069_, false, ModBlocks.MAP_BARRIER, false, ModBlocks.MAP_BARRIER_BOTS, true, Blocks.f_50016_, true);
        passes.forEach((block, through) -> {
            level.m_46597_(pos, block.m_49966_());
            BlockHitResult hit = new BlockHitResult(new Vec3(4.5, 64.5, 4.5), Direction.UP, pos, false);
            assertEquals(through, MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(grenade, hit)), block.toString());
        });
    }

    @Test
    void respawnRejoinsTheMatch() throws Exception {
        ServerPlayer player = inMatch("r7_respawn");
        GameUtils.setStat(match, player, Gamemode.spawnProtection, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        assertEquals(150, GameUtils.getStat(match, player, Gamemode.spawnProtection));
    }

    @Test
    void playerDataIsSentWhenChangedForcedOrEveryFortiethCall() throws Exception {
        ServerPlayer watcher = outside("r7_sync_watcher");
        PlayerData data = new PlayerData("r7_sync");
        List<Object> sent = watcher.f_8906_.sent;
        int before = sent.size();
        data.sync(level, false);
        assertEquals(1, sent.size() - before, "new data is dirty");
        for (int i = 0; i < 39; i++) {
            data.setPreviousTeam(null);
            data.sync(level, false);
        }
        assertEquals(1, sent.size() - before, "clearing an unset value changes nothing");
        data.sync(level, false);
        assertEquals(2, sent.size() - before, "the 40th call after a send");
        data.setRound(7);
        data.sync(level, false);
        data.sync(level, true);
        assertEquals(4, sent.size() - before);
    }

    @Test
    void botsGetAHeadThatPassesHitsOnAndDropNothing() throws Exception {
        Bot bot = ModEntities.BOT_ENTITY.get().m_20615_(level);
        bot.m_6034_(3.5, 64, 3.5);
        level.m_7967_(bot);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(bot));
        AttachedHeadEntity head = level.m_45976_(AttachedHeadEntity.class, bot.m_142469_().m_82400_(2)).stream()
                .filter(h -> h.getAttachedTo() == bot).findFirst().orElseThrow();
        float health = bot.m_21223_();
        head.m_6469_(DamageSource.f_19314_, 3F);
        assertEquals(health - 3F, bot.m_21223_());
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(bot, DamageSource.f_19314_, new ArrayList<>(), 0, false)));
    }
}
