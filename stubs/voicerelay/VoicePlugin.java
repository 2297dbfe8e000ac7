// Stand-in for the voice-chat plugin of the game server: registers each player who logs in with the voice relay and sends the mod's control messages on bf:vc (the voice id table, the relay's port with the player's secret, handshake done once the relay heard the client).
package voicerelay;

import com.cyvovia.soldafen.vc.common.VoiceChatNetworks;
import com.cyvovia.soldafen.vc.common.message.PlayerListJoinMessage;
import com.cyvovia.soldafen.vc.common.message.PlayerListUpdateMessage;
import com.cyvovia.soldafen.vc.common.message.ServerHandshakeDoneMessage;
import com.cyvovia.soldafen.vc.common.message.ServerHandshakeStartMessage;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Uses the relay at the port in the system property {@code bf.vc.port} (one relay for several hosts), else starts
 * one of its own. Handshake done goes out on the server's next tick, on the server thread.
 */
public final class VoicePlugin implements AutoCloseable {
    private final MinecraftServer server;
    private final VoiceRelay ownRelay;
    private final InetSocketAddress relay;
    private final DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    private final Map<UUID, Short> ids = new ConcurrentHashMap<>();
    private final Map<UUID, CompletableFuture<ByteBuffer>> registering = new ConcurrentHashMap<>();
    private final Queue<UUID> handshakes = new ConcurrentLinkedQueue<>();

    public VoicePlugin(MinecraftServer server) throws IOException {
        this.server = server;
        String port = System.getProperty("bf.vc.port");
        this.ownRelay = port == null ? new VoiceRelay(0) : null;
        this.relay = new InetSocketAddress(InetAddress.getLoopbackAddress(), port == null ? this.ownRelay.getPort() : Integer.parseInt(port));
        Thread thread = new Thread(this::run, "voice plugin");
        thread.setDaemon(true);
        thread.start();
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void run() {
        byte[] data = new byte[64];
        while (!this.socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(data, data.length);
            try {
                this.socket.receive(packet);
                ByteBuffer in = ByteBuffer.wrap(data.clone(), 0, packet.getLength());
                byte type = in.get();
                UUID uuid = new UUID(in.getLong(), in.getLong());
                if (type == VoiceRelay.REGISTER && this.registering.containsKey(uuid)) this.registering.remove(uuid).complete(in);
                if (type == VoiceRelay.HANDSHAKE_DONE) this.handshakes.add(uuid);
            } catch (IOException | RuntimeException e) {
                if (!this.socket.isClosed()) System.out.println("[voice plugin] " + e);
            }
        }
    }

    private static void send(ServerPlayer player, Object message) {
        VoiceChatNetworks.VC_CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    @SubscribeEvent
    public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        ServerPlayer player = (ServerPlayer) event.getPlayer();
        UUID uuid = player.m_20148_();
        CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
        this.registering.put(uuid, reply);
        ByteBuffer request = ByteBuffer.allocate(17).put(VoiceRelay.REGISTER).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        ByteBuffer answer;
        try {
            this.socket.send(new DatagramPacket(request.array(), request.capacity(), this.relay));
            answer = reply.get(2, TimeUnit.SECONDS);
        } catch (Exception e) {
            System.out.println("[voice plugin] the relay at " + this.relay + " does not answer: " + e);
            return;
        }
        short id = answer.getShort();
        this.ids.put(uuid, id);

        UUID[] uuids = this.ids.keySet().toArray(UUID[]::new);
        short[] table = new short[uuids.length];
        for (int i = 0; i < uuids.length; i++) table[i] = this.ids.get(uuids[i]);
        send(player, new PlayerListUpdateMessage(uuids, table));
        for (ServerPlayer other : this.server.m_6846_().m_11314_()) if (other != player) send(other, new PlayerListJoinMessage(uuid, id));
        send(player, new ServerHandshakeStartMessage(this.relay.getPort(), answer.getLong()));
    }

    @SubscribeEvent
    public void onLogout(PlayerEvent.PlayerLoggedOutEvent event) { this.ids.remove(event.getPlayer().m_20148_()); }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        for (UUID uuid; event.phase == TickEvent.Phase.END && (uuid = this.handshakes.poll()) != null; ) {
            ServerPlayer player = this.server.m_6846_().m_11259_(uuid);
            if (player != null && this.ids.containsKey(uuid)) send(player, new ServerHandshakeDoneMessage());
        }
    }

    @Override public void close() {
        this.socket.close();
        if (this.ownRelay != null) this.ownRelay.close();
    }
}
