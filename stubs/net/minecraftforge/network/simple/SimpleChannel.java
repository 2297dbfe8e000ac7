// Stand-in for Forge's SimpleChannel: indexed messages, each really encoded to bytes, decoded and handed to its
// handler on the receiving side within this process (see NetworkRegistry.localPlayer).
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registerMessage(index, type, encoder, decoder, handler, Optional.empty());
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        Message<M> message = new Message<>(index, type, encoder, decoder, handler, direction);
        this.byType.put(type, message);
        this.byIndex.put(index, message);
    }

    /** From the local client to the server, sent by NetworkRegistry.localPlayer. */
    public <M> void sendToServer(M message) {
        if (NetworkRegistry.localPlayer == null) {
            System.out.println("[net] -> server (no local client): " + message.getClass().getSimpleName());
            return;
        }
        deliver(message, NetworkDirection.PLAY_TO_SERVER, NetworkRegistry.localPlayer);
    }

    /** From the client of the given player (the local one or another's) to the server. */
    public <M> void sendToServerAs(ServerPlayer sender, M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    /** From the server to each target player: handled on the local client for its player, logged for the others. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players()) {
            if (player != null) player.f_8906_.sent.add(message);
            if (player != null && player == NetworkRegistry.localPlayer) {
                deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
            } else {
                System.out.println("[net] -> " + (player == null ? null : player.m_36316_().getName()) + ": " + message.getClass().getSimpleName());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> codec = (Message<M>) this.byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + this.name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(codec.index());
        codec.encoder().accept(message, buf);

        Message<Object> received = (Message<Object>) this.byIndex.get((int) buf.readUnsignedByte());
        if (received.direction().isPresent() && received.direction().get() != direction) {
            System.out.println("[net] dropped " + received.type().getSimpleName() + " on " + this.name + ": registered for " + received.direction().get() + ", sent " + direction);
            return;
        }
        Object decoded = received.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender, NetworkRegistry.localConnection);
        received.handler().accept(decoded, () -> context);
    }
}
