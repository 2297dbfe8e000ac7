package bf.itemshop;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.shows;
import static bf.screen.Screens.took;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/**
 * The item shop: the catalogue the cloud sends, a category's tiles, the quantity prompt, the cart
 * and checkout sending it. The cloud stand-in sells one category, boosters, for emeralds.
 */
class ItemShopTest {
    private static final String GAME = "shop_tdm";

    private static void enter(Host host, String text) {
        host.act("click 213 120");
        host.act("key 259");
        if (!text.isEmpty()) host.act("type " + text);
        host.act("key 257");
        host.act("tick");
    }

    private static void buy(Host host) {
        click(host, "Checkout");
        assertEquals("bf.itemshop.CheckoutScreen", host.screen());
        assertTrue(shows(host, "2x Booster"), Screens.drawn(host).toString());
        click(host, "Buy Now");
        assertEquals("bf.gui.YesNoScreen", host.screen());
        click(host, "Yes");
        assertEquals("bf.itemshop.CategoryScreen", host.screen());
    }

    /** Max's stats as the cloud stand-in keeps them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> stats(Host host) throws Exception {
        Field field = host.getClass().getDeclaredField("cloud");
        field.setAccessible(true);
        Object cloud = field.get(host);
        Object profile = cloud.getClass().getMethod("getProfile", String.class).invoke(cloud, "max");
        return (Map<String, Integer>) profile.getClass().getField("stats").get(profile);
    }

    @Test
    void quantityGoesIntoTheCartAndCheckoutBuysIt() throws Exception {
        Host host = Screens.lobby("max");
        try {
            // Opening the shop asks the cloud for its catalogue, and the categories are laid out when it comes.
            clickNav(host, "ITEM SHOP");
            assertTrue(Screens.cloudGot(host, "to max: MenuUpdatePacket"), host.cloudLog().toString());
            Thread.sleep(100);
            host.act("tick");
            assertTrue(shows(host, "Boosters") && shows(host, "2x Booster") && shows(host, "5e"), Screens.drawn(host).toString());
            // A tile opens the quantity prompt; more than the most allowed is cut to the most.
            click(host, "2x Booster");
            assertEquals("bf.itemshop.QuantityScreen", host.screen());
            assertTrue(shows(host, "Set Quantity (Max 3)"), Screens.drawn(host).toString());
            enter(host, "9");
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
            assertTrue(shows(host, "Cart: 3 items, 15e"), Screens.drawn(host).toString());
            // Something that is not a number adds nothing.
            click(host, "2x Booster");
            enter(host, "ab");
            assertTrue(shows(host, "Cart: 3 items, 15e"), Screens.drawn(host).toString());

            // Checkout: buying asks first, then sends the purchase to the cloud and returns to the shop.
            // It is paid with emeralds, which max has none of: the cloud refuses it and the cart stays.
            buy(host);
            assertTrue(Screens.cloudGot(host, "max buys 3 of item 6 in category 1"), host.cloudLog().toString());
            assertTrue(Screens.cloudGot(host, "to max: PopupPacket"), host.cloudLog().toString());
            Thread.sleep(100);
            host.act("tick");
            assertTrue(shows(host, "Purchase refused") && shows(host, "It costs 15 emeralds; you have 0."), Screens.drawn(host).toString());
            click(host, "Okay");
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
            assertTrue(shows(host, "Cart: 3 items, 15e"), Screens.drawn(host).toString());
            // Max plays a match on a matchmaking server host, which links to this host's cloud (its port is in bf.cloud.port)
            // and reports the emeralds won: now the boosters reach the armory and the cart is emptied.
            System.setProperty("bf.mm.id", "shop");
            Host server = Host.start(Dist.DEDICATED_SERVER);
            try {
                server.act("join max op");
                for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " lobby"))
                    server.act("max /game " + line);
                server.act("join bob");
                server.act("queue bob tdm");
                server.act("queue max tdm");
                server.act("tick 12500");
            } finally {
                server.stop();
                System.clearProperty("bf.mm.id");
                new File("bf/sgames/" + GAME).delete();
            }
            for (int i = 0; i < 40 && stats(host).getOrDefault("emeralds", 0) < 15; i++) Thread.sleep(50);
            int emeralds = stats(host).get("emeralds");
            int from = host.cloudLog().size();
            buy(host);
            took(host, from, "to max: MapListPacket");
            assertTrue(shows(host, "Cart: 0 items, 0e"), Screens.drawn(host).toString());
            assertEquals(emeralds - 15, stats(host).get("emeralds"));
            host.act("key 256");
            from = host.cloudLog().size();
            clickNav(host, "ARMORY");
            took(host, from, "to max: ItemSyncPacket");
            assertEquals(4, Screens.drawn(host).stream().filter(line -> line.endsWith(" 2x Booster")).count(), Screens.drawn(host).toString());
            host.act("key 256");
            clickNav(host, "ITEM SHOP");
            click(host, "2x Booster");
            enter(host, "1");
            // Clearing the cart asks first too.
            click(host, "Checkout");
            click(host, "Clear Cart");
            click(host, "Yes");
            assertTrue(shows(host, "Your cart is empty.") && shows(host, "Cart: 0 items, 0e"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
