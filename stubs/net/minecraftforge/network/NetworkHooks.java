// Stand-in for Forge's NetworkHooks: helpers for entity spawning over the network.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /** The packet that spawns the entity on clients: in-process the client shares the server's entities, so it does nothing. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return listener -> { };
    }
}
