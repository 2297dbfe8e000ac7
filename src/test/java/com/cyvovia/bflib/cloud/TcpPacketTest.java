package com.cyvovia.bflib.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.lobby.PlayerStats;
import bf.cloud.packet.AddEntryPacket;
import bf.cloud.stats.RequestPacket;
import bf.cloud.stats.TextPacket;
import bf.menu.MenuSyncPacket;
import bf.packets.AckPacket;
import bf.packets.PlayerStatsPacket;
import bf.packets.ServerListPacket;
import com.cyvovia.bflib.cloud.common.player.PunishmentType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The cloud's wire format (TcpPacket frames, the packets' bodies) and the link that carries it. */
class TcpPacketTest {

    @BeforeAll
    static void registerPackets() throws Exception {
        // The start's common setup maps the cloud packets (PacketRegistry.registerAll).
        ServerInTest.level();
    }

    private interface Body { void write(DataOutputStream out) throws IOException; }

    private static byte[] frame(int id, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream bodyOut = new DataOutputStream(bytes);
        body.write(bodyOut);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(frame);
        out.writeInt(id);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
        return frame.toByteArray();
    }

    private static DataInputStream stream(byte[]... frames) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] f : frames) all.write(f);
        return new DataInputStream(new ByteArrayInputStream(all.toByteArray()));
    }

    @Test
    void framesCarryIdLengthAndBody() throws Exception {
        // Ids are fixed by registration order, the same on both sides.
        assertEquals(10, TcpPacket.getPacketId(RequestPacket.class));
        assertEquals(12, TcpPacket.getPacketId(TextPacket.class));
        assertEquals(34, TcpPacket.getPacketId(MenuSyncPacket.class));
        assertEquals(63, TcpPacket.getPacketId(ServerListPacket.class));
        assertEquals(64, TcpPacket.getPacketId(bf.packets.StatusPacket.class));
        assertEquals(65, TcpPacket.getPacketId(AckPacket.class));
        assertEquals(68, TcpPacket.getPacketId(PlayerStatsPacket.class));

        ByteArrayOutputStream written = new ByteArrayOutputStream();
        TcpPacket.writePacket(new TextPacket("hi"), new DataOutputStream(written));
        assertEquals(List.of(0, 0, 0, 12, 0, 0, 0, 4, 0, 2, (int) 'h', (int) 'i'), toList(written.toByteArray()));
        written.reset();
        // A request: type ordinal, presence flag, count, strings.
        TcpPacket.writePacket(new RequestPacket(RequestType.PLAYER_DATA, "bob"), new DataOutputStream(written));
        DataInputStream request = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        assertEquals(10, request.readInt());
        assertEquals(14, request.readInt());
        assertEquals(RequestType.PLAYER_DATA, RequestType.fromID(request.readInt()));
        assertTrue(request.readBoolean());
        assertEquals(1, request.readInt());
        assertEquals("bob", request.readUTF());
        assertEquals(RequestType.NONE, RequestType.fromID(99));

        // An unknown id is skipped whole; a body's unread rest is skipped too; the next frame reads on.
        DataInputStream in = stream(frame(999, out -> out.write(new byte[] {1, 2, 3})),
                frame(TcpPacket.getPacketId(AddEntryPacket.class), out -> { out.writeUTF("ann"); out.writeUTF("hey"); out.writeInt(7); }),
                frame(TcpPacket.getPacketId(MenuSyncPacket.class), out -> { out.writeUTF("ann"); new FDSTagCompound("playerdata").writeData(out); }));
        assertNull(TcpPacket.readPacket(in));
        assertInstanceOf(AddEntryPacket.class, TcpPacket.readPacket(in));
        assertInstanceOf(MenuSyncPacket.class, TcpPacket.readPacket(in));
        assertThrows(EOFException.class, () -> TcpPacket.readPacket(in));

        DataInputStream negative = new DataInputStream(new ByteArrayInputStream(new byte[] {0, 0, 0, 12, -1, -1, -1, -1}));
        assertThrows(IOException.class, () -> TcpPacket.readPacket(negative));
        // A huge length is not reserved up front: the short body just ends the stream.
        DataInputStream huge = new DataInputStream(new ByteArrayInputStream(new byte[] {0, 0, 0, 12, 127, -1, -1, -1, 0, 2, 'h', 'i'}));
        assertThrows(EOFException.class, () -> TcpPacket.readPacket(huge));
        TcpPacket unmapped = new TcpPacket() {
            @Override public void writePacketToStream(DataOutputStream out) { }
            @Override public void readPacketFromStream(DataInputStream in) { }
            @Override public void processPacketOnMainThread(ITcpConnectionHandler handler) { }
        };
        assertThrows(IOException.class, () -> TcpPacket.writePacket(unmapped, new DataOutputStream(new ByteArrayOutputStream())));
        assertThrows(IllegalArgumentException.class, () -> TcpPacket.addPacketMapping(12, AckPacket.class));
    }

    private static List<Integer> toList(byte[] bytes) {
        List<Integer> list = new ArrayList<>();
        for (byte b : bytes) list.add((int) b);
        return list;
    }

    /** What the cloud sends for PLAYER_DATA fills the player's cached profile. */
    @Test
    void playerDataReplyFillsTheProfile() throws Exception {
        FDSTagCompound data = new FDSTagCompound("playerdata");
        data.setInteger("exp", 1200);
        data.setInteger("kills", 9);
        data.setString("tag", "ACE");
        data.setBoolean("profilePrivacy", true);
        data.setStringArrayList("permNodes", new ArrayList<>(List.of("staff.ingame.admin")));
        data.setStringArrayList("punishments", new ArrayList<>(List.of("MUTE")));
        FDSTagCompound party = new FDSTagCompound("party");
        party.setString("partyId", "p1");
        party.setBoolean("searching", true);
        party.setString("gamemode", "tdm");
        data.setTagCompound("party", party);
        process(frame(34, out -> { out.writeUTF("lena"); data.writeData(out); }));

        PlayerStats stats = PlayerDataCache.getCloudData("lena");
        assertEquals(1200, stats.getExp());
        assertEquals(9, stats.kills);
        assertEquals("ACE", stats.tag);
        assertTrue(stats.profilePrivacy);
        assertTrue(stats.hasPermission("staff.ingame.admin"));
        assertTrue(stats.hasPunishment(PunishmentType.MUTE));
        assertFalse(stats.hasPunishment(PunishmentType.BAN_MM));
        assertTrue(stats.getParty().searching);
        assertEquals("tdm", stats.getParty().gamemode);
        assertEquals("p1", stats.getParty().getPartyId());

        // The next profile without a party or punishment drops them; another player's stays apart.
        process(frame(34, out -> { out.writeUTF("lena"); new FDSTagCompound("playerdata").writeData(out); }));
        assertNull(stats.getParty());
        assertFalse(stats.hasPunishment(PunishmentType.MUTE));
        assertFalse(stats.hasPermission("staff.ingame.admin"));
        assertEquals(0, PlayerDataCache.getCloudData("mo").kills);
    }

    /** The achievements the cloud sends with a profile replace the ones the player's profile held. */
    @Test
    void achievementSyncReplacesThePlayersAchievements() throws Exception {
        int id = TcpPacket.getPacketId(bf.packets.AchievementSyncPacket.class);
        process(frame(id, out -> { out.writeUTF("otto"); out.writeInt(2); out.writeInt(41); out.writeInt(0); }));
        assertEquals(java.util.Set.of(41, 0), PlayerDataCache.getCloudData("otto").achievementIds);
        process(frame(id, out -> { out.writeUTF("otto"); out.writeInt(1); out.writeInt(40); }));
        assertEquals(java.util.Set.of(40), PlayerDataCache.getCloudData("otto").achievementIds);
        process(frame(id, out -> { out.writeUTF("otto"); out.writeInt(0); }));
        assertTrue(PlayerDataCache.getCloudData("otto").achievementIds.isEmpty());
    }

    private static void process(byte[] frame) throws IOException {
        TcpPacket.readPacket(stream(frame)).processPacketOnMainThread(null);
    }

    /** A handler that claims every packet it receives, so the test sees what the link hands on. */
    private static final class Recorder extends ITcpConnectionHandler {
        final List<TcpPacket> received = new CopyOnWriteArrayList<>();
        final List<String> errors = new CopyOnWriteArrayList<>();

        @Override public boolean processesUnexpectedPacket(TcpPacket packet) { return true; }
        @Override public boolean handleUnexpectedPacket(TcpPacket packet) { return this.received.add(packet); }
        @Override public String getConnectionUsername() { return "nia"; }
        @Override public String getHardwareID() { return "hw-1"; }
        @Override public String getConnectionVersion() { return "0.0.6.5a"; }
        @Override public void handleErrorMessage(String errorMessage) { this.errors.add(errorMessage); }
        @Override public void sendPacket(TcpPacket packet) { }
    }

    @Test
    void linkGreetsSendsAndHandsOnPacketsOnTheTick() throws Exception {
        try (ServerSocket cloud = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Recorder handler = new Recorder();
            TcpConnection link = new TcpConnection(handler, InetAddress.getLoopbackAddress().getHostAddress(), cloud.getLocalPort());
            assertTrue(link.connect());
            try (Socket socket = cloud.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                assertEquals(List.of("nia", "hw-1", "0.0.6.5a"), List.of(in.readUTF(), in.readUTF(), in.readUTF()));
                link.sendPacket(new TextPacket("hello"));
                assertEquals(12, in.readInt());
                in.readInt();
                assertEquals("hello", in.readUTF());

                socket.getOutputStream().write(frame(TcpPacket.getPacketId(AddEntryPacket.class), out -> { out.writeUTF("a"); out.writeUTF("b"); }));
                socket.getOutputStream().flush();
                Thread.sleep(200);
                // Received packets wait for the owner's tick.
                assertTrue(handler.received.isEmpty());
                link.tick();
                assertEquals(1, handler.received.size());
                assertInstanceOf(AddEntryPacket.class, handler.received.get(0));
            }
            // The cloud closed the link: the next tick reports it, and packets are dropped meanwhile.
            for (int i = 0; i < 40 && link.isConnected(); i++) Thread.sleep(50);
            assertFalse(link.isConnected());
            link.sendPacket(new TextPacket("lost"));
            link.tick();
            assertEquals(List.of("disconnect.endOfStream"), handler.errors);
        }
        // Nobody listening: connect fails and says why.
        Recorder handler = new Recorder();
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = probe.getLocalPort();
        }
        assertFalse(new TcpConnection(handler, InetAddress.getLoopbackAddress().getHostAddress(), closedPort).connect());
        assertTrue(handler.errors.get(0).startsWith("Could not connect to "), handler.errors.toString());
    }
}
