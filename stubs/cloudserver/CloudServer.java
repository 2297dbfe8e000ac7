// Stand-in for the mod's cloud server: a TCP server on this machine that speaks the mod's cloud packet format, keeps player profiles and answers the client's and the match servers' packets.
package cloudserver;

import bf.cloud.packet.AddEntryPacket;
import bf.cloud.packet.CloseScreenPacket;
import bf.cloud.packet.OpenCloudMenuPacket;
import bf.cloud.request.PlayerStringIntPacket;
import bf.cloud.request.PlayerStringPacket;
import bf.cloud.request.StringPairPacket;
import bf.cloud.stats.ChatMessagePacket;
import bf.cloud.stats.CloudStatsPacket;
import bf.cloud.stats.IdPacket;
import bf.cloud.stats.ItemSyncPacket;
import bf.cloud.stats.KeyPacket;
import bf.cloud.stats.LabelPacket;
import bf.cloud.stats.NamePacket;
import bf.cloud.stats.PacketRegistry;
import bf.cloud.stats.PairPacket;
import bf.cloud.stats.PopupPacket;
import bf.cloud.stats.RefreshPacket;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.SoundPacket;
import bf.cloud.stats.StackListPacket;
import bf.cloud.stats.StatusPacket;
import bf.cloud.stats.TextPacket;
import bf.cloud.stats.TokenPacket;
import bf.menu.MenuSyncPacket;
import bf.menu.MenuUpdatePacket;
import bf.network.IntPacket;
import bf.cloud.verify.DiscordVerifyPacket;
import bf.packets.AchievementSyncPacket;
import bf.packets.AckPacket;
import bf.packets.PlayerInfoPacket;
import bf.packets.PlayerStatsPacket;
import bf.packets.ServerListPacket;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.cloud.TcpConnection;
import com.cyvovia.bflib.cloud.TcpPacket;
import com.cyvovia.bflib.cloud.common.PopupType;
import com.cyvovia.bflib.cloud.common.player.PlayerGroup;
import com.cyvovia.bflib.cloud.common.player.PlayerRank;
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

    /** An armory item the stand-in knows: its type, name, description, tier, and for a case its key and what it can give. */
    record Item(int id, FilterItemType type, String name, String desc, int tier, int keyId, List<Integer> pool) {
        /** The item as a stack's tag describes it (ArmoryItem.load). */
        FDSTagCompound describe(FDSTagCompound tag) {
            tag.setInteger("item", this.id);
            tag.setInteger("type", this.type.getID());
            tag.setString("name", this.name);
            tag.setString("desc", this.desc);
            tag.setInteger("tier", this.tier);
            if (this.keyId != 0) tag.setTagCompound("keyItem", ITEMS.get(this.keyId).describe(new FDSTagCompound("keyItem")));
            return tag;
        }
    }

    /** The stand-in's armory items, by id; a new profile owns one of each. The shop sells the booster. */
    static final Map<Integer, Item> ITEMS = new LinkedHashMap<>();
    static {
        for (Item item : List.of(new Item(1, FilterItemType.GUN, "Desert Skin", "Sand colours", 1, 0, List.of()),
                new Item(2, FilterItemType.KEY, "Old Key", "Cloud stand-in", 1, 0, List.of()),
                new Item(3, FilterItemType.CASE, "Old Case", "Cloud stand-in", 2, 2, List.of(4, 5, 6)),
                new Item(4, FilterItemType.CARD, "Sunset Card", "Cloud stand-in", 2, 0, List.of()),
                new Item(5, FilterItemType.COIN, "Gold Coin", "", 3, 0, List.of()),
                new Item(6, FilterItemType.BOOSTER, "2x Booster", "Doubles the points", 1, 0, List.of()),
                new Item(7, FilterItemType.GENERIC, "Name Tag", "Lets its owner rename items", 1, 0, List.of()))) {
            ITEMS.put(item.id(), item);
        }
    }

    /** The item shop's one category (id 1): the items it sells by id, with their price in emeralds; at most SHOP_MAX of one a purchase. */
    static final Map<Integer, Integer> SHOP = Map.of(6, 5);
    static final int SHOP_MAX = 3;

    /** What the cloud keeps of one player. */
    public static final class Profile {
        public final String name;
        public String clanTag = "";
        public String mood = "";
        public boolean profilePrivate, friendsPrivate, pokeNotifications = true, friendRequestNotifications = true;
        public final Set<String> friendRequests = new LinkedHashSet<>();
        public final List<String> pokes = new ArrayList<>();
        public final Set<String> defaultItems = new LinkedHashSet<>();
        public final Set<Integer> achievements = new LinkedHashSet<>();
        public final Map<String, Integer> stats = new LinkedHashMap<>();
        /** The armory: stacks as the client reads them (CoinStack.load), each describing its item. */
        public final List<FDSTagCompound> inventory = new ArrayList<>();
        private int nextEntry = 1;
        /** Punishments by the cloud's staff (MUTE, BAN_MM, BAN_CLOUD), from the setting bf.cloud.punish ("name:TYPE,..."). */
        public final Set<String> punishments = new LinkedHashSet<>();
        /** Whether the player's permission group is the staff's, from the setting bf.cloud.staff ("name,..."). */
        public final boolean staff;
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
            tag.setStringArrayList("punishments", new ArrayList<>(this.punishments));
            // The staff's group holds the staff node the mod checks (the punish menu, commands in a match).
            PlayerGroup group = new PlayerGroup();
            if (this.staff) {
                group.name = "Staff";
                group.nameTag = "STAFF";
                group.permissionNodes.add("staff.ingame.admin");
            }
            group.writeToFDS(tag);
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

        Profile(String name) {
            this.name = name;
            for (int item : List.of(1, 2, 3, 4, 5, 6)) this.give(item);
            // The right to rename items is the inventory entry "rename".
            this.give(7).setString("id", "rename");
            for (String p : System.getProperty("bf.cloud.punish", "").split(",")) if (p.startsWith(name + ":")) this.punishments.add(p.substring(name.length() + 1));
            this.staff = List.of(System.getProperty("bf.cloud.staff", "").split(",")).contains(name);
        }

        /** Adds a new stack of the item to the profile's armory; a gun skin goes under its gun. */
        FDSTagCompound give(int itemId) {
            FDSTagCompound stack = ITEMS.get(itemId).describe(new FDSTagCompound("stack"));
            stack.setString("id", Integer.toString(this.nextEntry++));
            if (itemId == 1) stack.setString("key", "bf:gun_m1_garand");
            this.inventory.add(stack);
            return stack;
        }

        FDSTagCompound stack(String entryId) {
            for (FDSTagCompound stack : this.inventory) if (entryId.equals(stack.getString("id"))) return stack;
            return null;
        }
    }

    /** One connection: a player's client or a match server. */
    final class Session {
        final Socket socket;
        final DataOutputStream out;
        String username = "", hardwareId = "", version = "";
        boolean matchServer, inventorySent;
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
    /** The mod's web site on this machine: the pages it reads (news, events, rules, the release listing with the released jar's size), by path. */
    private final Map<String, String> pages = new java.util.concurrent.ConcurrentHashMap<>(Map.of(
            "/texts/news.txt", "Cloud stand-in news", "/texts/events.txt", "{\"events\": []}",
            "/texts/rules.txt", "Play fair.", "/releases", "[{\"tag_name\": \"0.0.6.5a\", \"assets\": [{\"name\": \"bf-0.0.6.5a.jar\", \"size\": 9437183}]}]"));
    private com.sun.net.httpserver.HttpServer web;

    public CloudServer(int port) { this.port = port; }

    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : TcpConnection.getCloudPort());
        server.start();
        System.out.println("Cloud stand-in listening on " + server.getPort());
    }

    public void start() throws IOException {
        PacketRegistry.registerAll();
        this.listen(this.port);
        this.web = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.web.createContext("/", exchange -> {
            String page = this.pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page == null ? "" : page).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            this.record("web " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The site's pictures: a 64x32 image for any name under /images/; the news page shows one.
        this.web.createContext("/images/", exchange -> {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
            this.record("web " + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        this.web.start();
        this.pages.put("/texts/news.txt", this.pages.get("/texts/news.txt") + "\n<image>" + this.getWebAddress() + "/images/news.png<>16777215<>32");
    }

    private void listen(int port) throws IOException {
        this.serverSocket = new ServerSocket();
        this.serverSocket.setReuseAddress(true);
        this.serverSocket.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        Thread acceptor = new Thread(this::acceptLoop, "Cloud stand-in acceptor");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Takes the link down (the port closes and every connection with it) or brings it up again on the same port. */
    public synchronized void setLinkUp(boolean up) throws IOException {
        if (up != this.serverSocket.isClosed()) return;
        this.record("link " + (up ? "up" : "down"));
        if (up) this.listen(this.getPort());
        else {
            this.serverSocket.close();
            for (Session session : this.sessions) session.socket.close();
        }
    }

    /**
     * Sends a player's client what the cloud sends of its own accord: "popup &lt;FAIL|UPDATE|RULES&gt; &lt;title&gt; &lt;message&gt;",
     * "chat &lt;translation key&gt; [arguments]", "sound &lt;name&gt;", "menu" (opens the lobby) or "close" (ends the lobby's search).
     * False if it is none of these or the player has no client linked.
     */
    public synchronized boolean message(String player, List<String> words) throws IOException {
        String kind = words.isEmpty() ? "" : words.get(0);
        List<String> args = words.subList(Math.min(1, words.size()), words.size());
        Body body = switch (kind) {
            case "popup" -> args.size() < 3 || !org.apache.commons.lang3.EnumUtils.isValidEnum(PopupType.class, args.get(0)) ? null
                    : out -> { out.writeUTF(args.get(1)); out.writeUTF(String.join(" ", args.subList(2, args.size()))); out.writeByte(PopupType.valueOf(args.get(0)).ordinal()); };
            case "chat" -> args.isEmpty() ? null : out -> { out.writeUTF("Cloud"); out.writeInt(args.size()); for (String arg : args) out.writeUTF(arg); };
            case "sound" -> args.size() != 1 ? null : out -> out.writeUTF(args.get(0));
            case "menu", "close" -> args.isEmpty() ? out -> { } : null;
            default -> null;
        };
        Class<? extends TcpPacket> type = Map.of("popup", PopupPacket.class, "chat", ChatMessagePacket.class, "sound", SoundPacket.class,
                "menu", OpenCloudMenuPacket.class, "close", CloseScreenPacket.class).get(kind);
        boolean sent = false;
        if (body != null) for (Session s : this.sessions) if (!s.matchServer && s.username.equals(player)) { this.send(s, type, body); sent = true; }
        // Closing ends the party's search.
        if (sent && kind.equals("close")) this.getProfile(player).queueMode = "";
        return sent;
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
            if (words[0].equals("/verify")) {
                // The Discord link: the client puts "bf!verify <name> <code>" in the clipboard for the Discord server's #verify channel.
                String code = Integer.toString(100000 + new java.util.Random().nextInt(900000));
                this.send(session, DiscordVerifyPacket.class, out -> out.writeUTF(code));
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
            // An activated booster is the player's default one, as the armory shows it.
            String entry = in.readUTF();
            FDSTagCompound booster = profile.stack(entry);
            if (booster == null || booster.getInteger("type") != FilterItemType.BOOSTER.getID()) return;
            profile.defaultItems.add(entry);
            this.sendDefaults(session, session.username);
        } else if (type == PairPacket.class || type == IdPacket.class) {
            // A new name tag (with the right to rename), or the name tag removed: the stack goes back changed.
            FDSTagCompound stack = profile.stack(in.readUTF());
            String name = type == PairPacket.class ? in.readUTF() : "";
            if (stack == null || (!name.isEmpty() && profile.stack("rename") == null)) return;
            stack.setString("nameTag", name);
            stack.setBoolean("flagged", !name.isEmpty());
            this.sendStacks(session, List.of(stack));
        } else if (type == LabelPacket.class) {
            this.openCase(session, profile, in.readUTF());
        } else if (type == bf.maps.MapListPacket.class) {
            this.buy(session, profile, in);
        } else if (type == ServerListPacket.class) {
            this.readServerList(session, in);
        } else if (type == PlayerInfoPacket.class || type == PlayerStatsPacket.class) {
            Profile player = this.getProfile(in.readUTF());
            String key = in.readUTF();
            int value = in.readInt();
            if (key.equals("achievement")) player.achievements.add(value);
            else if (type == PlayerInfoPacket.class) {
                // Kills and trophies earn points, the player's experience; a rank reached is shown on the player's client.
                int rank = PlayerRank.getRankFromEXP(player.stats.getOrDefault("points", 0)).getID();
                player.stats.merge(key, value, Integer::sum);
                if (key.equals("kills") || key.equals("trophies")) player.stats.merge("points", value, Integer::sum);
                if (PlayerRank.getRankFromEXP(player.stats.getOrDefault("points", 0)).getID() > rank)
                    for (Session s : this.sessions) if (!s.matchServer && s.username.equals(player.name)) { this.sendProfile(s, player.name); this.send(s, RefreshPacket.class, out -> { }); }
            } else player.stats.merge(key, value, Math::max);
        }
    }

    /**
     * A purchase from the item shop, line by line (category, item, quantity): paid with the emeralds match servers
     * reported for the player. The bought stacks go to the armory and the purchase is confirmed (the client empties
     * its cart); one the player cannot pay, or of what the shop does not sell, is refused with a popup.
     */
    private void buy(Session session, Profile profile, DataInputStream in) throws IOException {
        List<Integer> items = new ArrayList<>();
        int total = 0;
        boolean sold = true;
        for (int lines = in.readInt(); lines > 0; lines--) {
            int category = in.readInt(), item = in.readInt(), quantity = in.readInt();
            this.record(session.username + " buys " + quantity + " of item " + item + " in category " + category);
            sold &= category == 1 && SHOP.containsKey(item) && quantity > 0 && quantity <= SHOP_MAX;
            total += SHOP.getOrDefault(item, 0) * quantity;
            for (int i = 0; i < quantity; i++) items.add(item);
        }
        int emeralds = profile.stats.getOrDefault("emeralds", 0), cost = total;
        if (!sold || cost > emeralds) {
            String why = !sold ? "The shop does not sell that." : "It costs " + cost + " emeralds; you have " + emeralds + ".";
            this.send(session, PopupPacket.class, out -> { out.writeUTF("Purchase refused"); out.writeUTF(why); out.writeByte(PopupType.FAIL.ordinal()); });
            return;
        }
        profile.stats.put("emeralds", emeralds - cost);
        List<FDSTagCompound> bought = new ArrayList<>();
        for (int item : items) bought.add(profile.give(item));
        this.sendStacks(session, bought);
        this.send(session, bf.maps.MapListPacket.class, out -> { });
    }

    /**
     * Opens a case the player owns with the first of its keys held: both are used up, and four new stacks drawn from
     * what the case gives come back, the one won first (the client reveals the fourth from the end).
     */
    private void openCase(Session session, Profile profile, String entry) throws IOException {
        FDSTagCompound box = profile.stack(entry);
        Item crate = box == null ? null : ITEMS.get(box.getInteger("item"));
        FDSTagCompound key = null;
        if (crate != null) for (FDSTagCompound stack : profile.inventory) if (key == null && stack.getInteger("item") == crate.keyId()) key = stack;
        if (crate == null || crate.pool().isEmpty() || key == null) {
            this.record("case " + entry + " of " + profile.name + " not opened");
            return;
        }
        profile.inventory.remove(box);
        profile.inventory.remove(key);
        List<FDSTagCompound> won = new ArrayList<>();
        java.util.Random random = new java.util.Random();
        for (int i = 0; i < 4; i++) won.add(profile.give(crate.pool().get(random.nextInt(crate.pool().size()))));
        this.sendStacks(session, won);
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
                this.sendInventory(session);
            }
            case PLAYER_INVENTORY_DEFAULTS -> {
                String asked = args.isEmpty() ? session.username : args.get(0);
                // The item menus name their player by id (the offline UUID of the name).
                String target = asked.equals(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + session.username).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString()) ? session.username : asked;
                // The armory asks only for its player's defaults; nothing else in the client asks
                // for the inventory it shows, so the stand-in sends that first, once a link.
                if (!session.matchServer && target.equals(session.username) && !session.inventorySent) this.sendInventory(session);
                this.sendDefaults(session, target);
            }
            case STORE_ITEMS -> this.send(session, MenuUpdatePacket.class, this.storeItems()::writeData);
            default -> { }
        }
    }

    /** The items the target has equipped (ItemSyncPacket), by entry. */
    private void sendDefaults(Session session, String target) throws IOException {
        Profile owner = this.getProfile(target);
        List<Integer> ids = new ArrayList<>();
        for (String item : owner.defaultItems) {
            try { ids.add(Integer.parseInt(item)); } catch (NumberFormatException ignored) { }
        }
        this.send(session, ItemSyncPacket.class, out -> {
            out.writeUTF(target);
            out.writeBoolean(!ids.isEmpty());
            if (!ids.isEmpty()) {
                out.writeInt(ids.size());
                for (int i = 0; i < ids.size(); i++) {
                    out.writeInt(ids.get(i));
                    FDSTagCompound stack = owner.stack(Integer.toString(ids.get(i)));
                    (stack != null ? stack : new FDSTagCompound("itemDefault" + i)).writeData(out);
                }
            }
        });
    }

    private void sendInventory(Session session) throws IOException {
        session.inventorySent = true;
        this.sendStacks(session, this.getProfile(session.username).inventory);
    }

    /** Stacks of the player's armory as the client reads them (StackListPacket). */
    private void sendStacks(Session session, List<FDSTagCompound> list) throws IOException {
        FDSTagCompound stacks = new FDSTagCompound("stacks");
        stacks.setInteger("size", list.size());
        for (int i = 0; i < list.size(); i++) stacks.setTagCompound("stack" + i, list.get(i));
        this.send(session, StackListPacket.class, stacks::writeData);
    }

    /** The item shop's catalogue (ChallengeCategoryRegistry.load): one category, the booster. */
    private FDSTagCompound storeItems() {
        Item booster = ITEMS.get(6);
        FDSTagCompound item = new FDSTagCompound("item0");
        item.setInteger("key", booster.id());
        item.setInteger("id", booster.id());
        item.setString("name", booster.name());
        item.setString("title", booster.name());
        item.setString("desc", booster.desc());
        item.setInteger("price", SHOP.get(booster.id()));
        item.setInteger("max", SHOP_MAX);
        FDSTagCompound category = new FDSTagCompound("cat0");
        category.setInteger("id", 1);
        category.setString("name", "Boosters");
        category.setString("desc", "Faster progress");
        category.setInteger("size", 1);
        category.setTagCompound("item0", item);
        FDSTagCompound categories = new FDSTagCompound("categories");
        categories.setInteger("size", 1);
        categories.setTagCompound("cat0", category);
        return categories;
    }

    private void sendProfile(Session session, String name) throws IOException {
        FDSTagCompound data = this.getProfile(name).toFDS();
        this.send(session, MenuSyncPacket.class, out -> { out.writeUTF(name); data.writeData(out); });
        // A player's client also gets the achievements the player earned (which match servers report).
        List<Integer> achievements = new ArrayList<>(this.getProfile(name).achievements);
        if (!session.matchServer) this.send(session, AchievementSyncPacket.class, out -> { out.writeUTF(name); out.writeInt(achievements.size()); for (int id : achievements) out.writeInt(id); });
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
