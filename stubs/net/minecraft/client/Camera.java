// Stand-in for Minecraft 1.18's Camera: only what the mod calls.
package net.minecraft.client;

public class Camera {
}
