// Stand-in for the mod's cloud server: a TCP server on this machine that speaks the mod's cloud packet format, keeps player profiles and answers the client's and the match servers' packets.
package cloudserver;

import bf.cloud.packet.AddEntryPacket;
import bf.cloud.request.PlayerStringIntPacket;
import bf.cloud.request.PlayerStringPacket;
import bf.cloud.request.StringPairPacket;
import bf.cloud.stats.CloudStatsPacket;
import bf.cloud.stats.IdPacket;
import bf.cloud.stats.ItemSyncPacket;
import bf.cloud.stats.KeyPacket;
import bf.cloud.stats.LabelPacket;
import bf.cloud.stats.NamePacket;
import bf.cloud.stats.PacketRegistry;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.StackListPacket;
import bf.cloud.stats.StatusPacket;
import bf.cloud.stats.TextPacket;
import bf.cloud.stats.TokenPacket;
import bf.menu.MenuSyncPacket;
import bf.network.IntPacket;
import bf.packets.AckPacket;
import bf.packets.PlayerInfoPacket;
import bf.packets.PlayerStatsPacket;
import bf.packets.ServerListPacket;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.cloud.TcpConnection;
import com.cyvovia.bflib.cloud.TcpPacket;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CloudServer {

    /** What the cloud keeps of one player. */
    public static final class Profile {
        public final String name;
        public String clanTag = "";
        public String mood = "";
        public boolean profilePrivate, friendsPrivate, pokeNotifications = true, friendRequestNotifications = true;
        public final Set<String> friendRequests = new LinkedHashSet<>();
        public final List<String> pokes = new ArrayList<>();
        public final Set<String> defaultItems = new LinkedHashSet<>();
        public final Set<String> activeBoosters = new LinkedHashSet<>();
        public final Set<String> openedCases = new LinkedHashSet<>();
        public final Set<String> removedNameTags = new LinkedHashSet<>();
        public final Set<Integer> achievements = new LinkedHashSet<>();
        public final Map<String, Integer> stats = new LinkedHashMap<>();
        public int purchases;
        /** Set by the lobby chat's "/queue <mode> [map]": the player's party waits for a match. */
        public String queueMode = "", queueMap = "";

        /** The profile as the client reads it (PlayerStats.readFromFDS), party included while queued. */
        FDSTagCompound toFDS() {
            FDSTagCompound tag = new FDSTagCompound("playerdata");
            tag.setInteger("exp", this.stats.getOrDefault("points", 0));
            tag.setInteger("kills", this.stats.getOrDefault("kills", 0));
            tag.setInteger("deaths", this.stats.getOrDefault("deaths", 0));
            tag.setInteger("headshots", this.stats.getOrDefault("headShots", 0));
            tag.setInteger("firstBloods", this.stats.getOrDefault("first_blood", 0));
            tag.setInteger("killStreak", this.stats.getOrDefault("kills_streak", 0));
            tag.setInteger("deathStreak", this.stats.getOrDefault("deaths_streak", 0));
            tag.setString("tag", this.clanTag);
            tag.setBoolean("profilePrivacy", this.profilePrivate);
            tag.setBoolean("friendsPrivacy", this.friendsPrivate);
            tag.setBoolean("pokeNotifications", this.pokeNotifications);
            tag.setBoolean("friendRequestNotifications", this.friendRequestNotifications);
            if (!this.queueMode.isEmpty()) {
                FDSTagCompound party = new FDSTagCompound("party");
                party.setString("partyId", "party-" + this.name);
                party.setString("host", this.name);
                party.setBoolean("searching", true);
                party.setString("gamemode", this.queueMode);
                party.setString("region", "All");
                party.setStringArrayList("maps", this.queueMap.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(this.queueMap)));
                tag.setTagCompound("party", party);
            }
            return tag;
        }

        Profile(String name) { this.name = name; }
    }

    /** One connection: a player's client or a match server. */
    final class Session {
        final Socket socket;
        final DataOutputStream out;
        String username = "", hardwareId = "", version = "";
        boolean matchServer;
        String serverName = "";
        final Map<String, Integer> playersPerGame = new LinkedHashMap<>();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }
    }

    private interface Body { void write(DataOutputStream out) throws IOException; }

    private final int port;
    private final Map<String, Profile> profiles = new LinkedHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final long startTime = System.currentTimeMillis();
    private ServerSocket serverSocket;
    /** The mod's web site on this machine: the pages it reads (news, events, rules, the release listing), by path. */
    private final Map<String, String> pages = new java.util.concurrent.ConcurrentHashMap<>(Map.of(
            "/texts/news.txt", "Cloud stand-in news", "/texts/events.txt", "{\"events\": []}",
            "/texts/rules.txt", "Play fair.", "/releases", "[]"));
    private com.sun.net.httpserver.HttpServer web;

    public CloudServer(int port) { this.port = port; }

    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : TcpConnection.getCloudPort());
        server.start();
        System.out.println("Cloud stand-in listening on " + server.getPort());
    }

    public void start() throws IOException {
        PacketRegistry.registerAll();
        this.serverSocket = new ServerSocket(this.port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "Cloud stand-in acceptor");
        acceptor.setDaemon(true);
        acceptor.start();
        this.web = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.web.createContext("/", exchange -> {
            String page = this.pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page == null ? "" : page).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            this.record("web " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        this.web.start();
    }

    public void stop() throws IOException {
        this.serverSocket.close();
        this.web.stop(0);
        for (Session session : this.sessions) session.socket.close();
    }

    public int getPort() { return this.serverSocket != null ? this.serverSocket.getLocalPort() : this.port; }

    /** Where the web pages are served, e.g. http://127.0.0.1:port; the host points the mod's bf.url.* settings here. */
    public String getWebAddress() { return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + this.web.getAddress().getPort(); }

    public void setPage(String path, String text) { this.pages.put(path, text); }

    /** Every packet received and sent, one line each, in order. */
    public List<String> getLog() { return this.log; }

    public synchronized Profile getProfile(String name) { return this.profiles.computeIfAbsent(name, Profile::new); }

    public synchronized Map<String, Integer> getPlayersPerGame() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Session s : this.sessions) s.playersPerGame.forEach((game, n) -> counts.merge(game, n, Integer::sum));
        return counts;
    }

    private void acceptLoop() {
        while (!this.serverSocket.isClosed()) {
            try {
                Socket socket = this.serverSocket.accept();
                Session session = new Session(socket);
                Thread reader = new Thread(() -> this.readLoop(session), "Cloud stand-in session");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Session session) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(session.socket.getInputStream()))) {
            session.username = in.readUTF();
            session.hardwareId = in.readUTF();
            session.version = in.readUTF();
            this.sessions.add(session);
            this.record("connect " + session.username + " version " + session.version);
            synchronized (this) {
                this.sendProfile(session, session.username);
            }
            while (true) {
                int id = in.readInt();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                Class<? extends TcpPacket> type = TcpPacket.getPacketClass(id);
                String name = type == null ? "unknown packet " + id : type.getSimpleName();
                this.record("from " + session.username + ": " + name);
                synchronized (this) {
                    this.handle(session, type, new DataInputStream(new ByteArrayInputStream(body)));
                }
            }
        } catch (EOFException e) {
            // The other side closed the link.
        } catch (IOException e) {
            this.record("link to " + session.username + " failed: " + e.getMessage());
        } finally {
            this.sessions.remove(session);
            this.record("disconnect " + session.username);
        }
    }

    private void handle(Session session, Class<? extends TcpPacket> type, DataInputStream in) throws IOException {
        Profile profile = this.getProfile(session.username);
        if (type == RequestPacket.class) {
            RequestType request = RequestType.fromID(in.readInt());
            List<String> args = new ArrayList<>();
            if (in.readBoolean()) for (int i = in.readInt(); i > 0; i--) args.add(in.readUTF());
            this.answerRequest(session, request, args);
        } else if (type == TextPacket.class) {
            // Lobby chat: every connected player's lobby gets the line.
            String text = in.readUTF();
            String[] words = text.trim().split("\\s+");
            if (words[0].equals("/queue") && words.length > 1) {
                profile.queueMode = words[1];
                profile.queueMap = words.length > 2 ? words[2] : "";
                this.sendProfile(session, session.username);
                return;
            }
            for (Session s : this.sessions) if (!s.matchServer) this.send(s, AddEntryPacket.class, out -> { out.writeUTF(session.username); out.writeUTF(text); });
        } else if (type == IntPacket.class) {
            switch (in.readInt()) {
                case 0 -> profile.profilePrivate = !profile.profilePrivate;
                case 1 -> profile.friendsPrivate = !profile.friendsPrivate;
                case 2 -> profile.pokeNotifications = !profile.pokeNotifications;
                case 3 -> profile.friendRequestNotifications = !profile.friendRequestNotifications;
                default -> { }
            }
        } else if (type == NamePacket.class) {
            profile.clanTag = in.readUTF();
        } else if (type == TokenPacket.class) {
            profile.mood = in.readUTF();
        } else if (type == PlayerStringPacket.class || type == PlayerStringIntPacket.class) {
            this.getProfile(in.readUTF()).friendRequests.add(session.username);
        } else if (type == StringPairPacket.class) {
            String target = in.readUTF();
            this.getProfile(target).pokes.add(session.username + ": " + in.readUTF());
        } else if (type == StatusPacket.class) {
            String item = in.readUTF();
            if (!profile.defaultItems.remove(item)) profile.defaultItems.add(item);
        } else if (type == KeyPacket.class) {
            profile.activeBoosters.add(in.readUTF());
        } else if (type == IdPacket.class) {
            profile.removedNameTags.add(in.readUTF());
        } else if (type == LabelPacket.class) {
            profile.openedCases.add(in.readUTF());
        } else if (type == bf.maps.MapListPacket.class) {
            profile.purchases++;
        } else if (type == ServerListPacket.class) {
            this.readServerList(session, in);
        } else if (type == PlayerInfoPacket.class || type == PlayerStatsPacket.class) {
            Profile player = this.getProfile(in.readUTF());
            String key = in.readUTF();
            int value = in.readInt();
            if (key.equals("achievement")) player.achievements.add(value);
            else if (type == PlayerInfoPacket.class) player.stats.merge(key, value, Integer::sum);
            else player.stats.merge(key, value, Math::max);
        }
    }

    /** A match server names itself with its first server list and is acknowledged then. */
    private void readServerList(Session session, DataInputStream in) throws IOException {
        boolean hasGames = in.readBoolean();
        session.serverName = in.readUTF();
        session.playersPerGame.clear();
        if (hasGames) {
            for (int i = in.readInt(); i > 0; i--) {
                in.readUTF();
                String game = in.readUTF();
                in.readUTF();
                int players = in.readInt();
                in.readInt();
                session.playersPerGame.merge(game, players, Integer::sum);
            }
        }
        if (!session.matchServer) {
            session.matchServer = true;
            this.send(session, AckPacket.class, out -> { });
        }
    }

    private void answerRequest(Session session, RequestType request, List<String> args) throws IOException {
        switch (request) {
            case CLOUD_STATS -> this.send(session, CloudStatsPacket.class, this.cloudStats()::writeData);
            case PLAYER_DATA -> this.sendProfile(session, args.isEmpty() ? session.username : args.get(0));
            case PLAYER_INVENTORY -> {
                // The answer names no player, so it can only be the asking client's own.
                if (session.matchServer) return;
                // Nothing in the protocol adds armory items, so the inventory holds none.
                FDSTagCompound stacks = new FDSTagCompound("stacks");
                stacks.setInteger("size", 0);
                this.send(session, StackListPacket.class, stacks::writeData);
            }
            case PLAYER_INVENTORY_DEFAULTS -> {
                String target = args.isEmpty() ? session.username : args.get(0);
                List<Integer> ids = new ArrayList<>();
                for (String item : this.getProfile(target).defaultItems) {
                    try { ids.add(Integer.parseInt(item)); } catch (NumberFormatException ignored) { }
                }
                this.send(session, ItemSyncPacket.class, out -> {
                    out.writeUTF(target);
                    out.writeBoolean(!ids.isEmpty());
                    if (!ids.isEmpty()) {
                        out.writeInt(ids.size());
                        for (int i = 0; i < ids.size(); i++) {
                            out.writeInt(ids.get(i));
                            new FDSTagCompound("itemDefault" + i).writeData(out);
                        }
                    }
                });
            }
            default -> { }
        }
    }

    private void sendProfile(Session session, String name) throws IOException {
        FDSTagCompound data = this.getProfile(name).toFDS();
        this.send(session, MenuSyncPacket.class, out -> { out.writeUTF(name); data.writeData(out); });
    }

    /** Online counts from the connections and server lists; scores from the "points" stat. */
    private FDSTagCompound cloudStats() {
        FDSTagCompound tag = new FDSTagCompound("cloudstats");
        tag.setInteger("usersOnline", (int) this.sessions.stream().filter(s -> !s.matchServer).count());
        Map<String, Integer> perGame = this.getPlayersPerGame();
        tag.setInteger("usersOnlineGamemodeCount", perGame.size());
        int i = 0;
        for (Map.Entry<String, Integer> e : perGame.entrySet()) {
            tag.setString("usersOnlineGamemode" + i, e.getKey());
            tag.setInteger("usersOnlineGamemode" + i++ + "Count", e.getValue());
        }
        tag.setBoolean("compRequiresRank", false);
        tag.setString("scoreboardResetTime", Long.toString(this.startTime));
        Map<String, Integer> clans = new LinkedHashMap<>();
        int players = 0;
        for (Profile p : this.profiles.values()) {
            int points = p.stats.getOrDefault("points", 0);
            tag.setString("player_" + players, p.name);
            tag.setInteger("player_score_" + players++, points);
            if (!p.clanTag.isEmpty()) clans.merge(p.clanTag, points, Integer::sum);
        }
        tag.setInteger("playerScoreCount", players);
        int c = 0;
        for (Map.Entry<String, Integer> e : clans.entrySet()) {
            tag.setString("clan_" + c, e.getKey());
            tag.setInteger("clan_score_" + c++, e.getValue());
        }
        tag.setInteger("clanScoreCount", c);
        return tag;
    }

    private void send(Session session, Class<? extends TcpPacket> type, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream bodyOut = new DataOutputStream(bytes);
        body.write(bodyOut);
        bodyOut.flush();
        synchronized (session.out) {
            session.out.writeInt(TcpPacket.getPacketId(type));
            session.out.writeInt(bytes.size());
            bytes.writeTo(session.out);
            session.out.flush();
        }
        this.record("to " + session.username + ": " + type.getSimpleName());
    }

    private void record(String line) {
        this.log.add(line);
        System.out.println("[cloud] " + line);
    }
}
