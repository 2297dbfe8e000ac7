// Host example: the game one Host runs in its own class loader; it plays the host's part: the cloud stand-in, the mod loaded through the Forge stand-in, the server and, on a client, Minecraft.
package host;

import app.network.MatchmakingRequestPacket;
import app.network.PacketHandler;
import cloudserver.CloudServer;
import com.cyvovia.soldafen.SoldaFen;
import com.mojang.authlib.GameProfile;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;

public class Game implements Host {
    private final PrintStream console = System.out;
    private final List<String> output = Collections.synchronizedList(new ArrayList<>());
    private final CloudServer cloud = new CloudServer(0);
    private final Minecraft mc;
    private final MinecraftServer server;
    private final ServerLevel level;
    /** Everyone who joined, by name, so what they were sent stays readable after they leave. */
    private final Map<String, ServerPlayer> joined = new LinkedHashMap<>();
    private int mouseX, mouseY;

    public Game(Dist dist, String clientUser) throws Exception {
        System.setOut(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override public synchronized void write(int b) {
                console.write(b);
                if (b != '\n') line.write(b);
                else { output.add(line.toString(StandardCharsets.UTF_8)); line.reset(); }
            }
        }, true, StandardCharsets.UTF_8));
        cloud.start();
        System.setProperty("bf.cloud.host", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("bf.cloud.port", Integer.toString(cloud.getPort()));
        FMLEnvironment.dist = dist;
        // Client handlers are built in the mod's constructor, so Minecraft comes first.
        mc = dist.isClient() ? new Minecraft(new User(clientUser, uuid(clientUser))) : null;
        ModLoader.load(SoldaFen.class);
        server = new MinecraftServer();
        level = new ServerLevel(server);
        for (int x = -32; x < 32; x++) for (int z = -32; z < 32; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        server.addLevel(Level.f_46428_, level);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        if (mc != null) mc.m_91152_(null);
    }

    private static UUID uuid(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

    private ServerPlayer online(String name) {
        ServerPlayer player = server.m_6846_().m_11255_(name);
        if (player == null) throw new WrongLine("no player " + name + " on the server");
        return player;
    }

    private boolean isLocal(String name) { return mc != null && mc.f_91074_ != null && name.equals(mc.m_91094_().m_92546_()); }

    private Minecraft client() {
        if (mc == null) throw new WrongLine("no client: this is a dedicated server");
        return mc;
    }

    @Override public void join(String name, boolean op) {
        if (server.m_6846_().m_11255_(name) != null) throw new WrongLine(name + " is already on the server");
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(uuid(name), name));
        joined.put(name, player);
        level.m_7967_(player);
        player.m_6021_(0.5, 64, 0.5);
        if (op) server.m_6846_().m_11253_(player.m_36316_());
        Connection connection = new Connection();
        boolean local = mc != null && name.equals(mc.m_91094_().m_92546_());
        if (local) {
            NetworkRegistry.localPlayer = player;
            NetworkRegistry.localConnection = connection;
        }
        server.m_6846_().m_11261_(connection, player);
        if (mc != null && mc.f_91074_ != null) mc.f_91074_.f_108617_.players.put(player.m_20148_(), new PlayerInfo(player.m_36316_()));
        if (local) enterWorld(player, connection);
    }

    /** The client's own player enters the integrated server's world: client level, local player, tab list, logged-in event. */
    private void enterWorld(ServerPlayer player, Connection connection) {
        ClientPacketListener listener = new ClientPacketListener(mc, null, connection, player.m_36316_(), null);
        ClientLevel clientLevel = new ClientLevel(listener, new ClientLevel.ClientLevelData(Difficulty.NORMAL, false, false), Level.f_46428_, null, 12, 12, () -> null, mc.f_91060_, false, 0L);
        mc.m_91156_(clientLevel);
        mc.f_91074_ = new LocalPlayer(mc, clientLevel, listener);
        mc.f_91074_.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        clientLevel.m_7967_(mc.f_91074_);
        mc.m_91118_(mc.f_91074_);
        mc.localServer = true;
        mc.f_91074_.chatSender = line -> fromPlayer(player, line);
        for (ServerPlayer p : server.m_6846_().m_11314_()) listener.players.put(p.m_20148_(), new PlayerInfo(p.m_36316_()));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(mc.f_91074_, connection));
        mc.m_91152_(null);
    }

    @Override public void queue(String name, String mode, String map) {
        PacketHandler.CHANNEL.sendToServerAs(online(name), new MatchmakingRequestPacket(mode, map, ""));
    }

    @Override public void leave(String name) {
        ServerPlayer player = online(name);
        if (isLocal(name)) {
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent(mc.f_91074_, NetworkRegistry.localConnection));
            mc.f_91074_ = null;
            mc.m_91156_(null);
            mc.m_91152_(null);
        }
        server.m_6846_().m_11286_(player);
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        if (player == NetworkRegistry.localPlayer) NetworkRegistry.localPlayer = null;
        if (mc != null && mc.f_91074_ != null) mc.f_91074_.f_108617_.players.remove(player.m_20148_());
    }

    /** What a player typed reaches the server: a command runs as the player, chat goes to everyone. */
    private void fromPlayer(ServerPlayer player, String line) {
        if (line.startsWith("/")) {
            boolean op = server.m_6846_().m_11303_(player.m_36316_());
            server.m_129892_().m_82117_(new CommandSourceStack(server, player, op ? 4 : 0, message -> player.m_6352_(message, Util.f_137441_)), line);
        } else {
            for (ServerPlayer p : List.copyOf(server.m_6846_().m_11314_())) p.m_6352_(new TextComponent("<" + player.m_6302_() + "> " + line), player.m_20148_());
        }
    }

    @Override public void command(String name, String command) { chat(name, command.startsWith("/") ? command : "/" + command); }

    /** The client's own player types on the client (ClientChatEvent first); others straight on the server. */
    @Override public void chat(String name, String text) {
        if (isLocal(name)) mc.f_91074_.m_108739_(text);
        else fromPlayer(online(name), text);
    }

    @Override public void console(String command) {
        server.m_129892_().m_82117_(new CommandSourceStack(server, null, 4, message -> System.out.println("[console] " + message.getString())), command);
    }

    @Override public void attack(String attacker, String target) {
        ServerPlayer player = online(attacker);
        Entity victim = server.m_6846_().m_11255_(target);
        if (victim == null && target.matches("\\d+")) victim = level.m_6815_(Integer.parseInt(target));
        if (victim == null) throw new WrongLine("no player or entity " + target);
        float before = victim instanceof LivingEntity living ? living.m_21223_() : 0;
        player.m_5706_(victim);
        if (victim instanceof LivingEntity living) System.out.println("[attack] " + attacker + " hits " + target + ": health " + before + " -> " + living.m_21223_());
    }

    @Override public void use(String name) {
        ServerPlayer player = online(name);
        String held = player.m_21205_().m_41619_() ? "an empty hand" : player.m_21205_().toString();
        System.out.println("[use] " + name + " uses " + held + ": " + player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
    }

    @Override public void ticks(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
            if (mc != null) {
                mc.runTick();
                mc.renderFrame(mouseX, mouseY);
            }
        }
    }

    @Override public void key(int code) { client().pressKey(code); }

    @Override public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        client().clickScreen(x, y);
    }

    @Override public void type(String text) { client().typeIntoScreen(text); }

    @Override public List<String> screenText() {
        return client().renderFrame(mouseX, mouseY).stream().map(d -> "[draw] " + (int) d.x() + "," + (int) d.y() + " " + d.text()).toList();
    }

    @Override public String screen() { return client().f_91080_ == null ? null : mc.f_91080_.getClass().getName(); }

    @Override public List<String> screens() { return client().openedScreens.stream().map(s -> s == null ? "none" : s.getClass().getName()).toList(); }

    @Override public List<String> received(String name) { return joined.containsKey(name) ? List.copyOf(joined.get(name).receivedMessages) : List.of(); }

    @Override public List<String> packets(String name) {
        return joined.containsKey(name) ? joined.get(name).f_8906_.sent.stream().map(p -> p.getClass().getSimpleName()).toList() : List.of();
    }

    @Override public List<String> cloudLog() { return List.copyOf(cloud.getLog()); }

    @Override public List<String> output() { synchronized (output) { return List.copyOf(output); } }

    @Override public void stop() {
        try {
            MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
            cloud.stop();
        } catch (java.io.IOException e) {
            System.out.println("[host] cloud stand-in: " + e);
        } finally {
            System.setOut(console);
        }
    }
}
