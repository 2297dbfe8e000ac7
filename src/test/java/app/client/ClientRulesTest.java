package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.client.events.Camera;
import app.client.events.LivingRenderHandler;
import app.gamemode.GameManager;
import app.gamemode.GameModeHud;
import app.tick.VisibleEntityTracker;
import app.tick.WeaponSpeedTick;
import bf.screen.Screens;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import host.Host;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The rules the client's jobs rest on, checked inside a client host: the probes below are loaded by the host's own class
 * loader, so they see that game's client (its level, renderers, HUD and view) where typed lines cannot.
 */
class ClientRulesTest {

    @AfterEach
    void forgetGames() {
        for (String game : List.of("hacksaw", "meadows")) new File("bf/cgames/" + game).delete();
    }

    @SuppressWarnings("unchecked")
    private static String probe(Host host, Class<? extends Supplier<String>> probe) throws Exception {
        var constructor = host.getClass().getClassLoader().loadClass(probe.getName()).getConstructor();
        return ((Supplier<String>) constructor.newInstance()).get();
    }

    /** The client's carol (joined) enters a team deathmatch on the map (also the game's name), with bob against her. */
    private static void enterMatch(Host host, String map) {
        for (String line : List.of("carol /game create tdm " + map, "carol /game " + map + " map " + map, "carol /game " + map + " lobby",
                "join bob", "queue bob tdm " + map, "queue carol tdm " + map, "tick 20", "key 256"))
            host.act(line);
    }

