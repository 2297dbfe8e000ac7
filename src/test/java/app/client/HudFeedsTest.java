package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.render.UrlTextureCache;
import bf.screen.Screens;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** What a client draws or plays from what its match and the mod's site feed it: the held gun's ammo, others' arm poses, bots' voices, pictures. */
class HudFeedsTest {

    @AfterEach
    void forgetGames() {
        for (String game : List.of("h11_gg", "h11_dom")) new File("bf/cgames/" + game).delete();
    }

    @SuppressWarnings("unchecked")
    private static String probe(Host host, Class<? extends Supplier<String>> probe) throws Exception {
        return ((Supplier<String>) host.getClass().getClassLoader().loadClass(probe.getName()).getConstructor().newInstance()).get();
    }

    /** The client's carol and bob in a gun game, past its countdown: each holds the colt. */
    private static Host gunGame() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        String g = "carol /game h11_gg";
        for (String line : List.of("join carol op", "carol /game create gg h11_gg", g + " map hacksaw", g + " lobby", g + " Axis spawnadd", g + " Allies spawnadd",
                "join bob", "queue bob gg", "queue carol gg", "tick 340"))
            host.act(line);
        return host;
    }

    private static boolean drawn(List<String> text, String line) {
        return text.contains("[draw] " + line);
    }

    @Test
    void theHeldGunShowsItsMagazineReserveAndFireMode() throws Exception {
        Host host = gunGame();
        try {
            List<String> text = host.screenText();
            assertTrue(drawn(text, "325,228 7/35") && drawn(text, "387,228 SEMI"), text.toString());
            // A shot takes a round from the magazine.
            host.act("press attack");
            host.act("tick 20");
            text = host.screenText();
            assertTrue(drawn(text, "325,228 6/35"), text.toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void anotherPlayersArmsTakeTheHeldGunsPose() throws Exception {
        Host host = gunGame();
        try {
            host.screenText();
            // The colt is one-handed and bob is not aiming: the right arm held out and turned in, swaying a little.
            String[] pose = probe(host, ArmPose.class).split(" ");
            assertEquals("bf:gun_colt", pose[0]);
            float[] angles = {-0.5F, -1.2F, -0.4F};
            for (int i = 0; i < 3; i++) assertEquals(angles[i], Float.parseFloat(pose[i + 1]), 0.1F, String.join(" ", pose));
        } finally {
            host.stop();
        }
    }

    @Test
    void aBotsVoiceLinePlaysOnItsTeamsClients() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            String g = "carol /game h11_dom";
            for (String line : List.of("join carol op", "carol /game create dom h11_dom", g + " map hacksaw", g + " lobby", g + " Axis spawnadd", g + " Allies spawnadd",
                    g + " cpoint add A", "join bob", "queue bob dom", "queue carol dom", "tick 500"))
                host.act(line);
            for (int i = 0; i < 24 && host.output().stream().noneMatch(line -> line.startsWith("[sound] bf:team.")); i++) host.act("tick 25");
            assertTrue(host.output().stream().anyMatch(line -> line.matches("\\[sound] bf:team\\.\\w+\\.bot\\.\\w+")), host.output().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    void aPictureOnTheNewsIsFetchedAndBecomesATexture() throws Exception {
        Host host = Screens.lobby("dana");
        try {
            Screens.clickNav(host, "NEWS");
            for (int i = 0; i < 60 && !Screens.shows(host, "Cloud stand-in news"); i++) {
                host.act("tick");
                Thread.sleep(50);
            }
            host.screenText();
            assertTrue(host.cloudLog().contains("web /images/news.png"), host.cloudLog().toString());
            assertEquals("[news.png 64x32]", probe(host, Pictures.class));
        } finally {
            host.stop();
        }
    }

    /** bob's held item and the right arm's angles (x, y, z) as his renderer's model was last posed. */
    public static final class ArmPose implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            AbstractClientPlayer bob = (AbstractClientPlayer) mc.f_91073_.m_6907_().stream().filter(p -> p.m_6302_().equals("bob")).findFirst().orElseThrow();
            PlayerModel<?> model = (PlayerModel<?>) ((LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(bob)).m_7200_();
            return bob.m_21205_().m_41720_().getRegistryName() + " " + model.f_102811_.f_104203_ + " " + model.f_102811_.f_104204_ + " " + model.f_102811_.f_104205_;
        }
    }

    /** The pictures fetched so far, by file name, with their texture's size. */
    public static final class Pictures implements Supplier<String> {
        @Override
        public String get() {
            return UrlTextureCache.urlTextures.entrySet().stream().map(e -> {
                DynamicTexture texture = (DynamicTexture) Minecraft.m_91087_().m_91097_().m_118506_(e.getValue());
                return e.getKey().replaceAll("^.*/", "") + " " + texture.pixels.m_84982_() + "x" + texture.pixels.m_85084_();
            }).toList().toString();
        }
    }
}
