package bf.explosive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.network.EntityItemUsePacket;
import app.network.PacketHandler;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import java.lang.reflect.Method;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The planted bomb: its fuse, the damage by distance when it goes off, the defuser's claim and its release, and a saved bomb. */
class BombRulesTest {

    /** A bomb planted on a block far from the other tests' players. */
    private static BombEntity plant(ServerLevel level, double x) {
        level.m_46597_(new BlockPos((int) Math.floor(x), 99, 0), Blocks.f_50069_.m_49966_());
        BombEntity bomb = ModEntities.BOMB_ENTITY.get().m_20615_(level);
        bomb.m_6034_(x, 100, 0.5);
        level.m_7967_(bomb);
        return bomb;
    }

    private static ServerPlayer standing(String name, double x) throws Exception {
        ServerPlayer player = ServerInTest.join(name);
        player.m_6021_(x, 100, 0.5);
        return player;
    }

    @Test
    void goesOffAfter900TicksHurtingByDistance() throws Exception {
        ServerLevel level = ServerInTest.level();
        plant(level, 3000.5);
        // 20 damage within 15 blocks, 15 within 25, 10 within 30, 5 within 40, none beyond.
        ServerPlayer[] players = {standing("bomb_10", 3010.5), standing("bomb_20", 3020.5), standing("bomb_28", 3028.5), standing("bomb_35", 3035.5), standing("bomb_45", 3045.5)};
        float[] health = {0, 5, 10, 15, 20};
        ServerInTest.tick(899);
        for (ServerPlayer player : players) assertEquals(20, player.m_21223_(), player.m_6302_());
        ServerInTest.tick(1);
        for (int i = 0; i < players.length; i++) assertEquals(health[i], players[i].m_21223_(), players[i].m_6302_());
    }

    @Test
    void aDefuserClaimsTheBombReleasesItAndDefusesIt() throws Exception {
        ServerLevel level = ServerInTest.level();
        BombEntity bomb = plant(level, -3000.5);
        ServerPlayer defuser = standing("bomb_defuser", -3000.5);
        defuser.m_150109_().m_6836_(defuser.m_150109_().f_35977_, new ItemStack(ModItems.equipment_item_defuse_kit.get()));

        // Holding use on the bomb claims it for the defuser; letting go (no bomb: id -1) gives it up again.
        PacketHandler.CHANNEL.sendToServerAs(defuser, new EntityItemUsePacket(bomb.m_142049_(), false));
        assertTrue(bomb.isArmed());
        assertEquals("bomb_defuser", bomb.getMatchId());
        PacketHandler.CHANNEL.sendToServerAs(defuser, new EntityItemUsePacket(-1, false));
        assertFalse(bomb.isArmed());
        assertEquals("", bomb.getMatchId());

        // Held to the end, the bomb is defused: it is gone on its next tick and never goes off.
        PacketHandler.CHANNEL.sendToServerAs(defuser, new EntityItemUsePacket(bomb.m_142049_(), true));
        assertTrue(bomb.isDetonated());
        ServerInTest.tick(1);
        assertTrue(bomb.m_146910_());
        ServerInTest.tick(900);
        assertEquals(20, defuser.m_21223_());
    }

    @Test
    void aSavedBombKeepsItsFuse() throws Exception {
        ServerLevel level = ServerInTest.level();
        BombEntity bomb = plant(level, 6000.5);
        ServerInTest.tick(500);
        Method save = BombEntity.class.getDeclaredMethod("m_7380_", CompoundTag.class), load = BombEntity.class.getDeclaredMethod("m_7378_", CompoundTag.class);
        save.setAccessible(true);
        load.setAccessible(true);
        CompoundTag tag = new CompoundTag();
        save.invoke(bomb, tag);
        bomb.m_146870_();

        BombEntity loaded = plant(level, 7000.5);
        load.invoke(loaded, tag);
        ServerPlayer near = standing("bomb_near_loaded", 7005.5);
        ServerInTest.tick(399);
        assertEquals(20, near.m_21223_());
        ServerInTest.tick(1);
        assertEquals(0, near.m_21223_(), "400 ticks were left on the saved fuse");
    }
}
