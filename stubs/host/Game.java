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
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import voicerelay.VoicePlugin;

public class Game implements Host {
    private final PrintStream console = System.out;
    private final List<String> output = Collections.synchronizedList(new ArrayList<>());
    /** The cloud stand-in this host started, or null where bf.cloud.port names one already running (another host's). */
    private final CloudServer cloud = System.getProperty("bf.cloud.port") == null ? new CloudServer(0) : null;
    private final Minecraft mc;
    private final MinecraftServer server;
    private final ServerLevel level;
    /** The server's voice-chat plugin, with its relay or the one at the port in bf.vc.port. */
    private final VoicePlugin voice;
    /** Everyone who joined, by name, so what they were sent stays readable after they leave. */
    private final Map<String, ServerPlayer> joined = new LinkedHashMap<>();
    private int mouseX, mouseY;
    /** Ids of the entities copied into the client's level, and the hotbar slot last agreed with the server. */
    private final java.util.Set<Integer> copied = new java.util.HashSet<>();
    private int selectedSent;
    private Vec3 placeSent;

    public Game(Dist dist, String clientUser) throws Exception {
        System.setOut(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override public synchronized void write(int b) {
                console.write(b);
                // A line from the threads of another game in this JVM (see Host.start) is not this game's.
                ClassLoader from = Thread.currentThread().getContextClassLoader();
                if (from != null && from != Game.class.getClassLoader() && from.getClass() == Game.class.getClassLoader().getClass()) return;
                if (b != '\n') line.write(b);
                else { output.add(line.toString(StandardCharsets.UTF_8)); line.reset(); }
            }
        }, true, StandardCharsets.UTF_8));
        System.setProperty("bf.cloud.host", InetAddress.getLoopbackAddress().getHostAddress());
        if (cloud != null) {
            cloud.start();
            System.out.println("[host] cloud stand-in listening on port " + cloud.getPort());
            System.setProperty("bf.cloud.port", Integer.toString(cloud.getPort()));
            for (String page : new String[] {"news", "events", "rules"}) System.setProperty("bf.url." + page, cloud.getWebAddress() + "/texts/" + page + ".txt");
            System.setProperty("bf.url.releases", cloud.getWebAddress() + "/releases");
        }
        FMLEnvironment.dist = dist;
        // Client handlers are built in the mod's constructor, so Minecraft comes first.
        mc = dist.isClient() ? new Minecraft(new User(clientUser, uuid(clientUser))) : null;
        ModLoader.load();
        // The mod runs its matches on a dedicated server only; on a client the host plays that server's part: the integrated
        // server runs the mod's dedicated-server handlers as that server does.
        if (mc != null) SoldaFen.registerServerHandlers(MinecraftForge.EVENT_BUS);
        server = new MinecraftServer();
        level = new ServerLevel(server);
        for (int x = -32; x < 32; x++) for (int z = -32; z < 32; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        server.addLevel(Level.f_46428_, level);
        voice = new VoicePlugin(server);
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
        mc.f_91074_.m_20234_(player.m_142049_());
        mc.f_91074_.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        clientLevel.m_7967_(mc.f_91074_);
        mc.m_91118_(mc.f_91074_);
        mc.localServer = true;
        mc.f_91074_.chatSender = line -> fromPlayer(player, line);
        for (ServerPlayer p : server.m_6846_().m_11314_()) listener.players.put(p.m_20148_(), new PlayerInfo(p.m_36316_()));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(mc.f_91074_, connection));
        mc.m_91152_(null);
    }

    @Override public void vote(String name, String map, String mode) {
        PacketHandler.CHANNEL.sendToServerAs(online(name), new app.network.CommandPacket(map, mode));
    }

    @Override public void pickClass(String name, String className) {
        PacketHandler.CHANNEL.sendToServerAs(online(name), new app.network.SelectClassPacket(className));
    }

    @Override public void queue(String name, String mode, String map) {
        PacketHandler.CHANNEL.sendToServerAs(online(name), new MatchmakingRequestPacket(mode, map, ""));
    }

    @Override public void leave(String name) {
        ServerPlayer player = online(name);
        if (isLocal(name)) leaveWorld(null);
        server.m_6846_().m_11286_(player);
        if (player == NetworkRegistry.localPlayer) NetworkRegistry.localPlayer = null;
        if (mc != null && mc.f_91074_ != null) mc.f_91074_.f_108617_.players.remove(player.m_20148_());
    }

    /** The client leaves its world (the logged-out event, no player, no level) for the screen given (null: the title screen). */
    private void leaveWorld(net.minecraft.client.gui.screens.Screen next) {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent(mc.f_91074_, NetworkRegistry.localConnection));
        mc.f_91074_ = null;
        mc.m_91156_(null);
        mc.m_91152_(next);
    }

    /** What a player typed reaches the server: a command runs as the player, chat goes to everyone. */
    private void fromPlayer(ServerPlayer player, String line) {
        if (line.startsWith("/")) {
            boolean op = server.m_6846_().m_11303_(player.m_36316_());
            server.m_129892_().m_82117_(new CommandSourceStack(server, player, op ? 4 : 0, message -> player.m_6352_(message, Util.f_137441_)), line);
        } else {
            // As the server's chat handling does: Forge's ServerChatEvent first, then the line (as the listeners left it) to everyone.
            ServerChatEvent event = new ServerChatEvent(player, line, new TextComponent("<" + player.m_6302_() + "> " + line));
            if (MinecraftForge.EVENT_BUS.post(event)) return;
            for (ServerPlayer p : List.copyOf(server.m_6846_().m_11314_())) p.m_6352_(event.getComponent(), player.m_20148_());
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
        // As the server's item use does: Forge's RightClickItem first; cancelled, its result stands.
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND);
        if (MinecraftForge.EVENT_BUS.post(event)) { System.out.println("[use] " + name + " uses " + held + ": " + event.getCancellationResult()); return; }
        System.out.println("[use] " + name + " uses " + held + ": " + player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
    }

    /**
     * The player faces the block at x y z and right-clicks it with the held item, as the server's use of an item on a block does: Forge's
     * RightClickBlock first (cancelled, its result stands), then the block's use, then the item's use on the block (a block item places
     * its block there if it is air, else against the face clicked). Neither taking it nor failing, the held item is used as by use
     * (and, for the client's own player, on the client as well).
     */
    @Override public void useOn(String name, int x, int y, int z) {
        ServerPlayer player = online(name);
        BlockPos pos = new BlockPos(x, y, z);
        Vec3 middle = new Vec3(x + 0.5, y + 0.5, z + 0.5);
        Player looker = isLocal(name) ? mc.f_91074_ : player;
        looker.m_7618_(EntityAnchorArgument.Anchor.EYES, middle);
        player.m_19915_(looker.m_146908_(), looker.m_146909_());
        Vec3 toEye = player.m_146892_().m_82546_(middle);
        BlockHitResult hit = new BlockHitResult(middle, Direction.m_122366_(toEye.f_82479_, toEye.f_82480_, toEye.f_82481_), pos, false);
        String held = player.m_21205_().m_41619_() ? "an empty hand" : player.m_21205_().toString(), block = level.m_8055_(pos).toString();
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, level, InteractionHand.MAIN_HAND, pos);
        InteractionResult result = MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
        if (!event.isCanceled() && !result.m_19077_() && !player.m_21205_().m_41619_())
            result = player.m_21205_().m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, player.m_21205_(), hit));
        System.out.println("[use] " + name + " uses " + held + " on " + block + " at " + x + " " + y + " " + z + ": " + result + (event.isCanceled() ? " (cancelled)" : ""));
        if (result.m_19077_() || result == InteractionResult.FAIL || player.m_21205_().m_41619_()) return;
        use(name);
        if (isLocal(name)) System.out.println("[use] client: " + mc.f_91074_.m_21205_().m_41720_().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND).m_19089_());
    }

    @Override public void ticks(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
            syncClient();
            if (mc != null) {
                mc.runTick();
                mc.renderFrame(mouseX, mouseY);
            }
        }
    }

    /**
     * What the integrated server tells its client after each tick, as vanilla's packets do: each entity of the level is copied
     * into the client's level under its id (place, motion, health, data, equipment), the player's inventory slots that differ on the server
     * are resent, and the client's look and the hotbar slot the user picked go to the server.
     */
    private void syncClient() {
        ServerPlayer self = NetworkRegistry.localPlayer;
        if (mc == null || mc.f_91074_ == null || self == null) return;
        // The server disconnected the client's player: the client leaves its world and shows why; others it dropped leave the tab list.
        if (!server.m_6846_().m_11314_().contains(self)) {
            leaveWorld(new DisconnectedScreen(new TitleScreen(), new TextComponent("Connection Lost"), self.f_8906_.disconnectReason));
            NetworkRegistry.localPlayer = null;
            return;
        }
        mc.f_91074_.f_108617_.players.keySet().removeIf(id -> server.m_6846_().m_11259_(id) == null);
        ClientLevel clientLevel = mc.f_91073_;
        if (clientLevel.blockVersion != level.blockVersion) clientLevel.copyBlocksFrom(level);
        // The client moves its own player: where it went reaches the server, unless the server put the player elsewhere since.
        if (self.m_20182_().equals(placeSent)) self.m_6034_(mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_());
        else { mc.f_91074_.m_6034_(self.m_20185_(), self.m_20186_(), self.m_20189_()); mc.f_91074_.m_20256_(Vec3.f_82478_); }
        placeSent = self.m_20182_();
        self.m_19915_(mc.f_91074_.m_146908_(), mc.f_91074_.m_146909_());
        for (Entity e : level.entities()) {
            Entity copy = clientLevel.m_6815_(e.m_142049_());
            if (copy == null) {
                copy = e instanceof Player p ? new RemotePlayer(clientLevel, p.m_36316_()) : e.m_6095_().m_20615_(clientLevel);
                if (copy == null) continue;
                copy.m_20234_(e.m_142049_());
                clientLevel.m_7967_(copy);
                copied.add(e.m_142049_());
            }
            if (copy != mc.f_91074_) {
                copy.m_7678_(e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.m_146909_());
                copy.m_20256_(e.m_20184_());
            }
            copy.f_19797_ = e.f_19797_;
            copy.m_20088_().copyFrom(e.m_20088_());
            if (copy instanceof LivingEntity living && e instanceof LivingEntity source) living.m_21153_(source.m_21223_());
            // What others hold and wear (vanilla's equipment packet); the client's own player has its inventory resent below.
            if (copy != mc.f_91074_ && copy instanceof LivingEntity living && e instanceof LivingEntity source)
                for (net.minecraft.world.entity.EquipmentSlot slot : net.minecraft.world.entity.EquipmentSlot.values())
                    if (!living.m_6844_(slot).serializeNBT().equals(source.m_6844_(slot).serializeNBT())) living.m_8061_(slot, source.m_6844_(slot).m_41777_());
        }
        for (Entity copy : clientLevel.entities())
            if (copied.contains(copy.m_142049_()) && level.m_6815_(copy.m_142049_()) == null) { copy.m_146870_(); copied.remove(copy.m_142049_()); }
        Inventory from = self.m_150109_(), to = mc.f_91074_.m_150109_();
        for (int slot = 0; slot < 41; slot++) if (!from.m_8020_(slot).serializeNBT().equals(to.m_8020_(slot).serializeNBT())) to.m_6836_(slot, from.m_8020_(slot).m_41777_());
        if (to.f_35977_ != selectedSent) from.f_35977_ = to.f_35977_;
        else to.f_35977_ = from.f_35977_;
        selectedSent = to.f_35977_;
    }

    @Override public void give(String name, String item) {
        Item found = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(item));
        if (found == null) throw new WrongLine("no item " + item);
        online(name).m_150109_().m_36054_(new ItemStack(found));
        System.out.println("[give] " + name + " gets " + item);
    }

    @Override public void move(String name, double x, double y, double z) {
        ServerPlayer player = online(name);
        player.m_6021_(x, y, z);
        System.out.println("[move] " + name + " at " + x + " " + y + " " + z);
    }

    /** The player turns to face the target's middle (the client's player on a client: its look reaches the server). */
    @Override public void look(String name, String target) {
        ServerPlayer player = online(name);
        Entity seen = server.m_6846_().m_11255_(target);
        if (seen == null && target.matches("\\d+")) seen = level.m_6815_(Integer.parseInt(target));
        if (seen == null) throw new WrongLine("no player or entity " + target);
        Player looker = isLocal(name) ? mc.f_91074_ : player;
        looker.m_7618_(EntityAnchorArgument.Anchor.EYES, seen.m_142469_().m_82399_());
        player.m_19915_(looker.m_146908_(), looker.m_146909_());
        System.out.println("[look] " + name + " faces " + target + ": yaw " + looker.m_146908_() + ", pitch " + looker.m_146909_());
    }

    /**
     * The client's user holds the attack (left) or use (right) button for n ticks. Pressing use first uses the held item as
     * vanilla does: on the living entity in reach under the crosshair, else the item itself, on the server and then on the client.
     */
    @Override public void press(String button, int n) {
        LocalPlayer self = client().f_91074_;
        if (self == null) throw new WrongLine("the client is in no world");
        if (!button.equals("attack") && !button.equals("use")) throw new WrongLine("no button " + button);
        if (button.equals("use")) {
            ServerPlayer player = NetworkRegistry.localPlayer;
            player.m_150109_().f_35977_ = selectedSent = self.m_150109_().f_35977_;
            Vec3 eye = player.m_146892_(), reach = eye.m_82549_(self.m_20154_().m_82490_(3.0));
            Entity aimed = null;
            for (Entity e : level.entities()) if (e != player && e instanceof LivingEntity && e.m_142469_().m_82371_(eye, reach).isPresent()) aimed = e;
            ItemStack held = player.m_21205_();
            String item = held.m_41619_() ? "an empty hand" : held.toString();
            // As the game does, the mob aimed at is used first (on the server and on the client's copy); it may take the use.
            String used = aimed instanceof Mob mob ? mob.m_6096_(player, InteractionHand.MAIN_HAND).toString() : "";
            if (aimed instanceof Mob && mc.f_91073_.m_6815_(aimed.m_142049_()) instanceof Mob copy) copy.m_6096_(self, InteractionHand.MAIN_HAND);
            String result = used.equals("SUCCESS") || used.equals("CONSUME") ? used
                    : aimed instanceof LivingEntity target ? held.m_41720_().m_6880_(held, player, target, InteractionHand.MAIN_HAND).toString() : "";
            if (!result.equals("SUCCESS") && !result.equals("CONSUME"))
                result += (result.isEmpty() ? "" : ", then ") + held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_() + ", client " + self.m_21205_().m_41720_().m_7203_(mc.f_91073_, self, InteractionHand.MAIN_HAND).m_19089_();
            System.out.println("[press] use " + item + (aimed == null ? "" : " on " + aimed.m_6302_()) + ": " + result);
        }
        if (button.equals("attack")) mc.f_91067_.leftPressed = true;
        else mc.f_91067_.rightPressed = true;
        try {
            ticks(n);
        } finally {
            mc.f_91067_.leftPressed = mc.f_91067_.rightPressed = false;
        }
    }

    @Override public void key(int code) { client().pressKey(code); }

    @Override public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        client().clickScreen(x, y);
    }

    @Override public void type(String text) { client().typeIntoScreen(text); }

    @Override public void hide(String name) {
        client().m_91266_().hidden.add(uuid(name));
        System.out.println("[social] " + name + " hidden");
    }

    @Override public List<String> screenText() {
        return client().renderFrame(mouseX, mouseY).stream().map(d -> "[draw] " + (int) d.x() + "," + (int) d.y() + " " + d.text()).toList();
    }

    @Override public String screen() { return client().f_91080_ == null ? null : mc.f_91080_.getClass().getName(); }

    @Override public List<String> screens() { return client().openedScreens.stream().map(s -> s == null ? "none" : s.getClass().getName()).toList(); }

    @Override public List<String> received(String name) { return joined.containsKey(name) ? List.copyOf(joined.get(name).receivedMessages) : List.of(); }

    @Override public List<String> packets(String name) {
        return joined.containsKey(name) ? joined.get(name).f_8906_.sent.stream().map(p -> p.getClass().getSimpleName()).toList() : List.of();
    }

    @Override public List<String> cloudLog() { return cloud == null ? List.of() : List.copyOf(cloud.getLog()); }

    @Override public void cloud(String line) {
        List<String> words = List.of(line.split("\\s+"));
        if (cloud == null) throw new WrongLine("cloud: the cloud stand-in at port " + System.getProperty("bf.cloud.port") + " runs in the host that started it");
        try {
            if (line.equals("down") || line.equals("up")) cloud.setLinkUp(line.equals("up"));
            else if (!cloud.message(words.get(0), words.subList(1, words.size()))) throw new WrongLine("cloud: no client of " + words.get(0) + " linked, or no such message");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override public List<String> output() { synchronized (output) { return List.copyOf(output); } }

    @Override public void stop() {
        try {
            // Quitting the game disconnects the client first.
            if (mc != null && mc.f_91074_ != null) MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent(mc.f_91074_, NetworkRegistry.localConnection));
            MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
            // The game closes: threads of its own classes are interrupted.
            for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getClass().getClassLoader() == getClass().getClassLoader()) thread.interrupt();
            voice.close();
            if (cloud != null) {
                cloud.stop();
                // The next host in this JVM starts a cloud stand-in of its own again.
                for (String setting : new String[] {"bf.cloud.port", "bf.url.news", "bf.url.events", "bf.url.rules", "bf.url.releases"}) System.clearProperty(setting);
            }
        } catch (java.io.IOException e) {
            System.out.println("[host] cloud stand-in: " + e);
        } finally {
            System.setOut(console);
        }
    }
}
