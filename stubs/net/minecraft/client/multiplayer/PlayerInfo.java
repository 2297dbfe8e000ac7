// Stand-in for Minecraft 1.18's PlayerInfo: only what the mod calls.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
}
