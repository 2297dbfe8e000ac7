/*
 * Handles a client's use of its held item on an entity, on the server. The wire layout is an int
 * entity id followed by the primary flag. The handler acts only when the sender's main hand holds
 * a `BombDefuseItem`. It passes that item's `updateBombs` the level, the player, the target if it
 * is a `BombEntity` (otherwise null) and the flag.
 */
package app.network;

import java.util.function.Supplier;

import bf.explosive.BombEntity;
import bf.items.BombDefuseItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public final class EntityItemUsePacket {
    private final int entityId;
    private final boolean primary;

    public EntityItemUsePacket(int entityId, boolean primary) {
        this.entityId = entityId;
        this.primary = primary;
    }

    public static void encode(EntityItemUsePacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.entityId);
        buf.writeBoolean(packet.primary);
    }

    public static EntityItemUsePacket decode(FriendlyByteBuf buf) {
        return new EntityItemUsePacket(buf.readInt(), buf.readBoolean());
    }

    public static void handle(EntityItemUsePacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(EntityItemUsePacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        // An empty stack is ruled out by `m_41619_` before its item is inspected.
        final ItemStack stack = player.m_21205_();
        final Level world = player.f_19853_;
        // A lookup that finds nothing, or finds an entity that is not a bomb, does not stop the
        // handler; both cases reach `updateBombs` as null.
        final Entity entity = world.m_6815_(packet.entityId);

        // Id -1 (no bomb) is the released or cancelled defuse: updateBombs then frees the bombs this player claimed.
        if (!stack.m_41619_() && stack.m_41720_() instanceof BombDefuseItem defuseItem) {
            defuseItem.updateBombs(world, player, entity instanceof BombEntity bombEntity ? bombEntity : null, packet.primary);
        }
    }
}
