// Stand-in for Minecraft 1.18's Connection: an in-process netty channel; inbound vanilla packets pass its pipeline
// ("packet_handler" last) to the listener; disconnecting closes it.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class Connection {
    private final EmbeddedChannel channel = new EmbeddedChannel();
    private PacketListener listener;
    private Component disconnectedReason;

    public Connection() {
        this.channel.pipeline().addLast("packet_handler", new ChannelInboundHandlerAdapter() {
            @Override
            @SuppressWarnings("unchecked")
            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                if (msg instanceof Packet<?> packet && Connection.this.listener != null) ((Packet<PacketListener>) packet).m_5797_(Connection.this.listener);
            }
        });
    }

    /** The netty channel; write a packet inbound with channel().pipeline().fireChannelRead(packet). */
    public Channel channel() { return this.channel; }

    /** setListener */
    public void m_129505_(PacketListener listener) { this.listener = listener; }

    /** disconnect */
    public void m_129507_(Component reason) {
        this.disconnectedReason = reason;
        System.out.println("[net] disconnected: " + reason.getString());
        this.channel.close();
    }

    /** isConnected */
    public boolean m_129536_() { return this.channel.isOpen(); }

    /** getDisconnectedReason */
    public Component m_129538_() { return this.disconnectedReason; }
}