    @Test
    void everyEntityTypeHasARendererAndEveryParticleTypeAProvider() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            host.act("tick 2");
            assertEquals("", probe(host, Renderers.class), "entity types with no renderer, or whose renderer fails");
            assertEquals("", probe(host, Particles.class), "particle types with no provider, or whose particle fails");
        } finally {
            host.stop();
        }
    }

    @Test
    void livingEntitiesOutsideTheRenderedChunksAreCulled() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            host.act("tick 2");
            assertEquals("near shown, far hidden", probe(host, Culling.class));
            // The render chunks follow the camera.
            host.act("move carol 1000 64 1000");
            host.act("tick 2");
            assertEquals("near hidden, far shown", probe(host, Culling.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void theIntegratedServerPutsTheClientsPlayerAtItsTeamSpawnAndThenLetsItMove() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            for (String line : List.of("join carol op", "carol /game create tdm meadows", "carol /game meadows map hacksaw", "carol /game meadows lobby",
                    "move carol 10 64 10", "carol /game meadows Axis spawnadd", "move carol 0.5 64 0.5", "join bob", "queue bob tdm hacksaw", "queue carol tdm hacksaw", "tick 340"))
                host.act(line);
            assertEquals("(10.0, 64.0, 10.0)", probe(host, Place.class));
            host.act("move carol 5 64 5");
            host.act("tick 3");
            assertEquals("(5.0, 64.0, 5.0)", probe(host, Place.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void aJumpCostsStaminaAndAnExhaustedJumpIsSlowed() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            enterMatch(host, "hacksaw");
            // The match's stamina starts with a full bar, as outside a match.
            assertEquals("20.0 -> 17.0 at speed 1.0; 2.0 -> 2.0 at speed 0.4", probe(host, Stamina.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void fogDayTimeOutlineAndViewFollowTheMatchMap() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            host.act("tick 20");
            // Outside a match the view is the game's own; in one the looked-at block has no outline.
            String outside = probe(host, View.class);
            assertTrue(outside.startsWith("density 0.0, colour 0.75 0.85 1.0, fov 52.5, outline true, day "), outside);
            // Meadows: rate 0.01, fog colour EFC986, day time 9000.
            enterMatch(host, "meadows");
            assertEquals("density 190.08, colour 0.9373 0.7882 0.5255, fov 52.5, outline false, day 9000", probe(host, View.class));
            host.stop();

            // Hacksaw: rate 0.02, fog colour B7A286, day time 12100.
            host = Host.start(Dist.CLIENT, "carol");
            host.act("join carol op");
            enterMatch(host, "hacksaw");
            assertEquals("density 188.16, colour 0.7176 0.6353 0.5255, fov 52.5, outline false, day 12100", probe(host, View.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void anExplosionShakesTheViewOnceByItsDistance() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            host.act("join carol op");
            host.act("tick 2");
            // 1000 / distance²: 10 blocks give 10, 2 blocks reach the cap of 125.
            assertEquals("10.0, 125.0", probe(host, Shake.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void soundsAreFilteredAndARefusedClientIsShownWhyAndClosesToTheLobby() throws Exception {
        Host host = Host.start(Dist.CLIENT, "carol");
        try {
            // From the lobby (past the intro) into the integrated server.
            host.act("tick 700");
            host.act("join carol op");
            host.act("tick 2");
            // Music outside the mod's namespace and the vanilla explosion are stopped; quiet footsteps are raised.
            assertEquals("minecraft music false, bf music true, explosion false, step 0.375", probe(host, Sounds.class));
            // Matchmaking finds no game: the disconnected screen, under the mod's overlay, shows why.
            host.act("queue carol nomode");
            host.act("tick 2");
            List<String> text = host.screenText();
            assertTrue(Screens.shows(host, "Connection Lost") && Screens.shows(host, "Disconnected"), text.toString());
            assertEquals(2, text.stream().filter(l -> l.contains(" Matchmaking failed.")).count(), "the screen's and the overlay's box: " + text);
            // The overlay's Close lies over the screen's back button.
            Screens.click(host, "Close");
            assertEquals("bf.menu.LobbyMenu", host.screen());
        } finally {
            host.stop();
        }
    }

    /** The values of a holder's registry entries (ModEntities, ModParticles), in field order. */
    @SuppressWarnings("unchecked")
    static <T> List<RegistryObject<T>> entries(Class<?> holder) {
        List<RegistryObject<T>> out = new ArrayList<>();
        for (Field field : holder.getFields()) {
            try {
                if (field.get(null) instanceof RegistryObject<?> entry) out.add((RegistryObject<T>) entry);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** Each entity type is made on the client and drawn through the dispatcher. */
    public static final class Renderers implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            List<String> wrong = new ArrayList<>();
            for (RegistryObject<EntityType<?>> type : ClientRulesTest.<EntityType<?>>entries(ModEntities.class)) {
                Entity entity = type.get().m_20615_(mc.f_91073_);
                if (entity == null || mc.m_91290_().m_114382_(entity) == null) {
                    wrong.add(type.getId().toString());
                    continue;
                }
                try {
                    mc.m_91290_().m_114384_(entity, 0, 0, 0, 0, 0, new PoseStack(), mc.m_91269_().m_110104_(), 0xF000F0);
                } catch (RuntimeException e) {
                    wrong.add(type.getId() + " " + e);
                }
            }
            return String.join(", ", wrong);
        }
    }

    /** Each particle type is made on the client's level and lives a few ticks. */
    public static final class Particles implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            List<String> wrong = new ArrayList<>();
            for (RegistryObject<ParticleOptions> type : ClientRulesTest.<ParticleOptions>entries(ModParticles.class))
                if (mc.f_91061_.m_107370_(type.get(), 0.5, 64.0, 0.5, 0.0, 0.0, 0.0) == null) wrong.add(type.getId().toString());
            try {
                for (int i = 0; i < 5; i++) mc.f_91061_.m_107388_();
            } catch (RuntimeException e) {
                wrong.add("ticking: " + e);
            }
            return String.join(", ", wrong);
        }
    }

    /** A player near the camera and one 1000 blocks away, once the tracker has looked at the render chunks. */
    public static final class Culling implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            RemotePlayer near = new RemotePlayer(mc.f_91073_, new GameProfile(UUID.randomUUID(), "near"));
            RemotePlayer far = new RemotePlayer(mc.f_91073_, new GameProfile(UUID.randomUUID(), "far"));
            near.m_6034_(8.0, 64.0, 8.0);
            far.m_6034_(1000.0, 64.0, 1000.0);
            mc.f_91073_.m_7967_(near);
            mc.f_91073_.m_7967_(far);
            new VisibleEntityTracker().tick(null, mc, null, null, null);
            LivingRenderHandler handler = new LivingRenderHandler();
            return "near " + shown(handler, near) + ", far " + shown(handler, far);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        private static String shown(LivingRenderHandler handler, Player player) {
            RenderLivingEvent.Pre event = new RenderLivingEvent.Pre(player, null, 0.0F, new PoseStack(), null, 0);
            handler.onRenderLivingPre(event);
            return event.isCanceled() ? "hidden" : "shown";
        }
    }

    /** Where the integrated server has the client's player. */
    public static final class Place implements Supplier<String> {
        @Override
        public String get() {
            return NetworkRegistry.localPlayer.m_20182_().toString();
        }
    }

    /** Two jumps running at speed 1: with a full bar, then with 2 left. */
    public static final class Stamina implements Supplier<String> {
        @Override
        public String get() {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            GameModeHud<?> hud = GameManager.getInstance().getClientGame().getHud();
            String full = jump(player, hud);
            hud.drainStamina(hud.getStamina() - 2.0F);
            return full + "; " + jump(player, hud);
        }

        private static String jump(LocalPlayer player, GameModeHud<?> hud) {
            float before = hud.getStamina();
            player.m_20256_(new Vec3(1.0, 0.0, 1.0));
            player.m_6135_();
            return before + " -> " + hud.getStamina() + " at speed " + Math.round(player.m_20184_().f_82479_ * 10) / 10.0;
        }
    }

    /** One frame aiming a quarter of the way at the block below: its fog, field of view, block outline, and the client level's day time. */
    public static final class View implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            Camera.shakeIntensity = 0.0F;
            WeaponSpeedTick.aimProgress = WeaponSpeedTick.prevAimProgress = 0.25F;
            mc.f_91077_ = new BlockHitResult(new Vec3(0.5, 64.0, 0.5), Direction.UP, new BlockPos(0, 63, 0), false);
            mc.renderFrame(0, 0);
            GameRenderer view = mc.f_91063_;
            return "density " + Math.round(view.fogDensity * 100) / 100.0 + ", colour " + round(view.fogRed) + " " + round(view.fogGreen) + " " + round(view.fogBlue)
                    + ", fov " + view.fov + ", outline " + mc.f_91060_.outlineDrawn + ", day " + mc.f_91073_.m_46468_();
        }

        private static double round(float value) { return Math.round(value * 10000) / 10000.0; }
    }

    /** Explosions 10 and 2 blocks from the player, the shake after each. */
    public static final class Shake implements Supplier<String> {
        @Override
        public String get() {
            Vec3 at = Minecraft.m_91087_().f_91074_.m_20182_();
            return blast(at.m_82520_(10.0, 0.0, 0.0)) + ", " + blast(at.m_82520_(2.0, 0.0, 0.0));
        }

        private static float blast(Vec3 at) {
            Camera.shakeIntensity = 0.0F;
            new Explosion(SoldaFen.getMinecraftServer().m_129783_(), null, null, null, at.f_82479_, at.f_82480_, at.f_82481_, 0.5F, false, Explosion.BlockInteraction.NONE).m_46061_();
            return Camera.shakeIntensity;
        }
    }

    /** Music of both namespaces, the vanilla explosion and a quiet footstep, each played on the client. */
    public static final class Sounds implements Supplier<String> {
        @Override
        public String get() {
            SoundManager sounds = Minecraft.m_91087_().m_91106_();
            SimpleSoundInstance vanilla = SimpleSoundInstance.m_119745_(new SoundEvent(new ResourceLocation("minecraft", "music.game")));
            SimpleSoundInstance mod = SimpleSoundInstance.m_119745_(new SoundEvent(new ResourceLocation("bf", "music.menu")));
            SimpleSoundInstance explosion = new SimpleSoundInstance(new SoundEvent(new ResourceLocation("minecraft", "entity.generic.explode")), SoundSource.BLOCKS, 1.0F, 1.0F, new BlockPos(0, 64, 0));
            SimpleSoundInstance step = new SimpleSoundInstance(new SoundEvent(new ResourceLocation("minecraft", "block.stone.step")), SoundSource.PLAYERS, 0.15F, 1.0F, new BlockPos(0, 64, 0));
            for (SimpleSoundInstance sound : List.of(vanilla, mod, explosion, step)) sounds.m_120367_(sound);
            return "minecraft music " + sounds.m_120403_(vanilla) + ", bf music " + sounds.m_120403_(mod) + ", explosion " + sounds.m_120403_(explosion)
                    + ", step " + step.m_7769_();
        }
    }
}
