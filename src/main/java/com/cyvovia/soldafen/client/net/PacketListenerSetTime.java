package com.cyvovia.soldafen.client.net;

import app.gamemode.GameManager;
import app.gamemode.Match;
import game.map.GameMap;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.network.protocol.game.ClientboundSetTimePacket;

/**
 * A packet listener for handling the {@link ClientboundSetTimePacket} sent to the client.
 */
public class PacketListenerSetTime extends SimpleChannelInboundHandler<ClientboundSetTimePacket> {
   @Override
   protected void channelRead0(ChannelHandlerContext ctx, ClientboundSetTimePacket msg) {
      // A null packet is dropped here and not passed down the pipeline.
      if (msg != null) {
         Match match = GameManager.getInstance().getClientGame();
         if (match != null) {
            // With no client match or no map matching its name, the original packet is forwarded
            // unchanged.
            GameMap map = GameMap.findByName(match.getMapName());
            if (map != null) {
               // Replace the day time with the map's configured time and turn off the daylight cycle.
               ctx.fireChannelRead(new ClientboundSetTimePacket(msg.m_133358_(), map.timeLimit, false));
               // Returning here stops the original packet from also being forwarded.
               return;
            }
         }

         ctx.fireChannelRead(msg);
      }
   }
}
