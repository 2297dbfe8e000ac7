// Stand-in for Forge's NetworkRegistry: creates the mod's channels, and holds the in-process link to the local client.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /**
     * The server-side player of the client running in this process (set by the host), or null when none runs here.
     * Messages to this player are handled on the client side; messages the client sends come from this player.
     * Messages to any other player are only logged.
     */
    public static ServerPlayer localPlayer;

    /** The local client's connection, given to handlers as getNetworkManager(). */
    public static Connection localConnection = new Connection();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        String version = networkProtocolVersion.get();
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) throw new IllegalStateException("Channel " + name + " refuses its own version " + version);
        return new SimpleChannel(name);
    }
}
