package soldafen.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.Match;
import app.network.EffectPacket;
import app.network.HeldItemUsePacket;
import app.network.PacketHandler;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;
import soldafen.entity.infected.InfectedEntity;
import soldafen.entity.monkey.MonkeyBombEntity;

/**
 * The monkey bomb: using the item (its client sends HeldItemUsePacket) sets a bomb down that draws
 * the infected around it and, when its fuse ends, kills those close by.
 */
class MonkeyBombTest {

    private static final String GAME = "h7_bomb";

    @AfterEach
    void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    private static InfectedEntity infected(ServerLevel level, Match<?, ?, ?> game, double x) {
        InfectedEntity mob = ModEntities.INFECTED_ENTITY.get().m_20615_(level);
        mob.setGame(game);
        mob.m_6034_(x, 64, 0.5);
        mob.registerAttackGoals(0.3F);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void bombLuresTheInfectedAndBlowsUpThoseNearby() throws Exception {
        ServerLevel level = ServerInTest.level();
        ServerPlayer player = ServerInTest.join("m7_thrower");
        ServerInTest.command(player, "/game create inf " + GAME);
        ServerInTest.command(player, "/game " + GAME + " map nezhit");
        ServerInTest.command(player, "/game " + GAME + " spawnadd");
        Match<?, ?, ?> game = GameManager.getInstance().getGameByName(GAME);
        assertTrue(GameManager.getInstance().joinGame(player, game));
        game.setPhase(GamePhase.GAME);
        ServerInTest.tick(41);
        player.m_6021_(0.5, 64, 0.5);
        player.m_150109_().f_35974_.set(player.m_150109_().f_35977_, new ItemStack(ModItems.equipment_item_monkey_bomb.get(), 2));
        PacketHandler.CHANNEL.sendToServerAs(player, new HeldItemUsePacket());
        List<MonkeyBombEntity> bombs = level.m_45976_(MonkeyBombEntity.class, new AABB(-2, 62, -2, 3, 67, 3));
        assertEquals(1, bombs.size());
        assertEquals(1, player.m_21205_().m_41613_(), "one bomb taken");
        MonkeyBombEntity bomb = bombs.get(0);

        // The thrower walks 30 blocks away: the infected still go for the bomb, and those in its reach die in the blast.
        player.m_6021_(0.5, 64, 30.5);
        InfectedEntity near = infected(level, game, -9.5);
        InfectedEntity far = infected(level, game, 25.5);
        ServerInTest.tick(2);
        assertTrue(near.m_5448_() == bomb && far.m_5448_() == bomb, "lured");
        ServerInTest.tick(100);
        assertFalse(bomb.m_6084_(), "exploded");
        assertEquals(0F, near.m_21223_(), "lured into the blast");
        assertTrue(player.f_8906_.sent.stream().anyMatch(p -> p instanceof EffectPacket), "the gore effect goes to the players");
    }
}
