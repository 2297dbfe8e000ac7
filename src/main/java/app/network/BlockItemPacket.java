/*
 * Carries a block position and an item stack from the server to the client, where the stack is
 * handed to the crate block entity at that position. encode and decode have to keep the same field
 * order. handle queues handleOnClient, which looks up the block entity in the client level. It
 * does nothing when no level is loaded or when the entity there is of another type.
 */
package app.network;

import java.util.function.Supplier;

import bf.blockentity.CrateBigBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class BlockItemPacket {

    private final BlockPos pos;
    private final ItemStack stack;

    public BlockItemPacket(BlockPos pos, ItemStack stack) {
        this.pos   = pos;
        this.stack = stack;
    }

    /**
     * Writes the position as three ints (12 bytes), then the stack. decode passes the three ints
     * to the BlockPos constructor in the order it reads them, so these three calls must keep their
     * order.
     */
    public static void encode(BlockItemPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.pos.m_123341_());
        buf.writeInt(packet.pos.m_123342_());
        buf.writeInt(packet.pos.m_123343_());
        buf.m_130055_(packet.stack);

    }

    public static BlockItemPacket decode(FriendlyByteBuf buf) {
        int x        = buf.readInt();
        int y        = buf.readInt();
        int z        = buf.readInt();
        ItemStack s = buf.m_130267_();
        return new BlockItemPacket(new BlockPos(x, y, z), s);
    }

    /**
     * The crate update is queued as work on the client's main thread rather than run on the
     * network thread.
     */
    public static void handle(BlockItemPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(()->handleOnClient(packet,ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(BlockItemPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ClientLevel         level = Minecraft.m_91087_().f_91073_;

        if (level != null && level.m_7702_(packet.pos) instanceof CrateBigBlockEntity crateBigBlockEntity) {
            crateBigBlockEntity.setStack(packet.stack);
        }
    }

}
