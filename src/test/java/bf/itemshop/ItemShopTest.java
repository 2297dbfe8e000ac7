package bf.itemshop;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.invoke;
import static bf.screen.Screens.make;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import org.junit.jupiter.api.Test;

/**
 * The item shop: a category's tiles, the quantity prompt, the cart and checkout. Nothing in the tree
 * sends the shop's catalogue yet, so the client's category registry is loaded with one category as
 * the cloud would send it.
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
            Object item = make(host, "com.cyvovia.bflib.fds.tag.FDSTagCompound", "item0");
            for (String[] tag : new String[][] {{"key", "7"}, {"id", "7"}, {"price", "5"}, {"max", "3"}}) invoke(item, "setInteger", tag[0], Integer.parseInt(tag[1]));
            invoke(item, "setString", "name", "XP Boost");
            invoke(item, "setString", "title", "XP Boost");
            invoke(item, "setString", "desc", "Doubles the points");
            Object category = make(host, "com.cyvovia.bflib.fds.tag.FDSTagCompound", "cat0");
            invoke(category, "setInteger", "id", 1);
            invoke(category, "setString", "name", "Boosters");
            invoke(category, "setString", "desc", "Faster progress");
            invoke(category, "setInteger", "size", 1);
            invoke(category, "setTagCompound", "item0", item);
            Object catalogue = make(host, "com.cyvovia.bflib.fds.tag.FDSTagCompound", "categories");
            invoke(catalogue, "setInteger", "size", 1);
            invoke(catalogue, "setTagCompound", "cat0", category);
            invoke(Screens.call(host, "app.lobby.ChallengeCategoryRegistry", "getInstance"), "load", catalogue);

            clickNav(host, "ITEM SHOP");
            assertTrue(shows(host, "Boosters") && shows(host, "XP Boost") && shows(host, "5e"), Screens.drawn(host).toString());
            // A tile opens the quantity prompt; more than the most allowed is cut to the most.
            click(host, "XP Boost");
            assertEquals("bf.itemshop.QuantityScreen", host.screen());
            assertTrue(shows(host, "Set Quantity (Max 3)"), Screens.drawn(host).toString());
            enter(host, "9");
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
            assertTrue(shows(host, "bf.menu.itemshop.cart 3 15e"), Screens.drawn(host).toString());
            // Something that is not a number adds nothing.
            click(host, "XP Boost");
            enter(host, "ab");
            assertTrue(shows(host, "bf.menu.itemshop.cart 3 15e"), Screens.drawn(host).toString());

            // Checkout: buying asks first, then sends the purchase to the cloud and returns to the shop.
            click(host, "bf.menu.itemshop.checkout");
            assertEquals("bf.itemshop.CheckoutScreen", host.screen());
            assertTrue(shows(host, "XP Boost"), Screens.drawn(host).toString());
            click(host, "checkout.buynow");
            assertEquals("bf.gui.YesNoScreen", host.screen());
            int from = host.cloudLog().size();
            click(host, "bf.message.yes");
            assertTrue(Screens.cloudGot(host, "from max: MapListPacket"), Screens.cloudSince(host, from).toString());
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
            // Clearing the cart asks first too.
            click(host, "bf.menu.itemshop.checkout");
            click(host, "checkout.clearcart");
            click(host, "bf.message.yes");
            assertTrue(shows(host, "bf.menu.itemshop.cart.none") && shows(host, "bf.menu.itemshop.cart 0 0e"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
