package bf.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import host.Host;
import java.io.File;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Equipment used from the hand on the player's client: the knife and the medical syringe in a match; the binoculars' marker, the selection wand and a flag. */
class EquipmentTest {

    @AfterEach
    void forgetSavedGame() {
        new File("bf/cgames/equip_t").delete();
        new File("bf/sgames/equip_t").delete();
    }

    @SuppressWarnings("unchecked")
    private static String probe(Host host, Class<? extends Supplier<String>> probe) throws Exception {
        return ((Supplier<String>) host.getClass().getClassLoader().loadClass(probe.getName()).getConstructor().newInstance()).get();
    }

    @Test
    void inAMatchTheKnifeWoundsAndTheSyringeHealsOnlyAHurtTeammate() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            // alice and dave play for the Axis, bob and carol for the Allies.
            for (String line : List.of("join alice op", "alice /game create tdm equip_t", "alice /game equip_t map hacksaw", "alice /game equip_t lobby",
                    "join bob", "join carol", "join dave", "queue bob tdm", "queue alice tdm", "queue carol tdm", "queue dave tdm", "tick 700", "key 256",
                    "give alice bf:melee_item_knife_tactical", "give alice bf:equipment_item_medical_syringe", "move alice 0.5 64 0.5", "move carol 20.5 64 0.5"))
                host.act(line);

            // The knife adds 9 to the fist's 1.
            host.act("move bob 2.5 64 0.5");
            host.act("attack alice bob");
            assertTrue(host.output().contains("[attack] alice hits bob: health 20.0 -> 10.0"), String.join("\n", host.output()));
            host.act("key 50");
            String syringe = "[press] use 1 bf:equipment_item_medical_syringe on ";

            // A hurt enemy is not healed; nor is an unhurt teammate.
            host.act("look alice bob");
            host.act("press use");
            assertTrue(host.output().contains(syringe + "bob: PASS, then PASS, client PASS"), String.join("\n", host.output()));
            host.act("move bob 20.5 64 10.5");
            host.act("move dave 2.5 64 0.5");
            host.act("look alice dave");
            host.act("press use");
            assertTrue(host.output().contains(syringe + "dave: PASS, then PASS, client PASS"));

            // The hurt teammate is healed to full, told who healed him, and the syringe is spent.
            host.act("attack bob dave");
            host.act("look alice dave");
            host.act("press use");
            assertTrue(host.output().contains(syringe + "dave: SUCCESS"), String.join("\n", host.output()));
            assertTrue(host.received("dave").contains("alice healed you."), host.received("dave").toString());
            host.act("tick 20");
            host.act("attack carol dave");
            assertTrue(host.output().contains("[attack] carol hits dave: health 20.0 -> 19.0"));
            host.act("press use");
            assertTrue(host.output().contains("[press] use an empty hand on dave: PASS, then PASS, client PASS"));
        } finally {
            host.stop();
        }
    }

    /** The binoculars' marker particles drawn on the client, as text. */
    public static final class Markers implements Supplier<String> {
        @Override
        public String get() {
            return String.join("\n", Minecraft.m_91087_().f_91073_.effects.stream().filter(e -> e.startsWith("particle minecraft:happy_villager")).toList());
        }
    }

    /** The selection wand's corners, as the client and the server keep them. */
    public static final class Corners implements Supplier<String> {
        @Override
        public String get() {
            AABB client = PlayerDataCache.getPlayerData(Minecraft.m_91087_()).getBounds(), server = PlayerDataCache.getPlayerData(NetworkRegistry.localPlayer).getBounds();
            return client + (client.toString().equals(server.toString()) ? "" : " (server " + server + ")");
        }
    }

    /** The user holds shift (sneaks) on the client and its player on the server. */
    public static final class Sneak implements Supplier<String> {
        @Override
        public String get() {
            Minecraft.m_91087_().f_91074_.m_20260_(true);
            NetworkRegistry.localPlayer.m_20260_(true);
            return "";
        }
    }

    /** bob as the client draws him: his arms' turn about the vertical, right then left. */
    public static final class BobsArms implements Supplier<String> {
        @Override
        public String get() {
            Minecraft mc = Minecraft.m_91087_();
            mc.renderFrame(0, 0);
            for (Entity e : mc.f_91073_.m_104735_())
                if (e instanceof RemotePlayer bob && bob.m_6302_().equals("bob")) {
                    PlayerModel<?> model = (PlayerModel<?>) ((LivingEntityRenderer<?, ?>) mc.m_91290_().m_114382_(bob)).m_7200_();
                    return Math.round((model.f_102812_.f_104204_ - model.f_102811_.f_104204_) * 100) / 100.0 + " apart, pitch alike " + (model.f_102811_.f_104203_ == model.f_102812_.f_104203_);
                }
            return "no bob";
        }
    }

    @Test
    void theBinocularsMarkTheWandSelectsAndAFlagIsHeldUp() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            for (String line : List.of("join alice op", "join bob", "move alice 0.5 64 0.5", "give alice bf:equipment_item_radio", "give alice bf:selection_wand",
                    "give bob bf:flag_item_japan", "tick 2"))
                host.act(line);

            // The binoculars mark the point looked at, here the ground before bob.
            host.act("move bob 6.5 60 0.5");
            host.act("look alice bob");
            host.act("tick 1");
            String markers = probe(host, Markers.class);
            assertTrue(markers.startsWith("particle minecraft:happy_villager at 2.559") && markers.endsWith(" 64.0 0.5000000000000001"), markers);

            // The wand: a click on a block sets the far corner, a sneaking click the near one; the server keeps the same.
            host.act("key 50");
            host.act("press use");
            assertEquals("AABB[0.0, 0.0, 0.0] -> [2.0, 63.0, 0.0]", probe(host, Corners.class));
            host.act("move bob 3.5 60 -4.5");
            host.act("look alice bob");
            probe(host, Sneak.class);
            host.act("press use");
            assertEquals("AABB[1.0, 63.0, -1.0] -> [2.0, 63.0, 0.0]", probe(host, Corners.class));

            // bob holds the flag up with both hands.
            host.act("move bob 4.5 64 0.5");
            assertEquals("1.0 apart, pitch alike true", probe(host, BobsArms.class));
        } finally {
            host.stop();
        }
    }
}
