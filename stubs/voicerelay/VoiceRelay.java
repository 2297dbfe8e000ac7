// Stand-in for the voice-chat relay of the game server: a UDP socket on this machine that knows each player's voice id and secret, takes their handshake and sends each voice datagram on to the other players as [2][short id][opus].
package voicerelay;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One relay can serve several game servers (hosts) on this machine: each server's {@link VoicePlugin} registers its
 * players here. Datagrams from a client are [type][long secret][payload]; those to a client [type][short id][opus].
 */
public final class VoiceRelay implements AutoCloseable {
    static final byte HANDSHAKE = 0, VOICE_TO_SERVER = 1, VOICE_TO_CLIENT = 2;
    /** From a server's plugin: [REGISTER][uuid], answered [REGISTER][uuid][short id][long secret]. To it: [HANDSHAKE_DONE][uuid]. */
    static final byte REGISTER = 100, HANDSHAKE_DONE = 101;

    private static final class Player {
        final UUID uuid;
        final short id;
        final long secret;
        /** The plugins that registered the player, told of each handshake. */
        final Set<SocketAddress> servers = ConcurrentHashMap.newKeySet();
        /** Where the player's client is, known from its handshake. */
        volatile SocketAddress address;
        volatile boolean heard;

        Player(UUID uuid, short id, long secret) { this.uuid = uuid; this.id = id; this.secret = secret; }
    }

    private final DatagramSocket socket;
    private final Map<UUID, Player> byUuid = new ConcurrentHashMap<>();
    private final Map<Long, Player> bySecret = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Listens on this machine at the port (0: any free one). */
    public VoiceRelay(int port) throws SocketException {
        this.socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::run, "voice relay");
        thread.setDaemon(true);
        thread.start();
        System.out.println("[voice relay] listening on port " + getPort());
    }

    public int getPort() { return this.socket.getLocalPort(); }

    private void run() {
        byte[] data = new byte[4096];
        while (!this.socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(data, data.length);
            try {
                this.socket.receive(packet);
                receive(ByteBuffer.wrap(data, 0, packet.getLength()), packet.getSocketAddress());
            } catch (IOException | RuntimeException e) {
                if (!this.socket.isClosed()) System.out.println("[voice relay] " + e);
            }
        }
    }

    private synchronized Player register(UUID uuid) {
        return this.byUuid.computeIfAbsent(uuid, key -> {
            long secret;
            do secret = this.random.nextLong(); while (this.bySecret.containsKey(secret));
            Player player = new Player(key, (short) (this.byUuid.size() + 1), secret);
            this.bySecret.put(secret, player);
            return player;
        });
    }

    private void receive(ByteBuffer in, SocketAddress from) throws IOException {
        byte type = in.get();
        if (type == REGISTER) {
            Player player = register(new UUID(in.getLong(), in.getLong()));
            player.servers.add(from);
            send(from, uuid(ByteBuffer.allocate(27).put(REGISTER), player.uuid).putShort(player.id).putLong(player.secret));
            return;
        }
        Player player = this.bySecret.get(in.getLong());
        if (player == null) {
            System.out.println("[voice relay] dropped a datagram of type " + type + " with an unknown secret");
        } else if (type == HANDSHAKE) {
            if (!from.equals(player.address)) System.out.println("[voice relay] handshake of voice id " + player.id);
            player.address = from;
            for (SocketAddress server : player.servers) send(server, uuid(ByteBuffer.allocate(17).put(HANDSHAKE_DONE), player.uuid));
        } else if (type == VOICE_TO_SERVER && player.address != null) {
            ByteBuffer out = ByteBuffer.allocate(3 + in.remaining()).put(VOICE_TO_CLIENT).putShort(player.id).put(in);
            List<Player> others = this.byUuid.values().stream().filter(other -> other != player && other.address != null).toList();
            for (Player other : others) send(other.address, out);
            if (!player.heard && !others.isEmpty()) {
                player.heard = true;
                System.out.println("[voice relay] voice of id " + player.id + " goes to ids " + others.stream().map(other -> other.id).toList());
            }
        }
    }

    private static ByteBuffer uuid(ByteBuffer buffer, UUID uuid) {
        return buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    }

    private void send(SocketAddress to, ByteBuffer buffer) throws IOException {
        this.socket.send(new DatagramPacket(buffer.array(), buffer.position(), to));
    }

    @Override public void close() { this.socket.close(); }
}
