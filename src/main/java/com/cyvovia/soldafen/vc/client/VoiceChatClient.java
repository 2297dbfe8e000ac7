/*
 * Opens a UDP channel to the voice server found from the game port, and sends framed packets made
 * of a type byte, the long secret, then the payload. Until setHandshakeDone or close runs, a task
 * on the supplied executor resends an empty HANDSHAKE packet every 500 ms. Replies are decoded by
 * VoiceChatClientHandler on the Netty event loop.
 */
package com.cyvovia.soldafen.vc.client;

import com.cyvovia.soldafen.vc.client.audio.api.NoExceptionCloseable;
import com.cyvovia.soldafen.vc.common.NetworkUtil;
import com.cyvovia.soldafen.vc.common.VoiceChatMessageType;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class VoiceChatClient implements NoExceptionCloseable {

    private final InetSocketAddress serverAddress;

    private final EventLoopGroup group;
    private final Channel channel;
    private final long secret;
    private final Future<?> handshakeTask;

    /**
     * Volatile so the handshake loop on the executor thread sees the flag cleared by
     * setHandshakeDone or close.
     */
    private volatile boolean handshakeMode;

    public VoiceChatClient(ExecutorService executor, final int gamePort, final long secret) {

        this.secret = secret;
        this.serverAddress = NetworkUtil.findServerInetAddress(gamePort);

        this.group = new NioEventLoopGroup();
        // Connecting a datagram channel only fixes its default remote address. syncUninterruptibly
        // blocks the constructor until the connect completes.
        this.channel = new Bootstrap()
                .group(this.group)
                .channel(NioDatagramChannel.class)
                .handler(new VoiceChatClientHandler())
                .connect(this.serverAddress)
                .syncUninterruptibly()
                .channel();

        this.handshakeMode = true;
        this.handshakeTask = executor.submit(() -> {
            // Stops on either the interrupt from cancel(true) or the cleared flag. An interrupt
            // that lands outside sleep is seen only by this condition.
            while (!Thread.currentThread().isInterrupted() && this.handshakeMode) {
                try {
                    this.sendPacket(VoiceChatMessageType.HANDSHAKE, Unpooled.EMPTY_BUFFER);
                    Thread.sleep(500);
                } catch (final InterruptedException e) {
                    return;
                }
            }
        });
    }

    public void sendPacket(VoiceChatMessageType messageType, ByteBuf buf) {
        this.channel.writeAndFlush(
                new DatagramPacket(
                        Unpooled.wrappedBuffer(
                                Unpooled.buffer(Long.BYTES + Byte.BYTES)
                                        .writeByte(messageType.getIdentifier())
                                        .writeLong(this.secret),
                                buf
                        ),
                        this.serverAddress
                )
        );
    }

    public void setHandshakeDone() {
        this.handshakeTask.cancel(true);
        this.handshakeMode = false;
    }

    @Override
    public void close() {
        this.channel.close();
        this.group.shutdownGracefully();
        this.handshakeTask.cancel(true);
        this.handshakeMode = false;
    }
}
