// Stand-in for Forge's ServerLifecycleHooks: the running server, for code that has no other way to reach it.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }

    /** Called by the MinecraftServer stand-in when it is created. */
    public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
}
