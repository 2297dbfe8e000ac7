package soldafen.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bot.Bot;
import bf.bot.BotNames;
import bf.effect.GuiElement;
import bf.fake.FakePlayer;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.screen.Screens;
import com.mojang.blaze3d.vertex.PoseStack;
import host.Host;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import soldafen.client.skin.PlayerSkinRenderer;
import soldafen.entity.monkey.AttachedHeadEntity;
import soldafen.entity.monkey.CorpseEntity;

/**
 * What a client shows of matches and menus: the map's effects, weather and ambience, corpses, team skins,
 * head hits, bots' names, the camera path's view, menu avatars and the menu's main-layer elements. Probes
 * are loaded by the host's class loader, so they see that game's client where typed lines cannot.
 */
class ClientVisualsTest {

    @AfterEach
    void forgetGames() {
        for (String game : List.of("h7v_map", "h7v_kill", "h7v_gun", "h7v_dom")) new File("bf/cgames/" + game).delete();
    }

    @SuppressWarnings("unchecked")
    private static String probe(Host host, Class<? extends Supplier<String>> probe) throws Exception {
        return ((Supplier<String>) host.getClass().getClassLoader().loadClass(probe.getName()).getConstructor().newInstance()).get();
    }

    /** The client's carol and bob enter a match of the mode on the map, created by carol as the named game. */
    private static Host match(String mode, String game, String map, String... extra) throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        String g = "carol /game " + game;
        for (String line : List.of("join carol op", "carol /game create " + mode + " " + game, g + " map " + map, g + " lobby"))
            host.act(line);
        for (String line : extra) host.act(g + " " + line);
        for (String line : List.of("join bob", "queue bob " + mode + " " + map, "queue carol " + mode + " " + map))
            host.act(line);
        return host;
    }

    @Test
    void theMatchMapRunsItsEffectsWeatherAndAmbience() throws Exception {
        Host host = match("tdm", "h7v_map", "reichstag");
        try {
            host.act("tick 20");
            probe(host, Seen.class);
            for (int i = 0; i < 20; i++) {
                host.act("tick 1");
                probe(host, Seen.class);
            }
            // Reichstag: smoke from its emitters, rockets from its launch point, a sparse storm round the player.
            String seen = probe(host, Summary.class);
            assertTrue(seen.matches("far smoke at .*314[01] 50 140[78].*"), seen);
            assertTrue(seen.matches(".*rockets [1-9]\\d* near 3093 40 1350.*"), seen);
            assertTrue(seen.matches(".*rain [1-9]\\d* within 16 blocks.*"), seen);
            // The ambience plays the map's loops, drone and war, every 31 ticks.
            List<String> out = host.output();
            assertTrue(out.contains("[sound] bf:ambient.loop.drone") && out.contains("[sound] bf:ambient.loop.war"), out.toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void aKilledPlayerLeavesACorpseAndPlayersWearTheirSidesSkin() throws Exception {
        Host host = match("tdm", "h7v_kill", "hacksaw");
        try {
            host.act("tick 20");
            // bob plays Allies (American marines on Hacksaw), carol Axis (Japanese infantry): each is drawn by the skin renderer in the side's skin.
            assertEquals("bob: PlayerSkinRenderer textures/skins/game/nations/us/marines/rifleman.png; carol: PlayerSkinRenderer textures/skins/game/nations/jap/infantry/rifleman.png",
                    probe(host, Skins.class));
            host.act("tick 320");
            for (int i = 0; i < 40 && !probe(host, Corpses.class).contains("bob"); i++) {
                host.act("attack carol bob");
                host.act("tick 11");
            }
            // The corpse lies where bob fell, in the client's world only.
            assertEquals("bob at 0 64 0", probe(host, Corpses.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void aShotAtTheHeadHitsTheHead() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            for (String line : List.of("join alice op", "alice /game create gg h7v_gun", "alice /game h7v_gun map hacksaw", "alice /game h7v_gun lobby",
                    "join bob", "queue bob gg", "queue alice gg", "move bob 10.5 64 0.5", "tick 160"))
                host.act(line);
            // The colt does 5 to the body and 8 to the head: aimed at the head's middle, the shot takes 8.
            assertTrue(probe(host, AimAtHead.class).startsWith("aimed"));
            host.act("press attack");
            host.act("tick 3");
            assertTrue(host.output().contains("[hurt] bob by bfbullet of alice: health 20.0 -> 12.0"), host.output().stream().filter(l -> l.startsWith("[hurt]")).toList().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void dominationBotsAreNamedFromTheNamePool() throws Exception {
        Host host = match("dom", "h7v_dom", "hacksaw", "Axis spawnadd", "Allies spawnadd", "cpoint add A");
        try {
            host.act("tick 800");
            String names = probe(host, BotNamesSeen.class);
            assertTrue(names.startsWith("bots named from the pool: ") && !names.endsWith(": "), names);
        } finally {
            host.stop();
        }
    }

    @Test
    void aCameraPathViewsThroughTheCameraEntity() throws Exception {
        Host host = Host.start(Dist.CLIENT, "cam");
        try {
            for (String line : List.of("join cam op", "cam /cam add", "move cam 3.5 64 0.5", "tick 1", "cam /cam add", "cam /cam speed 0.5", "cam /cam start", "tick 2"))
                host.act(line);
            assertEquals("CustomEntity", probe(host, View.class));
            host.act("tick 10");
            assertEquals("LocalPlayer", probe(host, View.class), "back to the player once the path is flown");
        } finally {
            host.stop();
        }
    }

    @Test
    void theLobbyAvatarHoldsTheGunSetAsDefault() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            host.act("tick 25");
            assertEquals("jay holds air", probe(host, Avatar.class));
            // The armory's gun skin (an M1 Garand) set as default: back in the lobby, the avatar takes it up within 20 ticks.
            Screens.clickNav(host, "ARMORY");
            assertTrue(Screens.cloudGot(host, "to jay: StackListPacket"), host.cloudLog().toString());
            Thread.sleep(100);
            host.act("tick 2");
            for (String line : Screens.drawn(host))
                if (line.endsWith(" Desert Skin")) {
                    String[] at = line.substring(0, line.indexOf(' ')).split(",");
                    host.act("click " + (Integer.parseInt(at[0]) + 5) + " " + (Integer.parseInt(at[1]) - 20));
                    host.act("tick");
                }
            Screens.click(host, "Set Default");
            assertTrue(Screens.cloudGot(host, "from jay: StatusPacket"), host.cloudLog().toString());
            // The armory asks the cloud for the defaults by the player's name when it opens.
            host.act("key 256");
            int from = host.cloudLog().size();
            Screens.clickNav(host, "ARMORY");
            for (int i = 0; i < 40 && !Screens.cloudSince(host, from).contains("to jay: ItemSyncPacket"); i++) Thread.sleep(50);
            Thread.sleep(100);
            host.act("tick");
            host.act("key 256");
            assertEquals("bf.menu.LobbyMenu", host.screen());
            host.act("tick 25");
            assertEquals("jay holds gun_m1_garand", probe(host, Avatar.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void menuElementsOfBothLayersAreDrawn() throws Exception {
        Host host = Screens.lobby("jay");
        try {
            // BACKGROUND elements draw behind the panels and in front; MAIN ones (the party's sparkles) whole, in front.
            assertEquals("MAIN: back front; BACKGROUND: back front", probe(host, Layers.class));
        } finally {
            host.stop();
        }
    }

    /** Keeps what the client's level recorded (sounds, particles) since the last call. */
    public static final class Seen implements Supplier<String> {
        static final List<String> effects = new ArrayList<>();

        @Override
        public String get() {
            List<String> recorded = Minecraft.m_91087_().f_91073_.effects;
            effects.addAll(recorded);
            recorded.clear();
            return "";
        }
    }

    /** The far smoke's places, the rockets in the level (and where they start), and the rain near the player. */
    public static final class Summary implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            TreeSet<String> smoke = new TreeSet<>();
            int rain = 0;
            for (String effect : Seen.effects) {
                String[] w = effect.split(" ");
                if (!w[0].equals("particle")) continue;
                double x = Double.parseDouble(w[3]), y = Double.parseDouble(w[4]), z = Double.parseDouble(w[5]);
                if (w[1].equals("bf:far_smoke")) smoke.add((int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z));
                if ((w[1].equals("minecraft:dripping_water") || w[1].equals("minecraft:falling_water")) && Math.abs(x) <= 16 && Math.abs(z) <= 16) rain++;
            }
            int rockets = 0;
            for (Entity entity : mc.f_91073_.entities())
                if (entity.m_6095_() == com.cyvovia.soldafen.common.registry.ModEntities.ROCKET_ENTITY.get()
                        && Math.abs(entity.m_20185_() - 3093.5) < 100 && Math.abs(entity.m_20189_() - 1350.5) < 100)
                    rockets++;
            return "far smoke at " + String.join(", ", smoke) + "; rockets " + rockets + " near 3093 40 1350; rain " + rain + " within 16 blocks";
        }
    }

    /** The renderer each remote and local player is drawn with, and the skin their side gives the rifleman. */
    public static final class Skins implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
            List<String> out = new ArrayList<>();
            for (String name : List.of("bob", "carol"))
                for (Entity entity : mc.f_91073_.entities())
                    if (entity instanceof AbstractClientPlayer player && player.m_6302_().equals(name))
                        out.add(name + ": " + mc.m_91290_().m_114382_(player).getClass().getSimpleName() + " "
                                + PlayerSkinRenderer.getSkin(player, match, "rifleman", match.getGamemode().getAllPlayerNames()).m_135815_());
            return String.join("; ", out);
        }
    }

    /** The corpses in the client's level: whose, and where (whole blocks). */
    public static final class Corpses implements Supplier<String> {
        @Override
        public String get() {
            List<String> out = new ArrayList<>();
            for (Entity entity : Minecraft.m_91087_().f_91073_.entities())
                if (entity instanceof CorpseEntity corpse)
                    out.add(corpse.getCorpseName() + " at " + (int) corpse.m_20185_() + " " + (int) corpse.m_20186_() + " " + (int) corpse.m_20189_());
            return String.join(", ", out);
        }
    }

    /** The client's player turns to face the middle of bob's head. */
    public static final class AimAtHead implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            for (Entity entity : mc.f_91073_.entities())
                if (entity instanceof AttachedHeadEntity head && head.getAttachedTo() != null && head.getAttachedTo().m_6302_().equals("bob")) {
                    mc.f_91074_.m_7618_(EntityAnchorArgument.Anchor.EYES, head.m_142469_().m_82399_());
                    return "aimed";
                }
            return "no head for bob";
        }
    }

    /** The names of the bots in the client's level, when all of them come from the name pool. */
    public static final class BotNamesSeen implements Supplier<String> {
        @Override
        public String get() {
            TreeSet<String> names = new TreeSet<>();
            for (Entity entity : Minecraft.m_91087_().f_91073_.entities())
                if (entity instanceof Bot bot) {
                    if (!BotNames.NAMES.contains(bot.getBotName())) return "not from the pool: " + bot.getBotName();
                    names.add(bot.getBotName());
                }
            return "bots named from the pool: " + String.join(", ", names);
        }
    }

    /** The class of the entity the client views the world through. */
    public static final class View implements Supplier<String> {
        @Override
        public String get() {
            return Minecraft.m_91087_().m_91288_().getClass().getSimpleName();
        }
    }

    /** The menu avatar of the client's user and what it holds in the main hand. */
    public static final class Avatar implements Supplier<String> {
        @Override
        public String get() {
            for (FakePlayer player : DrawUtil.fakePlayers.players.values())
                if (player.m_6302_().equals("jay"))
                    return "jay holds " + (player.m_21205_().m_41619_() ? "air" : player.m_21205_().m_41720_().getRegistryName().m_135815_());
            return "no avatar for jay among " + DrawUtil.fakePlayers.players.size();
        }
    }

    /** A MAIN and a BACKGROUND element on the open menu screen, and the passes of one frame that draw each. */
    public static final class Layers implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            Element main = new Element(GuiElement.ElementType.MAIN), background = new Element(GuiElement.ElementType.BACKGROUND);
            BaseMenuScreen screen = (BaseMenuScreen) mc.f_91080_;
            screen.addHudElement(mc, main);
            screen.addHudElement(mc, background);
            mc.renderFrame(0, 0);
            return "MAIN:" + main.drawn + "; BACKGROUND:" + background.drawn;
        }
    }

    /** An element that notes the passes it is drawn in. */
    static final class Element implements GuiElement {
        private final ElementType layer;
        String drawn = "";

        Element(ElementType layer) { this.layer = layer; }

        @Override public void init(Minecraft minecraft) { }
        @Override public boolean tick() { return true; }
        @Override public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) { drawn += " back"; }
        @Override public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) { drawn += " front"; }
        @Override public ElementType getLayer() { return layer; }
    }
}
