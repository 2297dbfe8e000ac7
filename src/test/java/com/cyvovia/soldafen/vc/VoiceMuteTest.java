package com.cyvovia.soldafen.vc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.gamemode.GameUtils;
import app.network.PlayerDataPacket;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import host.Host;
import io.netty.buffer.Unpooled;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/**
 * A mute the cloud's staff gave reaches the match server's player data and goes out to the other
 * players' clients, whose voice chat then drops the player (VoiceDatagramTest: "muted by the server").
 */
class VoiceMuteTest {

    /** Read inside the server host: the mute flags it keeps, and alice's as bob's client reads the player data it was sent. */
    public static final class Mutes implements Supplier<String> {
        @Override
        public String get() {
            String sent = "nothing";
            for (Object message : GameUtils.getPlayerByName("bob").f_8906_.sent) {
                if (!(message instanceof PlayerDataPacket packet)) continue;
                FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
                PlayerDataPacket.write(packet, buf);
                PlayerData read = new PlayerData(buf.m_130136_(32767));
                read.read(buf);
                if (read.getPlayerName().equals("alice")) sent = "alice " + read.isIgnored();
            }
            return "alice " + PlayerDataCache.getPlayerData("alice").isIgnored() + ", bob " + PlayerDataCache.getPlayerData("bob").isIgnored() + "; to bob: " + sent;
        }
    }

    @SuppressWarnings("unchecked")
    private static String mutes(Host host) throws Exception {
        return ((Supplier<String>) host.getClass().getClassLoader().loadClass(Mutes.class.getName()).getConstructor().newInstance()).get();
    }

    @Test
    void theCloudsMuteReachesTheServerAndTheOtherClients() throws Exception {
        System.setProperty("bf.mm.id", "vcmute");
        System.setProperty("bf.cloud.punish", "alice:MUTE");
        Host host = Host.start(Dist.DEDICATED_SERVER);
        try {
            host.act("join alice");
            host.act("join bob");
            // The server asks the cloud for its players' profiles every 3 s and reads the cosmetics and mute every 4 s.
            String expected = "alice true, bob false; to bob: alice true";
            for (int i = 0; i < 40 && !mutes(host).equals(expected); i++) {
                host.act("tick 20");
                Thread.sleep(50);
            }
            assertEquals(expected, mutes(host));
        } finally {
            host.stop();
            System.clearProperty("bf.mm.id");
            System.clearProperty("bf.cloud.punish");
        }
    }
}
