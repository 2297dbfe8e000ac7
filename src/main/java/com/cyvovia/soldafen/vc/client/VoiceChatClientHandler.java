/*
 * Decodes each voice-server datagram on a Netty event-loop thread: a type byte, a short sender id,
 * then raw audio. Only VOICE_TO_CLIENT packets whose id is in PlayerListManager go on. Those are
 * then dropped if voice chat is disabled, there is no speaker, the sender is flagged by the social
 * manager, the match HUD returns false, or the sender's cached data is ignored. Surviving audio
 * goes to the speaker, and the sender is marked as talking.
 */
package com.cyvovia.soldafen.vc.client;

import app.crosshair.CrosshairSettings;
import app.gamemode.GameManager;
import app.gamemode.Match;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.vc.client.audio.SpeakerHandler;
import com.cyvovia.soldafen.vc.client.audio.SpeakerManager;
import com.cyvovia.soldafen.vc.common.VoiceChatMessageType;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.social.PlayerSocialManager;
import net.minecraft.client.player.LocalPlayer;

public final class VoiceChatClientHandler extends SimpleChannelInboundHandler<DatagramPacket> {

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket msg) {

        final Minecraft minecraft = Minecraft.m_91087_();
        final ByteBuf packet = msg.content();
        final VoiceChatMessageType packetType = VoiceChatMessageType.byIdentifier(packet.readByte());

        // Unknown type bytes are dropped before the id is read.
        if (packetType == null) return;

        final short id = packet.readShort();
        final UUID targetUUID = PlayerListManager.getPlayerByID(id);
        if (targetUUID == null) return;

        if (packetType == VoiceChatMessageType.VOICE_TO_CLIENT)
            this.doHandleServerPacket(minecraft, id, targetUUID, packet);
    }

    private void doHandleServerPacket(Minecraft minecraft, final short id, UUID targetUUID, ByteBuf packet) {

        final CrosshairSettings crosshairSettings = CrosshairSettings.get();
        String playerName = TalkingManager.getName(targetUUID, minecraft);

        if (!crosshairSettings.voiceChatEnabled) return;
        final SpeakerHandler speaker = SpeakerManager.getHandler();
        if (speaker == null) return;

        final LocalPlayer player = minecraft.f_91074_;
        if (player != null) {
            final PlayerSocialManager playerSocialManager = minecraft.m_91266_();
            // Collects the UUIDs from the player list that the social manager flags, and drops
            // audio from any of them.
            final Set<UUID> invisiblePlayers = player.f_108617_.m_105143_()
                    .stream()
                    .filter(playerSocialManager::m_100688_)
                    .collect(Collectors.toSet());

            if (invisiblePlayers.contains(targetUUID)) return;
        }

        final Match match = GameManager.getInstance().getClientGame();
        if (match != null) {
            if (!match.getHud().handleStatUpdate(minecraft, id, playerName)) return;
        }

        final var playerData = PlayerDataCache.getPlayerData(playerName);
        if (playerData.isIgnored()) return;

        // Copies what follows the 3 header bytes, because SimpleChannelInboundHandler releases the
        // datagram once channelRead0 returns.
        final byte[] bytes = new byte[packet.readableBytes()];
        packet.readBytes(bytes);

        speaker.receiveVoicePacket(id, bytes);
        TalkingManager.addOrUpdate(targetUUID, minecraft);
    }
}
