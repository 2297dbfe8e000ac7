/*
 * Sends a titled notification from the server to a client's notification display. Title and
 * message travel as chat components, followed by the type's ordinal, which `decode` maps back
 * through `NotificationType.fromOrdinal`. On the client, title, message, type and `true` are
 * passed to `ClientContext.showNotification`.
 */
package app.network;

import java.util.function.Supplier;

import app.crosshair.ClientContext;
import app.toast.NotificationType;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class NotificationPacket {
    private final Component title;
    private final Component message;
    /**
     * The initializer supplies the type for the one- and two-argument constructors; only the
     * three-argument constructor replaces it.
     */
    private NotificationType type = NotificationType.CLIENT_NOTIFICATION;

    public NotificationPacket(Component message) {
        // With only a message given, the title is a fixed default text.
        this.title = new TextComponent("SoldaFen");
        this.message = message;
    }

    public NotificationPacket(Component title, Component message) {
        this.title = title;
        this.message = message;
    }

    public NotificationPacket(Component title, Component message, NotificationType type) {
        this.title = title;
        this.message = message;
        this.type = type;
    }

    public static void encode(NotificationPacket packet, FriendlyByteBuf buf) {
        buf.m_130083_(packet.title);
        buf.m_130083_(packet.message);
        // Sending the ordinal ties the wire format to the declaration order of `NotificationType`.
        // Reordering its constants changes which type a number means on the receiving side.
        buf.writeInt(packet.type.ordinal());
    }

    public static NotificationPacket decode(FriendlyByteBuf buf) {
        // The two components are read in the same order they were written: title first, then
        // message.
        return new NotificationPacket(buf.m_130238_(), buf.m_130238_(), NotificationType.fromOrdinal(buf.readInt()));
    }

    public static void handle(NotificationPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(NotificationPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ClientContext.getInstance().showNotification(Minecraft.m_91087_(), packet.title, packet.message, packet.type, true);
    }
}
