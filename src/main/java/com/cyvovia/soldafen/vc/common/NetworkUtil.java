package com.cyvovia.soldafen.vc.common;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

/**
 * Finds where the voice relay listens: on the host of the game server this client is connected
 * to, at the port the server named in its handshake.
 */
public final class NetworkUtil {

    public static InetSocketAddress findServerInetAddress(int gamePort) {

        final ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        final SocketAddress remote = connection == null ? null : connection.m_104910_().channel().remoteAddress();

        if (remote instanceof InetSocketAddress inetAddress) {
            return new InetSocketAddress(inetAddress.getHostString(), gamePort);
        }
        // An integrated server is reached in-process, without an inet address: its relay runs on
        // this machine.
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), gamePort);
    }
}
