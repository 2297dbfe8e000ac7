/*
 * Sends a camera path to the client, which loads it into the camera controller. On the way out,
 * the path is written into an FDS tag compound, turned into bytes with PacketHandler.serialize and
 * sent as one byte array. decode reverses this through PacketHandler.deserialize and
 * CameraPath.fromCompound.
 */
package app.network;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.function.Supplier;

import app.crosshair.ClientContext;
import app.timeline.CameraPath;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class CutscenePacket {

    private final CameraPath cutscene;

    public CutscenePacket(CameraPath cutscene) {
        this.cutscene = cutscene;
    }

    public static void encode(CutscenePacket msg, FriendlyByteBuf buf) {
        FDSTagCompound compound = new FDSTagCompound("cutscene");
        msg.cutscene.writeCompound(compound);
        buf.m_130087_(PacketHandler.serialize(compound));
    }

    public static CutscenePacket decode(FriendlyByteBuf buf) {
        FDSTagCompound fdsTagCompound = (FDSTagCompound) PacketHandler.deserialize(buf.m_130052_());
        return new CutscenePacket(CameraPath.fromCompound(fdsTagCompound));
    }

    /**
     * The load runs as queued work on the client's main thread, and the packet is marked handled
     * before that work runs.
     */
    public static void handle(CutscenePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> handleOnClient(msg, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(CutscenePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ClientContext.getInstance().getCameraController().load(msg.cutscene);
    }
}
