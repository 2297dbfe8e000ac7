package bf.armory;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.invoke;
import static bf.screen.Screens.make;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import org.junit.jupiter.api.Test;

/**
 * The armory: the owned items as cards, their menus, the inspect screen and case opening. No file
 * of the tree lists the armory's items and the cloud stand-in owns none, so the client is given a
 * few items and stacks of them as the catalogue and the cloud inventory would.
 */
class ArmoryTest {

    /** A lobby whose player owns a gun skin (s1), a key (s2), a case opened by that key (s3), a calling card (s4) and the right to rename. */
    private static Host lobbyWithItems() throws Exception {
        Host host = Screens.lobby("lia");
        make(host, "bf.armory.GunItem", 1, "Desert Skin", "Sand colours");
        make(host, "bf.armory.KeyItem", 2, "Old Key", "Opens old cases");
        make(host, "bf.armory.CrateItem", 3, "Old Case", "", 2);
        make(host, "bf.armory.CardItem", 4, "Sunset Card", "Ann");
        Object stats = Screens.call(host, "com.cyvovia.soldafen.common.player.PlayerDataCache", "getCloudData", Screens.minecraft(host));
        Object inventory = invoke(stats, "getInventory");
        for (int i = 1; i <= 4; i++) invoke(inventory, "add", make(host, "bf.armory.CoinStack", "s" + i, i));
        // The entry that lets its owner rename items.
        invoke(inventory, "add", make(host, "bf.armory.CoinStack", "rename", 99));
        clickNav(host, "ARMORY");
        return host;
    }

    /** Clicks the card whose name is drawn (the name sits at the card's foot, the card is 45 high). */
    private static void clickCard(Host host, String name) {
        for (String line : Screens.drawn(host)) {
            if (line.endsWith(" " + name)) {
                String[] at = line.substring(0, line.indexOf(' ')).split(",");
                host.act("click " + (Integer.parseInt(at[0]) + 5) + " " + (Integer.parseInt(at[1]) - 20));
                host.act("tick");
                return;
            }
        }
        throw new AssertionError("no card " + name + ": " + Screens.drawn(host));
    }

    @Test
    void cardsFollowTheFilterAndOpenTheItemMenu() throws Exception {
        Host host = lobbyWithItems();
        try {
            assertTrue(shows(host, "Desert Skin") && shows(host, "Old Key") && shows(host, "Old Case") && shows(host, "Sunset Card"), Screens.drawn(host).toString());
            click(host, "CARD");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            assertTrue(shows(host, "Sunset Card") && !shows(host, "Desert Skin"), Screens.drawn(host).toString());
            click(host, "ALL");
            assertTrue(shows(host, "Desert Skin"));

            // The gun skin's menu: inspect, then back to the armory.
            clickCard(host, "Desert Skin");
            assertEquals("bf.menu.item.ItemDropdown", host.screen());
            assertTrue(shows(host, "bf.message.default.set") && shows(host, "Delete"), Screens.drawn(host).toString());
            click(host, "bf.message.inspect");
            assertEquals("app.armory.InspectScreen", host.screen());
            host.act("click 15 28");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            // Setting it as default tells the cloud and asks for the defaults again.
            int from = host.cloudLog().size();
            clickCard(host, "Desert Skin");
            click(host, "bf.message.default.set");
            assertTrue(Screens.cloudGot(host, "from lia: StatusPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(Screens.cloudSince(host, from).contains("from lia: RequestPacket"));
            // Renaming sends the new name tag with the entry's id.
            clickCard(host, "Desert Skin");
            click(host, "Rename");
            assertEquals("bf.screen.RenameItemScreen", host.screen());
            host.act("click 213 120");
            host.act("type Sandy");
            host.act("key 257");
            host.act("tick");
            assertTrue(Screens.cloudGot(host, "from lia: PairPacket"), Screens.cloudSince(host, from).toString());
            assertEquals("app.armory.ArmoryScreen", host.screen());
            // Deleting asks first; yes removes the card.
            clickCard(host, "Desert Skin");
            click(host, "Delete");
            assertEquals("bf.gui.YesNoScreen", host.screen());
            click(host, "bf.message.yes");
            assertFalse(shows(host, "Desert Skin"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void caseOpeningAsksForTheKeyAndRevealsTheResult() throws Exception {
        Host host = lobbyWithItems();
        try {
            clickCard(host, "Old Case");
            assertEquals("app.armory.CaseOpenScreen", host.screen());
            click(host, "Open Case");
            assertEquals("bf.gui.YesNoScreen", host.screen());
            assertTrue(shows(host, "Old Key"), Screens.drawn(host).toString());
            // No returns to the armory; yes sends the case to the cloud and waits for its answer.
            click(host, "bf.message.no");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            clickCard(host, "Old Case");
            click(host, "Open Case");
            int from = host.cloudLog().size();
            click(host, "bf.message.yes");
            assertEquals("app.armory.CaseOpenScreen", host.screen());
            assertTrue(Screens.cloudGot(host, "from lia: LabelPacket"), Screens.cloudSince(host, from).toString());
            // The button is gone while it waits for the result.
            assertFalse(shows(host, "Open Case"), Screens.drawn(host).toString());
            Object caseScreen = Screens.current(host);

            // The answer (nothing in the tree delivers it yet): a reel whose fourth stack from the end is won.
            Object reel = make(host, "it.unimi.dsi.fastutil.objects.ObjectArrayList");
            for (int i = 1; i <= 5; i++) invoke(reel, "add", make(host, "bf.armory.CoinStack", "r" + i, i == 2 ? 4 : 1));
            invoke(caseScreen, "setResult", reel);
            host.act("tick 25");
            assertTrue(shows(host, "Sunset Card") && shows(host, "Continue"), Screens.drawn(host).toString());
            click(host, "Continue");
            assertEquals("app.armory.ArmoryScreen", host.screen());
        } finally {
            host.stop();
        }
    }
}
