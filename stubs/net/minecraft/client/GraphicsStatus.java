// Stand-in for Minecraft 1.18's GraphicsStatus: only what the mod calls.
package net.minecraft.client;

public enum GraphicsStatus {
}
