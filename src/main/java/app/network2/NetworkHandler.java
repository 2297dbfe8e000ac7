package app.network2;

import app.packet.ScreenshotPartPacket;
import app.packet.ScreenshotState;
import app.packet.ScreenshotUploadPacket;

import com.cyvovia.soldafen.SoldaFen;

import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "0.0.6.5a";
    public static final SimpleChannel CHANNEL;

    static {
        CHANNEL = NetworkRegistry.newSimpleChannel(
                SoldaFen.resourceLocation("sc"),
                () -> PROTOCOL_VERSION,
                (version) -> PROTOCOL_VERSION.equals(version),
                (version) -> PROTOCOL_VERSION.equals(version)
        );
    }

    public static void registerPackets() {
        CHANNEL.registerMessage(
                0, ScreenshotState.class,
                ScreenshotState::encode,
                ScreenshotState::decode,
                ScreenshotState::handle
        );

        CHANNEL.registerMessage(
                1, ScreenshotUploadPacket.class,
                ScreenshotUploadPacket::encode,
                ScreenshotUploadPacket::decode,
                ScreenshotUploadPacket::handle
        );

        CHANNEL.registerMessage(
                2, ScreenshotPartPacket.class,
                ScreenshotPartPacket::encode,
                ScreenshotPartPacket::decode,
                ScreenshotPartPacket::handle
        );
    }

    public static <PACKET> void sendToPlayer(final PACKET packet, final ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static <PACKET> void sendToPlayers(final PACKET packet, final ArrayList<ServerPlayer> players) {
        players.forEach(player -> sendToPlayer(packet, player));
    }

    public static <PACKET> void sendToAll(final PACKET packet) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }

    public static <PACKET> void sendToServer(final PACKET msg) {
        CHANNEL.sendToServer(msg);
    }
}
