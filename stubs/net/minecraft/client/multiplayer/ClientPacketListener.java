// Stand-in for Minecraft 1.18's ClientPacketListener: only what the mod calls.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
