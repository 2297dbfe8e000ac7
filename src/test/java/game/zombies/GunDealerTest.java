package game.zombies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import bf.gun.GunItem;
import com.cyvovia.soldafen.common.registry.ModItems;
import host.Host;
import java.io.File;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** Infection's gun stores: a gun dealer stands at each while the game runs; his store sells guns for points. */
class GunDealerTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/sgames/inf_dealer").delete();
    }

    @Test
    void usingTheDealerOpensHisStore() throws Exception {
        Host host = Host.start(Dist.CLIENT, "ray");
        try {
            for (String line : new String[]{"join ray op", "ray /game create inf inf_dealer", "ray /game inf_dealer map nezhit", "ray /game inf_dealer lobby",
                    "ray /game inf_dealer spawnadd", "move ray 3 64 0.5", "ray /game inf_dealer addstore", "move ray 0.5 64 0.5", "queue ray inf", "tick 320"})
                host.act(line);
            // The dealer (entity 3) came to the store when the game started.
            host.act("look ray 3");
            host.act("press use");
            assertEquals("bf.gunstore.GunStoreScreen", host.screen());
            assertTrue(host.screenText().containsAll(java.util.List.of("[draw] 174,10 Weapon Vendor", "[draw] 298,44 $0")), host.screenText().toString());
            assertEquals(6, host.screenText().stream().filter(l -> l.startsWith("[draw] 78,")).count(), "the guns of the map's Allies side");

            host.act("click 100 55");
            assertTrue(host.received("ray").contains("\u00a7cYou need " + InfectionGame.GUN_PRICE + " points to buy this gun!"), host.received("ray").toString());
            assertEquals(null, host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void aGunCostsItsPriceOncePerPlayerWhileTheGameRuns() throws Exception {
        ServerInTest.level();
        ServerPlayer buyer = ServerInTest.join("t6_buyer");
        InfectionGame game = new InfectionGame();
        GunItem gun = (GunItem) ModItems.gun_m1_garand.get();
        GameUtils.setStat(game, buyer, Gamemode.points, 2 * InfectionGame.GUN_PRICE);

        game.onUnlock(buyer, gun);
        assertEquals(0, game.getItemCount(gun, "t6_buyer"), "nothing is sold before the game runs");
        game.setPhase(GamePhase.GAME);
        game.onUnlock(buyer, gun);
        assertEquals(1, game.getItemCount(gun, "t6_buyer"));
        assertEquals(InfectionGame.GUN_PRICE, game.getStat("t6_buyer"));
        assertFalse(game.canUnlock(buyer, gun), "one of each gun");
        game.onUnlock(buyer, gun);
        assertEquals(InfectionGame.GUN_PRICE, game.getStat("t6_buyer"));

        GunItem other = (GunItem) ModItems.gun_thompson.get();
        game.removeStat("t6_buyer", 1);
        game.onUnlock(buyer, other);
        assertEquals(0, game.getItemCount(other, "t6_buyer"), "one point short");
        assertTrue(buyer.receivedMessages.contains("\u00a7cYou need " + InfectionGame.GUN_PRICE + " points to buy this gun!"));
    }
}
