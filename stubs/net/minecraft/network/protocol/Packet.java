// Stand-in for Minecraft 1.18's Packet: only what the mod calls.
package net.minecraft.network.protocol;

public interface Packet<T extends net.minecraft.network.PacketListener> {
}
