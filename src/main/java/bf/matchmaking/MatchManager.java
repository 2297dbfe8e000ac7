package bf.matchmaking;

import app.core.PlayerDataCache;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Match;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpConnection;
import com.cyvovia.bflib.cloud.TcpPacket;
import com.cyvovia.bflib.cloud.util.MacUtils;
import com.cyvovia.soldafen.SoldaFen;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.IOException;
import java.net.ServerSocket;

import net.minecraft.server.MinecraftServer;

/**
 * The manager of a matchmaking server: a dedicated server the cloud starts to host matches. It is
 * enabled when the server is started with the system property bf.mm.id (the id the cloud gave the
 * server); bf.mm.name, bf.mm.description and bf.mm.map describe it, and bf.mm.single makes it host
 * a single match and stop when that ends. An enabled manager keeps a link to the cloud, which the
 * server's cloud packets go through; the cloud acknowledges the server once it knows it.
 */
public final class MatchManager extends ITcpConnectionHandler {

    public static final String ID_PROPERTY = "bf.mm.id";
    public static final String NAME_PROPERTY = "bf.mm.name";
    public static final String DESCRIPTION_PROPERTY = "bf.mm.description";
    public static final String MAP_PROPERTY = "bf.mm.map";
    public static final String SINGLE_PROPERTY = "bf.mm.single";
    private static final String VERSION = "0.0.6.5a";
    private static MatchManager instance;

    private final String serverId;
    private final String name;
    private final String description;
    private final String mapName;
    private final boolean singleMatch;
    private final TcpConnection connection;
    private final ObjectList<String> players = new ObjectArrayList<>();
    private final PlayerDataCache screenshotManager = new PlayerDataCache();
    private boolean connected;
    private boolean linkStarted;

    public MatchManager() {
        this.serverId = System.getProperty(ID_PROPERTY);
        this.name = System.getProperty(NAME_PROPERTY, "Server");
        this.description = System.getProperty(DESCRIPTION_PROPERTY, "");
        this.mapName = System.getProperty(MAP_PROPERTY, "-");
        this.singleMatch = Boolean.getBoolean(SINGLE_PROPERTY);
        this.connection = this.isEnabled() ? new TcpConnection(this) : null;
        instance = this;
    }

    /**
     * The server's one manager, created on first use.
     */
    public static MatchManager getInstance() {
        if (instance == null)
            new MatchManager();
        return instance;
    }

    /**
     * Whether the local port can be bound, so a match server may use it.
     */
    public static boolean isPortAvailable(int port) {
        try (ServerSocket socket = new ServerSocket(port)) {
            socket.setReuseAddress(true);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Whether this server hosts matches for the cloud.
     */
    public boolean isEnabled() {
        return this.serverId != null;
    }

    /**
     * Whether the cloud has acknowledged this server.
     */
    public boolean isInitialized() {
        return this.connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isSingleMatch() {
        return this.singleMatch;
    }

    /**
     * Called every server tick: keeps the cloud link going and sends away the players of games
     * whose end-of-game countdown ran out.
     */
    public void tick(MinecraftServer server) {
        if (!this.isEnabled())
            return;
        if (!this.linkStarted) {
            this.linkStarted = true;
            this.connection.connect();
        }
        this.connection.tick();
        GameManager manager = GameManager.getInstance();
        if (manager == null)
            return;
        for (Match<?, ?, ?> game : manager.games.values()) {
            if (game.shutdownTimer > 0 && --game.shutdownTimer == 0)
                GameUtils.disconnectAll(game.getGamemode().getAllPlayerNames(), "bf.message.disconnect.mm.restarting");
        }
    }

    /**
     * Stops the server.
     */
    public void shutdown(String reason) {
        SoldaFen.log(reason);
        if (this.connection != null)
            this.connection.close();
        MinecraftServer server = SoldaFen.getMinecraftServer();
        if (server != null)
            server.m_7570_(false);
    }

    public void onPlayerJoin(String playerName) {
        if (!this.players.contains(playerName))
            this.players.add(playerName);
    }

    public void onPlayerLeave(String playerName) {
        this.players.remove(playerName);
        this.screenshotManager.remove(playerName);
    }

    public ObjectList<String> getPlayers() {
        return this.players;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * The map the cloud started this server for, or "-".
     */
    public String getMapName() {
        return this.mapName;
    }

    /**
     * The screenshots players upload, one session per player.
     */
    public PlayerDataCache getScreenshotManager() {
        return this.screenshotManager;
    }

    @Override
    public void sendPacket(TcpPacket packet) {
        if (this.connection != null)
            this.connection.sendPacket(packet);
    }

    @Override
    public boolean processesUnexpectedPacket(TcpPacket packet) {
        return false;
    }

    @Override
    public boolean handleUnexpectedPacket(TcpPacket packet) {
        return false;
    }

    @Override
    public String getConnectionUsername() {
        return this.name;
    }

    @Override
    public String getHardwareID() {
        return MacUtils.getUniqueHardwareID();
    }

    @Override
    public String getConnectionVersion() {
        return VERSION;
    }

    @Override
    public void handleErrorMessage(String errorMessage) {
        SoldaFen.log("Cloud: %s", errorMessage);
    }
}
