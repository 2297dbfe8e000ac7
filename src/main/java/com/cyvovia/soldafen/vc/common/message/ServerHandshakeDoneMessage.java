package com.cyvovia.soldafen.vc.common.message;

import app.crosshair.CrosshairSettings;

import com.cyvovia.soldafen.vc.client.VoiceChatClientManager;
import com.cyvovia.soldafen.vc.client.audio.MicroManager;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server to client: the relay has received this client's UDP handshake. The client stops resending
 * it and sets up the microphone, which sends while voice chat is switched on.
 */
public final class ServerHandshakeDoneMessage {

    public static void encode(ServerHandshakeDoneMessage msg, FriendlyByteBuf buf) {
        // The message carries no data.
    }

    public static ServerHandshakeDoneMessage decode(FriendlyByteBuf buf) {
        return new ServerHandshakeDoneMessage();
    }

    public static void handle(ServerHandshakeDoneMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(ServerHandshakeDoneMessage::handleOnClient);
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleOnClient() {
        if (!VoiceChatClientManager.isRunning()) return;

        VoiceChatClientManager.getClient().setHandshakeDone();
        // There is no push-to-talk key: the voice chat setting decides whether the microphone
        // sends, here and when it is switched in VoiceChatSettingsScreen. A repeated done message
        // leaves a running microphone alone.
        if (!MicroManager.isRunning()) {
            MicroManager.start(Minecraft.m_91087_());
            if (CrosshairSettings.get().voiceChatEnabled) MicroManager.getHandler().start();
        }
    }
}
