package bf.itemshop;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import org.junit.jupiter.api.Test;

/**
 * The item shop: the catalogue the cloud sends, a category's tiles, the quantity prompt, the cart
 * and checkout sending it. The cloud stand-in sells one category, boosters.
 */
class ItemShopTest {

    private static void enter(Host host, String text) {
        host.act("click 213 120");
        host.act("key 259");
        if (!text.isEmpty()) host.act("type " + text);
        host.act("key 257");
        host.act("tick");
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
            click(host, "Checkout");
            assertEquals("bf.itemshop.CheckoutScreen", host.screen());
            assertTrue(shows(host, "2x Booster"), Screens.drawn(host).toString());
            click(host, "Buy Now");
            assertEquals("bf.gui.YesNoScreen", host.screen());
            int from = host.cloudLog().size();
            click(host, "Yes");
            assertTrue(Screens.cloudGot(host, "max buys 3 of item 6 in category 1"), Screens.cloudSince(host, from).toString());
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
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
