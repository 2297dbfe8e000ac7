/*
 * Sends a Popup to the client, which shows it through ClientContext.showPopup. encode writes the
 * popup's text component and then each display field. decode builds a Popup from the component and
 * overwrites the same fields in the same order, so a field added on one side must be added at the
 * same position on the other.
 */
package app.network;

import java.util.function.Supplier;

import app.crosshair.ClientContext;
import app.gamemode.Popup;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class StatsPacket {

    private final Popup stats;

    public StatsPacket(Popup stats) {
        this.stats = stats;
    }

    public static void encode(StatsPacket msg, FriendlyByteBuf buf) {
        // After the component come 62 fixed bytes: six doubles (48), two ints (8), one float (4)
        // and two booleans (2).
        buf.m_130083_(msg.stats.text);
        buf.writeDouble(msg.stats.lifetime);
        buf.writeDouble(msg.stats.scale);
        buf.writeInt(msg.stats.slot);
        buf.writeDouble(msg.stats.posX);
        buf.writeDouble(msg.stats.posY);
        buf.writeDouble(msg.stats.velocityX);
        buf.writeDouble(msg.stats.velocityY);
        buf.writeFloat(msg.stats.alpha);
        buf.writeInt(msg.stats.age);
        buf.writeBoolean(msg.stats.centeredX);
        buf.writeBoolean(msg.stats.centeredY);

    }

    public static StatsPacket decode(FriendlyByteBuf buf) {
        Component component = buf.m_130238_();
        // Whatever the Popup constructor sets for the fields below is replaced by the sender's
        // values, age included, so the client's copy starts from the same state as the server's.
        Popup popup = new Popup(component);
        popup.lifetime = buf.readDouble();
        popup.scale = buf.readDouble();
        popup.slot = buf.readInt();
        popup.posX = buf.readDouble();
        popup.posY = buf.readDouble();
        popup.velocityX = buf.readDouble();
        popup.velocityY = buf.readDouble();
        popup.alpha  = buf.readFloat();
        popup.age = buf.readInt();
        popup.centeredX = buf.readBoolean();
        popup.centeredY = buf.readBoolean();
        return new StatsPacket(popup);
    }

    public static void handle(StatsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(StatsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ClientContext.showPopup(msg.stats);
    }

}
