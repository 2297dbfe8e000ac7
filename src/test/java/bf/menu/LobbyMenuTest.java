package bf.menu;

import static bf.screen.Screens.click;
import static bf.screen.Screens.clickNav;
import static bf.screen.Screens.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.screen.Screens;
import host.Host;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The lobby: its navigation opens each menu, and each menu shows what it fetched or opens what it links to. */
class LobbyMenuTest {

    /** Waits for a loader thread of the menu to bring in its text. */
    private static boolean showsSoon(Host host, String text) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            host.act("tick");
            if (shows(host, text)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    void navigationOpensEachMenu() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            Map<String, String> menus = new LinkedHashMap<>();
            menus.put("EVENTS", "bf.menu.EventsMenu");
            menus.put("ARMORY", "app.armory.ArmoryScreen");
            menus.put("NEWS", "bf.menu.NewsMenu");
            menus.put("STORE", "bf.menu.StoreScreen");
            menus.put("BATTLE PASS", "bf.menu.BattlePassMenu");
            menus.put("LOBBY", "bf.menu.LobbyMenu");
            // The bar is laid out by its translated labels' widths: each one lies whole on the 427-wide screen.
            for (String label : List.of("LOBBY", "EVENTS", "ITEM SHOP", "ARMORY", "NEWS", "STORE", "BATTLE PASS")) {
                int x = Screens.drawn(host).stream().filter(l -> l.endsWith(",12 " + label)).mapToInt(l -> Integer.parseInt(l.split(",")[0])).findFirst().orElse(-1);
                assertTrue(x >= 0 && x + label.length() * 6 <= 427, label + " at " + x + ": " + Screens.drawn(host));
            }
            for (Map.Entry<String, String> menu : menus.entrySet()) {
                clickNav(host, menu.getKey());
                assertEquals(menu.getValue(), host.screen());
            }
            // The item shop has no navigation of its own: Escape leads back to the lobby.
            clickNav(host, "ITEM SHOP");
            assertEquals("bf.itemshop.CategoryScreen", host.screen());
            assertTrue(shows(host, "Cart: 0 items"), Screens.drawn(host).toString());
            host.act("key 256");
            assertEquals("bf.menu.LobbyMenu", host.screen());
            // So does the armory's.
            clickNav(host, "ARMORY");
            host.act("key 256");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void menusShowWhatTheyFetchAndOpenTheirLinks() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            // News and events are read from the mod's web site (served by the cloud stand-in).
            clickNav(host, "NEWS");
            assertTrue(showsSoon(host, "Cloud stand-in news"), Screens.drawn(host).toString());
            assertTrue(host.cloudLog().contains("web /texts/news.txt"));
            clickNav(host, "EVENTS");
            assertTrue(showsSoon(host, "No events right now."), Screens.drawn(host).toString());
            // A store card opens its page in the browser.
            clickNav(host, "STORE");
            click(host, "3x Booster");
            assertTrue(host.output().contains("[os] open https://store.example/"), host.output().toString());
            // The armory asks the cloud for the player's equipped items.
            int from = host.cloudLog().size();
            clickNav(host, "ARMORY");
            assertTrue(Screens.cloudGot(host, "to jay: ItemSyncPacket"), Screens.cloudSince(host, from).toString());
            assertTrue(Screens.cloudSince(host, from).contains("from jay: RequestPacket"));
        } finally {
            host.stop();
        }
    }

    @Test
    void lobbyButtonsOpenTheSettingsAndMoveTheCard() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            // The card's name label shows while the card stands in front.
            assertTrue(shows(host, "jay"));
            // The second square button steps the card aside, which hides its label; a second click brings it back.
            host.act("click 404 76");
            host.act("tick 30");
            assertTrue(!shows(host, "jay"), Screens.drawn(host).toString());
            host.act("click 404 76");
            host.act("tick 30");
            assertTrue(shows(host, "jay"));
            // The first one opens the settings over the lobby; back returns to it.
            host.act("click 404 58");
            assertEquals("bf.settings.SettingsScreen", host.screen());
            click(host, "Back");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }

    @Test
    void rankUpOverlayShowsUntilEscape() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            assertTrue(!shows(host, "Rank Up!"));
            // What the cloud's RefreshPacket does on a rank up (CloudRepliesTest has the cloud send it).
            Screens.call(host, "bf.screen.BaseMenuScreen$RankUpOverlay", "reset");
            host.act("tick 5");
            assertTrue(shows(host, "Rank Up!") && shows(host, "You are now Recruit"), Screens.drawn(host).toString());
            // Escape dismisses it; it fades out frame by frame.
            host.act("key 256");
            for (int i = 0; i < 60; i++) host.screenText();
            assertTrue(!shows(host, "Rank Up!"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void partyPanelShowsTheMembersAndTheirLeader() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            assertTrue(!shows(host, "Party Leader"));
            // The cloud puts jay in zed's party (set on jay's cached profile: the stand-in keeps no parties).
            Object tag = Screens.make(host, "com.cyvovia.bflib.fds.tag.FDSTagCompound", "party");
            Screens.invoke(tag, "setString", "host", "zed");
            Screens.invoke(tag, "setStringArrayList", "members", new java.util.ArrayList<>(java.util.List.of("zed", "jay")));
            Object party = Screens.make(host, "app.lobby.Party");
            Screens.invoke(party, "readFrom", tag);
            Object stats = Screens.call(host, "com.cyvovia.soldafen.common.player.PlayerDataCache", "getCloudData", Screens.minecraft(host));
            java.lang.reflect.Field field = stats.getClass().getDeclaredField("party");
            field.setAccessible(true);
            field.set(stats, party);
            assertTrue(shows(host, "zed") && shows(host, "jay") && shows(host, "Party Leader"), Screens.drawn(host).toString());
        } finally {
            host.stop();
        }
    }
}
