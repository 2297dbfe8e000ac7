package bf.equipment;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * An item that performs an action on the server when its holder asks for it (HeldItemActionPacket).
 */
public interface ActionItem {
    boolean canPerformAction();

    void performAction(Level level, ServerPlayer player);
}
