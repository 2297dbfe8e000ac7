// Stand-in for Minecraft 1.18's Connection: only what the mod calls.
package net.minecraft.network;

public class Connection {
}
