// Stand-in for Minecraft 1.18's CameraType: only what the mod calls.
package net.minecraft.client;

public enum CameraType {
}
