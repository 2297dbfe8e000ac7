package bf.armory;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.shows;
import static bf.screen.Screens.took;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import org.junit.jupiter.api.Test;

/**
 * The armory: the owned items as cards, their menus, the inspect screen and case opening. The
 * items come from the cloud stand-in, whose stacks describe their items: a new player owns a gun
 * skin, a key, a case opened by that key, a calling card, a coin, a booster and the right to rename.
 */
class ArmoryTest {

    /** Lia's lobby, then her armory, once the cloud's answer to its request has been taken in. */
    private static Host lobbyWithItems() throws Exception {
        Host host = Screens.lobby("lia");
        clickNav(host, "ARMORY");
        assertTrue(Screens.cloudGot(host, "to lia: StackListPacket"), host.cloudLog().toString());
        Thread.sleep(100);
        // The cloud's packets are taken in on a tick, and the cards laid out on the next.
        host.act("tick 2");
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
            assertTrue(shows(host, "Set Default") && shows(host, "Delete"), Screens.drawn(host).toString());
            click(host, "Inspect");
            assertEquals("app.armory.InspectScreen", host.screen());
            host.act("click 15 28");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            // Setting it as default tells the cloud and asks for the defaults again.
            int from = host.cloudLog().size();
            clickCard(host, "Desert Skin");
            click(host, "Set Default");
            assertTrue(Screens.cloudGot(host, "from lia: StatusPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(Screens.cloudSince(host, from).contains("from lia: RequestPacket"));
            // The cloud's answer makes it the default, which its menu then offers to clear.
            took(host, from, "to lia: ItemSyncPacket");
            clickCard(host, "Desert Skin");
            assertTrue(shows(host, "Clear Default"), Screens.drawn(host).toString());
            host.act("click 1 230");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            // Renaming sends the new name tag with the entry's id; the cloud sends the entry back, and its card shows the name.
            from = host.cloudLog().size();
            clickCard(host, "Desert Skin");
            click(host, "Rename");
            assertEquals("bf.screen.RenameItemScreen", host.screen());
            host.act("click 213 120");
            host.act("type Sandy");
            host.act("key 257");
            host.act("tick");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            took(host, from, "to lia: StackListPacket");
            assertTrue(Screens.cloudSince(host, from).contains("from lia: PairPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(shows(host, "\"Sandy\""), Screens.drawn(host).toString());
            // Clearing the name takes it off again.
            clickCard(host, "Desert Skin");
            click(host, "Clear Name");
            from = host.cloudLog().size();
            click(host, "Yes");
            took(host, from, "to lia: StackListPacket");
            assertFalse(shows(host, "\"Sandy\""), Screens.drawn(host).toString());
            // A booster's menu activates it: it becomes the default booster, whose menu then offers to clear it.
            clickCard(host, "2x Booster");
            assertEquals("bf.menu.item.BoosterDropdown", host.screen());
            from = host.cloudLog().size();
            click(host, "Activate");
            took(host, from, "to lia: ItemSyncPacket");
            assertTrue(Screens.cloudSince(host, from).contains("from lia: KeyPacket"), Screens.cloudSince(host, from).toString());
            clickCard(host, "2x Booster");
            assertEquals("bf.menu.item.DefaultBoosterDropdown", host.screen());
            host.act("click 1 230");
            // Deleting asks first; yes removes the card.
            clickCard(host, "Desert Skin");
            click(host, "Delete");
            assertEquals("bf.gui.YesNoScreen", host.screen());
            click(host, "Yes");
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
            click(host, "No");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            clickCard(host, "Old Case");
            click(host, "Open Case");
            int from = host.cloudLog().size();
            click(host, "Yes");
            assertEquals("app.armory.CaseOpenScreen", host.screen());
            assertTrue(Screens.cloudGot(host, "from lia: LabelPacket"), Screens.cloudSince(host, from).toString());
            // The button is gone while it waits for the result.
            assertFalse(shows(host, "Open Case"), Screens.drawn(host).toString());
            // The cloud uses up the case and its key and sends what it gave, which the screen reveals.
            took(host, from, "to lia: StackListPacket");
            host.act("tick 23");
            assertTrue(shows(host, "Continue") && Screens.drawn(host).stream().filter(line -> line.matches(".*(Sunset Card|Gold Coin|2x Booster)")).count() == 1, Screens.drawn(host).toString());
            click(host, "Continue");
            assertEquals("app.armory.ArmoryScreen", host.screen());
            // The armory no longer lists the case or its key, as the cloud holds neither.
            host.act("tick");
            assertFalse(shows(host, "Old Case") || shows(host, "Old Key"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
