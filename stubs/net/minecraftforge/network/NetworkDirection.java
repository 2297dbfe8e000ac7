// Stand-in for Forge's NetworkDirection: only what the mod calls.
package net.minecraftforge.network;

public enum NetworkDirection {
}
