/*
 * Owns the mod's network channel. It registers the packet types with their encode, decode and
 * handle functions, and offers helpers to send to one player, a list of players, a match's players
 * or the server. It also provides the Java-serialization helpers that the packet classes use for
 * FDS tag compounds. registerPackets has to run in the same order on client and server, because
 * message ids come from registration order. serialize and deserialize are paired: bytes from one
 * are read back by the other, with deserialize restricted by TAG_FILTER.
 */
package app.network;

import com.cyvovia.soldafen.SoldaFen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

import app.gamemode.GameUtils;
import app.gamemode.Match;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class PacketHandler {

    private static final String PROTOCOL_VERSION = "0.0.6.5a";
    /**
     * The allow-list for deserialize permits classes under com.cyvovia.bflib.fds and its
     * subpackages, plus classes directly in java.lang and java.util. The trailing !* rejects every
     * other class, which makes readObject fail and deserialize return null.
     */
    private static final ObjectInputFilter TAG_FILTER = ObjectInputFilter.Config.createFilter(
            "com.cyvovia.bflib.fds.**;java.lang.*;java.util.*;!*");
    /**
     * The client-side and server-side acceptance checks both require the remote version string to
     * equal this one exactly, so a peer with any other string is refused the channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(SoldaFen.resourceLocation("main"), () -> "0.0.6.5a", (networkProtocolVersion) -> {
        return "0.0.6.5a".equals(networkProtocolVersion);
    }, (networkProtocolVersion) -> {
        return "0.0.6.5a".equals(networkProtocolVersion);
    });

    /**
     * Ids come from the post-increment in call order, starting at 0. The 29 server-to-client
     * packets get ids 0 to 28, MatchmakingRequestPacket gets 29, and TeleportPacket, registered
     * last, gets 53. Inserting, removing or reordering a line shifts every later id, so client and
     * server must run an identical list.
     */
    public static void registerPackets() {
        int id = 0;
        SoldaFen.log("Registering server -> client mod packets...");
        // Each registration supplies the message class, its encoder, decoder and handler, and the
        // direction it is accepted in.
        CHANNEL.registerMessage(id++, PlayerStatePacket.class, PlayerStatePacket::encode, PlayerStatePacket::decode, PlayerStatePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, GameSyncPacket.class, GameSyncPacket::encode, GameSyncPacket::decode, GameSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, GameStatePacket.class, GameStatePacket::encode, GameStatePacket::decode, GameStatePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ObjectStatePacket.class, ObjectStatePacket::write, ObjectStatePacket::read, ObjectStatePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, GameInfoPacket.class, GameInfoPacket::write, GameInfoPacket::read, GameInfoPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, StatsPacket.class, StatsPacket::encode, StatsPacket::decode, StatsPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, RespawnPacket.class, RespawnPacket::write, RespawnPacket::read, RespawnPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, PlayerDataPacket.class, PlayerDataPacket::write, PlayerDataPacket::read, PlayerDataPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ShootPacket.class, ShootPacket::encode, ShootPacket::decode, ShootPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, BulletSpawnPacket.class, BulletSpawnPacket::encode, BulletSpawnPacket::decode, BulletSpawnPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, EntityEffectPacket.class, EntityEffectPacket::encode, EntityEffectPacket::decode, EntityEffectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, BlockActionPacket.class, BlockActionPacket::encode, BlockActionPacket::decode, BlockActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ScoreboardPacket.class, ScoreboardPacket::encode, ScoreboardPacket::decode, ScoreboardPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, KitSelectPacket.class, KitSelectPacket::write, KitSelectPacket::read, KitSelectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, KitClearPacket.class, KitClearPacket::write, KitClearPacket::read, KitClearPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, PlaySoundPacket.class, PlaySoundPacket::write, PlaySoundPacket::read, PlaySoundPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, SoundPlayPacket.class, SoundPlayPacket::write, SoundPlayPacket::read, SoundPlayPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, NotificationPacket.class, NotificationPacket::encode, NotificationPacket::decode, NotificationPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ClientSyncPacket.class, ClientSyncPacket::write, ClientSyncPacket::read, ClientSyncPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, TracerRenderPacket.class, TracerRenderPacket::encode, TracerRenderPacket::decode, TracerRenderPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, CameraShakePacket.class, CameraShakePacket::write, CameraShakePacket::read, CameraShakePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, CorpseSpawnPacket.class, CorpseSpawnPacket::write, CorpseSpawnPacket::read, CorpseSpawnPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, RemoveEntityPacket.class, RemoveEntityPacket::write, RemoveEntityPacket::read, RemoveEntityPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, CutscenePacket.class, CutscenePacket::encode, CutscenePacket::decode, CutscenePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ClientUiPacket.class, ClientUiPacket::write, ClientUiPacket::read, ClientUiPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, ChatEntryPacket.class, ChatEntryPacket::write, ChatEntryPacket::read, ChatEntryPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, EntitySoundPacket.class, EntitySoundPacket::encode, EntitySoundPacket::decode, EntitySoundPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, EffectPacket.class, EffectPacket::encode, EffectPacket::decode, EffectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, BlockItemPacket.class, BlockItemPacket::encode, BlockItemPacket::decode, BlockItemPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Registration continues from the same counter, so these ids follow on from the
        // client-bound ones instead of restarting at 0.
        SoldaFen.log("Registering client -> server mod packets...");
        CHANNEL.registerMessage(id++, MatchmakingRequestPacket.class, MatchmakingRequestPacket::write, MatchmakingRequestPacket::read, MatchmakingRequestPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, PartyPacket.class, PartyPacket::encode, PartyPacket::decode, PartyPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, EntityActionPacket.class, EntityActionPacket::encode, EntityActionPacket::decode, EntityActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, BlockInteractPacket.class, BlockInteractPacket::encode, BlockInteractPacket::decode, BlockInteractPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ReloadPacket.class, ReloadPacket::encode, ReloadPacket::decode, ReloadPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, SelectClassPacket.class, SelectClassPacket::encode, SelectClassPacket::decode, SelectClassPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, TeamPacket.class, TeamPacket::encode, TeamPacket::decode, TeamPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ItemFireActionPacket.class, ItemFireActionPacket::write, ItemFireActionPacket::read, ItemFireActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, HeldItemAltUsePacket.class, HeldItemAltUsePacket::write, HeldItemAltUsePacket::read, HeldItemAltUsePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, HeldItemUsePacket2.class, HeldItemUsePacket2::encode, HeldItemUsePacket2::decode, HeldItemUsePacket2::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, EntityItemUsePacket.class, EntityItemUsePacket::encode, EntityItemUsePacket::decode, EntityItemUsePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, SelectItemPacket.class, SelectItemPacket::write, SelectItemPacket::read, SelectItemPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, VotePacket.class, VotePacket::write, VotePacket::read, VotePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ActionRequestPacket.class, ActionRequestPacket::write, ActionRequestPacket::read, ActionRequestPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, RadioSelectPacket.class, RadioSelectPacket::write, RadioSelectPacket::read, RadioSelectPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, CommandPacket.class, CommandPacket::write, CommandPacket::read, CommandPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ClientRequestPacket.class, ClientRequestPacket::write, ClientRequestPacket::read, ClientRequestPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ShotTracerPacket.class, ShotTracerPacket::encode, ShotTracerPacket::decode, ShotTracerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, PlayerCooldownPacket.class, PlayerCooldownPacket::encode, PlayerCooldownPacket::decode, PlayerCooldownPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, TracerPacket.class, TracerPacket::write, TracerPacket::read, TracerPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, ItemActionPacket.class, ItemActionPacket::write, ItemActionPacket::read, ItemActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, HeldItemUsePacket.class, HeldItemUsePacket::write, HeldItemUsePacket::read, HeldItemUsePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, HeldItemActionPacket.class, HeldItemActionPacket::write, HeldItemActionPacket::read, HeldItemActionPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, WoodenTargetHitPacket.class, WoodenTargetHitPacket::encode, WoodenTargetHitPacket::decode, WoodenTargetHitPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, TeleportPacket.class, TeleportPacket::write, TeleportPacket::read, TeleportPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        SoldaFen.log("Successfully registered mod packets!");
    }

    /**
     * Routes the packet to the one given player through the PLAYER distributor, which takes its
     * target as a supplier.
     */
    public static <PACKET> void sendToPlayer(PACKET packet, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> {
            return player;
        }), packet);
    }

    /**
     * Calls sendToPlayer once per entry, in list order; an empty list sends nothing.
     */
    public static <PACKET> void sendToPlayers(PACKET packet, ArrayList<ServerPlayer> players) {
        players.forEach((p) -> {
            sendToPlayer(packet, p);
        });
    }

    public static <PACKET> void sendToTeam(PACKET packet, Match<?, ?, ?> game) {
        // Goes over every name that the match's gamemode returns from getAllPlayerNames. Names
        // that GameUtils.getPlayerByName resolves to null are skipped without error.
        Iterator iterator = game.getGamemode().getAllPlayerNames().iterator();

        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            ServerPlayer player = GameUtils.getPlayerByName(name);
            if (player != null) {
                sendToPlayer(packet, player);
            }
        }

    }

    /**
     * Sends from the client to the server over the same channel.
     */
    public static <PACKET> void sendToServer(PACKET packet) {
        CHANNEL.sendToServer(packet);
    }

    /**
     * Turns an object into bytes with Java object serialization; the packet classes pass FDS tag
     * compounds and send the result as a byte array. An IOException from writeObject is printed
     * rather than thrown, and the call still returns the byte stream's contents.
     */
    public static byte[] serialize(Object obj) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = null;

        try {
            os = new ObjectOutputStream(out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            os.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return out.toByteArray();
    }

    /**
     * Reverses serialize for bytes received over the network. Any stream, class-resolution or
     * filter failure is printed and yields null, and the packet classes cast that result directly
     * to FDSTagCompound.
     */
    public static Object deserialize(byte[] data) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = null;

        try {
            is = new ObjectInputStream(in);
            // The filter has to be set here, before readObject, because ObjectInputStream refuses
            // a new filter once reading has begun.
            is.setObjectInputFilter(TAG_FILTER);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here means readObject is never called on a stream that failed to open.
            return null;
        }

        try {
            // The filter is consulted for each class in the stream, so a rejected class ends the
            // read with an InvalidClassException, which is caught below as an IOException.
            return is.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
