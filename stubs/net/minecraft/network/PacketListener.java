// Stand-in for Minecraft 1.18's PacketListener: only what the mod calls.
package net.minecraft.network;

public interface PacketListener {
}
