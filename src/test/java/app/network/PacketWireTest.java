package app.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.core.ScreenshotSession;
import app.packet.ScreenshotPartPacket;
import app.packet.ScreenshotState;
import app.packet.ScreenshotUploadPacket;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The Forge channels' wire formats: bf:main's messages and the FDS compounds they carry, bf:sc's screenshot parts. */
class PacketWireTest {

    private static <P> byte[] bytes(P packet, BiConsumer<P, FriendlyByteBuf> write) {
        ByteBuf raw = Unpooled.buffer();
        write.accept(packet, new FriendlyByteBuf(raw));
        byte[] bytes = new byte[raw.readableBytes()];
        raw.readBytes(bytes);
        return bytes;
    }

    /** Decoding what was encoded and encoding it again gives the same bytes: every field survives, in order. */
    private static <P> byte[] roundTrip(P packet, BiConsumer<P, FriendlyByteBuf> write, Function<FriendlyByteBuf, P> read) {
        byte[] first = bytes(packet, write);
        assertArrayEquals(first, bytes(read.apply(new FriendlyByteBuf(Unpooled.wrappedBuffer(first))), write), packet.getClass().getSimpleName());
        return first;
    }

    @Test
    void mainChannelMessagesSurviveTheWire() {
        roundTrip(new MatchmakingRequestPacket("tdm", "hacksaw", "party-1"), MatchmakingRequestPacket::write, MatchmakingRequestPacket::read);
        roundTrip(new KitSelectPacket("killed by", 3, 1, 2, "rifle", 123456789L), KitSelectPacket::write, KitSelectPacket::read);
        roundTrip(new ChatEntryPacket("airstrike", 200, new Vec3(1.5, 64, -3.25)), ChatEntryPacket::write, ChatEntryPacket::read);
        roundTrip(new CommandPacket("alpha", "tdm"), CommandPacket::write, CommandPacket::read);
        roundTrip(new SelectItemPacket("bob"), SelectItemPacket::write, SelectItemPacket::read);
        assertArrayEquals(new byte[] {1}, roundTrip(new VotePacket(true), VotePacket::write, VotePacket::read));
        assertArrayEquals(new byte[] {0}, roundTrip(new VotePacket(false), VotePacket::write, VotePacket::read));
        // A spawn point's yaw and pitch come back in their places; a missing point is a flag.
        roundTrip(new TeleportPacket(7, new bf.spawn.SpawnPoint(1.5, 64, -3, 90, -30)), TeleportPacket::write, TeleportPacket::read);
        roundTrip(new TeleportPacket(7, null), TeleportPacket::write, TeleportPacket::read);
    }

    @Test
    void fdsCompoundsTravelAsFilteredJavaObjects() {
        FDSTagCompound game = new FDSTagCompound("toclient");
        game.setString("phase", "running");
        game.setStringArrayList("players", new ArrayList<>(List.of("alice", "bob")));
        FDSTagCompound team = new FDSTagCompound("allies");
        team.setInteger("score", 12);
        game.setTagCompound("allies", team);

        FDSTagCompound back = (FDSTagCompound) PacketHandler.deserialize(PacketHandler.serialize(game));
        assertEquals("toclient", back.getName());
        assertEquals("running", back.getString("phase"));
        assertEquals(List.of("alice", "bob"), back.getStringArrayList("players"));
        assertEquals(12, back.getTagCompound("allies").getInteger("score"));
        // Only the FDS classes and java.lang/java.util may be read: anything else is refused.
        assertNull(PacketHandler.deserialize(PacketHandler.serialize(new File("x"))));
        // Bytes that are no serialized stream at all read as nothing too.
        assertNull(PacketHandler.deserialize(new byte[0]));
        assertNull(PacketHandler.deserialize(new byte[] {1, 2, 3, 4}));
    }

    @Test
    void screenshotPartsCarryIndexThenCount() {
        byte[] data = {9, 8, 7};
        byte[] upload = roundTrip(new ScreenshotUploadPacket(2, 5, Unpooled.wrappedBuffer(data)), ScreenshotUploadPacket::encode, ScreenshotUploadPacket::decode);
        assertArrayEquals(new byte[] {2, 5, 9, 8, 7}, upload);
        assertArrayEquals(upload, roundTrip(new ScreenshotPartPacket(2, 5, Unpooled.wrappedBuffer(data)), ScreenshotPartPacket::encode, ScreenshotPartPacket::decode));

        // The request sets the client's capture state.
        byte[] state = bytes(new ScreenshotState(), ScreenshotState::encode);
        assertArrayEquals(new byte[] {ScreenshotState.REQUESTED}, state);
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, null);
        ScreenshotState.handle(ScreenshotState.decode(new FriendlyByteBuf(Unpooled.wrappedBuffer(state))), () -> context);
        assertEquals(ScreenshotState.REQUESTED, ScreenshotState.state);
        ScreenshotState.state = 0;
    }

    @Test
    void sessionAssemblesPartsForTheStaffMember() throws Exception {
        ServerPlayer player = ServerInTest.join("net9_pia");
        ServerPlayer staff = ServerInTest.join("net9_quin");
        ScreenshotSession session = new ScreenshotSession(player);
        session.request(staff);
        assertTrue(player.f_8906_.sent.stream().anyMatch(ScreenshotState.class::isInstance));

        // A part outside the count, or with another count than the first part's, does not fit.
        assertFalse(session.receivePart(3, 3, Unpooled.wrappedBuffer(new byte[] {1})));
        assertFalse(session.receivePart(-1, 3, Unpooled.wrappedBuffer(new byte[] {1})));
        assertTrue(session.receivePart(0, 2, Unpooled.wrappedBuffer(new byte[] {1})));
        assertFalse(session.receivePart(1, 3, Unpooled.wrappedBuffer(new byte[] {2})));
        // Started over: both parts in, in any order, and the staff member gets them all.
        assertTrue(session.receivePart(1, 2, Unpooled.wrappedBuffer(new byte[] {2})));
        assertFalse(staff.f_8906_.sent.stream().anyMatch(ScreenshotPartPacket.class::isInstance));
        assertTrue(session.receivePart(0, 2, Unpooled.wrappedBuffer(new byte[] {1})));
        assertEquals(2, staff.f_8906_.sent.stream().filter(ScreenshotPartPacket.class::isInstance).count());
    }
}
