// Stand-in for Minecraft 1.18's MinecraftServer: only what the mod calls.
package net.minecraft.server;

public abstract class MinecraftServer {
}
