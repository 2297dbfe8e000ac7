package com.cyvovia.soldafen.vc.common.message;

import com.cyvovia.soldafen.vc.client.VoiceChatClientManager;
import com.cyvovia.soldafen.vc.client.audio.SpeakerManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the voice relay's UDP port and the secret this client puts in front of every
 * datagram. The client opens its UDP link and starts the speaker; the link resends its handshake
 * until ServerHandshakeDoneMessage arrives.
 */
public final class ServerHandshakeStartMessage {

    private final int port;
    private final long secret;

    public ServerHandshakeStartMessage(int port, long secret) {
        this.port = port;
        this.secret = secret;
    }

    public static void encode(ServerHandshakeStartMessage msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.port);
        buf.writeLong(msg.secret);
    }

    public static ServerHandshakeStartMessage decode(FriendlyByteBuf buf) {
        return new ServerHandshakeStartMessage(buf.readInt(), buf.readLong());
    }

    public static void handle(ServerHandshakeStartMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleOnClient(ServerHandshakeStartMessage msg) {
        // A new handshake replaces any link left from an earlier one.
        VoiceChatClientManager.start(msg.port, msg.secret);
        if (!SpeakerManager.isRunning()) {
            SpeakerManager.start();
        }
    }
}
